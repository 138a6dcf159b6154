// Stand-in for Google Mobile Ads' AdListener: an ad service is not rebuilt here, and the stand-in
// never loads an ad, so no callback is ever made.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
