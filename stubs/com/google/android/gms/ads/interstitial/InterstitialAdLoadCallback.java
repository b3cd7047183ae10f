// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served).
package com.google.android.gms.ads.interstitial;

import f.g.b.a.a.m_2;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(m_2 error) {
    }
}
