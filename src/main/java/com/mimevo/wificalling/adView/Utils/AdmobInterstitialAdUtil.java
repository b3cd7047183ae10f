/*
 * Starts loading an interstitial as soon as it is built, so it should be created well before
 * showInterstitial is needed. showInterstitial folds the two outcomes of AdmobInterstitial.show
 * into one boolean callback.
 */
package com.mimevo.wificalling.adView.Utils;

import android.content.Context;

import com.mimevo.wificalling.adView.AdmobInterstitial;
import com.mimevo.wificalling.adView.listener.InterstitialListener;

/**
 * Preloads an interstitial with AdGlob.Interstitial; showInterstitial always ends in onAdClosed,
 * true when an ad was shown and closed, false when none could be shown.
 */
public class AdmobInterstitialAdUtil {
    private final AdmobInterstitial admobInterstitial;

    public AdmobInterstitialAdUtil(Context context) {
        admobInterstitial = new AdmobInterstitial(context, AdGlob.Interstitial);
    }

    public void showInterstitial(AdCloseListener listener) {
        // If this is called before the load has finished, it reports false at once rather than
        // waiting for the ad.
        admobInterstitial.show(new InterstitialListener() {
            @Override
            public void onAdClosed() {
                listener.onAdClosed(true);
            }

            @Override
            public void onAdFailed() {
                listener.onAdClosed(false);
            }
        });
    }

    public interface AdCloseListener {
        void onAdClosed(boolean isShown);
    }
}
