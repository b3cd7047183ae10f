// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (not served).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(RewardedAd ad) {
    }
}
