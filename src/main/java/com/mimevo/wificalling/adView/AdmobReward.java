/*
 * Keeps at most one preloaded AdMob rewarded ad for an Activity and shows it on request, reporting
 * whether the user earned the reward. The constructor starts a load that stores the ad in
 * rewardedAd. show() opens a progress dialog, then either shows the stored ad or, if none has
 * arrived yet, loads one and shows it from the load callback. Both paths share a one-element
 * reward flag that the earned-reward callback sets and the dismiss callback reads. Both paths also
 * clear rewardedAd once the ad is shown or fails to show.
 */
package com.mimevo.wificalling.adView;

import android.app.Activity;
import android.app.Dialog;

import com.mimevo.wificalling.adView.listener.RewardListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdmobReward {

    /**
     * Set asynchronously by a load callback; it is null until a load succeeds and again after each
     * show or failed show.
     */
    public RewardedAd rewardedAd;
    /**
     * Holds the progress dialog from the most recent show() call; each call replaces it.
     */
    public Dialog dialog;

    private String adId;
    private Activity context;
    private static String TAG = "AdmobReward";

    /**
     * Starts a load immediately. A failed load leaves rewardedAd null, so the first show() takes
     * the load-on-demand path.
     */
    public AdmobReward(Activity context, String adId) {
        this.context = context;
        this.adId = adId;
        RewardedAd.load(context, adId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdLoaded(RewardedAd loadedAd) {
                AdmobReward.this.rewardedAd = loadedAd;
            }
        });
    }

    public void show(RewardListener listener) {
        // A one-element array lets the anonymous callbacks write the flag, since a captured local
        // must be effectively final. For example, if the user watches to the end,
        // onUserEarnedReward sets it to true and the later dismissal passes true; if they close
        // early, it stays false.
        final boolean[] rewarded = {false};

        // The dialog is dismissed only in the error callbacks and in onAdShowedFullScreenContent.
        // onAdDismissedFullScreenContent does not dismiss it.
        dialog = ProgressDialog.show(context);

        if (rewardedAd != null) {
            rewardedAd.show(context, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    rewarded[0] = true;
                }
            });

            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Reports the flag as it stands at dismissal time, so the listener learns
                    // whether the reward was earned.
                    listener.onAdClosed(rewarded[0]);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // An ad that failed to show is dropped, so the next show() loads a new one.
                    rewardedAd = null;
                    try {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                    } catch (Exception e) {
                    }
                    listener.onAdFailed();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // A shown ad is consumed, so clearing it makes the next show() load a fresh
                    // one.
                    rewardedAd = null;
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                }

            });
        } else {
            // no ad cached yet: load one and show it as soon as it arrives
            RewardedAd.load(context, adId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    rewardedAd = null;
                    try {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                    }catch (Exception e){}
                    // On a load failure the dialog is closed before the listener hears of it, and
                    // the listener's onAdClosed is never called for this show() call.
                    listener.onAdFailed();
                }

                @Override
                public void onAdLoaded(RewardedAd loadedAd) {
                    // The ad is stored and then shown at once from this callback, reusing this
                    // call's reward flag and listener.
                    AdmobReward.this.rewardedAd = loadedAd;
                    AdmobReward.this.rewardedAd.show(context, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem reward) {
                            rewarded[0] = true;
                        }
                    });
                    AdmobReward.this.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            listener.onAdClosed(rewarded[0]);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            AdmobReward.this.rewardedAd = null;
                            try {
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();
                            } catch (Exception e) {
                            }
                            listener.onAdFailed();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Clears the stored ad and closes the dialog, just as the cached path
                            // does once the ad appears.
                            AdmobReward.this.rewardedAd = null;
                            if (dialog != null && dialog.isShowing())
                                dialog.dismiss();
                        }
                    });
                }
            });
        }
    }

    /** The state one show() shares with its callbacks: the reward flag and the listener. */
    public static class RewardCallback {
        public final AdmobReward outer;
        public final boolean[] rewarded;
        public final RewardListener callback;

        /**
         * Stores the given references as they are; the array is shared rather than copied, so a
         * write to rewarded[0] is seen by every holder.
         */
        public RewardCallback(AdmobReward outer, boolean[] rewarded, RewardListener callback) {
            this.outer = outer;
            this.rewarded = rewarded;
            this.callback = callback;
        }
    }
}
