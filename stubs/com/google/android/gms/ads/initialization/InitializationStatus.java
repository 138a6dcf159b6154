// Stand-in for Google Mobile Ads' InitializationStatus: an ad service is not rebuilt here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
