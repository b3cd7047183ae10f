// Stand-in for Google Mobile Ads' MobileAds (not served): initialisation completes at once, with no adapters.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Passes null, where the SDK passes an InitializationStatus.
        listener.onInitializationComplete(null);
    }
}
