// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: an ad service is not rebuilt
// here, and the stand-in never completes an initialization.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
