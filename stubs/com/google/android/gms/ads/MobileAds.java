// Stand-in for Google Mobile Ads' MobileAds: an ad service is not rebuilt here; initializing does
// nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
