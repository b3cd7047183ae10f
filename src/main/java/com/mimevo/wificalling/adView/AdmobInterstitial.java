/*
 * Loads one interstitial in the background when constructed and keeps it in mInterstitialAd once
 * the load succeeds. show() first stores the listener. If an ad is ready, it gives the ad a
 * full-screen callback wrapping an InterstitialCallback and shows it over the context's activity.
 * If no ad has arrived, it calls onAdFailed at once.
 */
package com.mimevo.wificalling.adView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mimevo.wificalling.adView.listener.InterstitialListener;

import app.ads.callbacks.InterstitialAdListener;

/**
 * Starts loading one interstitial ad when constructed. show() reports a closed ad, or a failure
 * when no ad is ready, so the caller always goes on.
 */
public class AdmobInterstitial {

    public InterstitialAd mInterstitialAd;
    public Dialog dialog;
    public InterstitialListener listener;

    /**
     * Must be an Activity, since show casts it for InterstitialAd.show.
     */
    private final Context context;

    public AdmobInterstitial(Context context, String adId) {
        this.context = context;
        InterstitialAd.load(context, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            // Only success is handled here; a failed load leaves mInterstitialAd null, which show
            // treats the same as an ad that is not ready yet.
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                mInterstitialAd = ad;
            }
        });
    }

    public void show(InterstitialListener listener) {
        this.listener = listener;
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new InterstitialAdListener(new InterstitialCallback(this)));
            mInterstitialAd.show((Activity) context);
        } else {
            listener.onAdFailed();
        }
    }

    public static class InterstitialCallback {
        public final AdmobInterstitial outer;

        public InterstitialCallback(AdmobInterstitial outer) {
            this.outer = outer;
        }
    }
}
