package com.mimevo.wificalling.adView;

import android.app.Activity;
import android.app.Dialog;

import com.mimevo.wificalling.adView.listener.RewardListener;

import f.g.b.a.a.f0.a;
import f.g.b.a.a.f0.b;
import f.g.b.a.a.f0.c_2;
import f.g.b.a.a.f_2;
import f.g.b.a.a.l_2;
import f.g.b.a.a.m_2;
import f.g.b.a.a.p_2;

/**
 * Starts loading one rewarded ad when constructed. show() tells the listener whether a reward was
 * earned.
 */
public class AdmobReward {

    public b rewardedAd;
    public Dialog dialog;

    private String adId;
    private Activity context;
    private static String TAG = "AdmobReward";

    /**
     * A load error is ignored here and rewardedAd stays null, so show() then loads on demand.
     */
    public AdmobReward(Activity context, String adId) {
        this.context = context;
        this.adId = adId;
        b.a(context, adId, new f_2(new f_2.a()), new c_2() {
            @Override
            public void a(m_2 loadAdError) {
            }

            @Override
            public void b(Object loadedAd) {
                AdmobReward.this.rewardedAd = (b) loadedAd;
            }
        });
    }

    public void show(RewardListener listener) {
        // A one-element array lets the callbacks set the flag. It starts false, so closing without
        // a reward reports false.
        final boolean[] rewardItem = {false};

        // The dialog is dismissed only in the error callbacks and in c(). a() does not dismiss it.
        dialog = ProgressDialog.show(context);

        if (rewardedAd != null) {
            rewardedAd.c(context, new p_2() {
                @Override
                public void a(a reward) {
                    rewardItem[0] = true;
                }
            });

            rewardedAd.b(new l_2() {
                @Override
                public void a() {
                    listener.onAdClosed(rewardItem[0]);
                }

                @Override
                public void b(f.g.b.a.a.a adError) {
                    // An ad that failed to show is dropped, so the next show() loads a new one.
                    rewardedAd = null;
                    // Errors from dismiss are swallowed so onAdFailed is still reached.
                    try {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                    } catch (Exception e) {
                    }
                    listener.onAdFailed();
                }

                @Override
                public void c() {
                    // Clearing the cached ad makes the next show() load a new one.
                    rewardedAd = null;
                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                }

            });
        } else {
            // no ad cached yet: load one and show it as soon as it arrives
            b.a(context, adId, new f_2(new f_2.a()), new c_2() {
                @Override
                public void a(m_2 loadAdError) {
                    // rewardedAd stays null after a failed load, so the next show() tries again.
                    rewardedAd = null;
                    try {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                    }catch (Exception e){}
                    listener.onAdFailed();
                }

                @Override
                public void b(Object loadedAd) {
                    AdmobReward.this.rewardedAd = (b) loadedAd;
                    // Same wiring as the cached branch, applied to the freshly loaded ad.
                    AdmobReward.this.rewardedAd.c(context, new p_2() {
                        @Override
                        public void a(a reward) {
                            rewardItem[0] = true;
                        }
                    });
                    AdmobReward.this.rewardedAd.b(new l_2() {
                        @Override
                        public void a() {
                            listener.onAdClosed(rewardItem[0]);
                        }

                        @Override
                        public void b(f.g.b.a.a.a adError) {
                            AdmobReward.this.rewardedAd = null;
                            try {
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();
                            } catch (Exception e) {
                            }
                            listener.onAdFailed();
                        }

                        @Override
                        public void c() {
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

        public RewardCallback(AdmobReward outer, boolean[] rewarded, RewardListener callback) {
            this.outer = outer;
            this.rewarded = rewarded;
            this.callback = callback;
        }
    }
}
