/*
 * Wraps one AdmobReward, built from AdGlob.Rewarded_Video, and routes its result for a
 * RewardTarget. A completed ad opens TurnTableFragment in the fragment's MainActivity, and a
 * failed ad shows that fragment's interstitial instead. Every branch casts the target to
 * RewardCallback and follows callback.task.fragment, so the target must be one.
 */
package com.mimevo.wificalling.adView.Utils;

import android.app.Activity;

import com.mimevo.wificalling.adView.AdmobReward;
import com.mimevo.wificalling.adView.listener.RewardListener;
import com.mimevo.wificalling.appData.ui.activity.MainActivity;
import com.mimevo.wificalling.appData.ui.fragment.RewardCallback;
import com.mimevo.wificalling.appData.ui.fragment.TurnTableFragment;

import app.ui.phone.AdClosedCallback;

public class RewardAdUtil {

    private Activity context;
    private AdmobReward admobReward;

    public RewardAdUtil(Activity activity) {
        this.context = activity;
        // The ID is read once here, so later changes to AdGlob.Rewarded_Video do not reach this
        // instance.
        admobReward = new AdmobReward(context, AdGlob.Rewarded_Video);
    }

    // The target is always the phone screen's reward callback.
    public void showReward(final RewardTarget target) {
        if (admobReward != null) {

            admobReward.show(new RewardListener() {
                @Override
                public void onAdClosed(boolean isCompleted) {
                    if (target != null) {
                        RewardCallback callback = (RewardCallback) target;
                        // Closing early does nothing; only a finished ad opens the turn table
                        // screen.
                        if (isCompleted) {
                            ((MainActivity) callback.task.fragment.getActivity()).showFragment(new TurnTableFragment());
                        }
                    }
                }

                @Override
                public void onAdFailed() {
                    if (target != null) {
                        RewardCallback callback = (RewardCallback) target;
                        // On failure the same callback is wrapped in an AdClosedCallback and
                        // handed to the fragment's interstitial, so the user still gets an
                        // ad-closed path.
                        callback.task.fragment.interstitialAd.showInterstitial(new AdClosedCallback(callback));
                    }
                }
            });
        }else {
            if (target != null) {
                RewardCallback callback = (RewardCallback) target;
                callback.task.fragment.interstitialAd.showInterstitial(new AdClosedCallback(callback));
            }
        }
    }

    /**
     * Marker with no methods; showReward casts it to RewardCallback, so any other implementation
     * throws ClassCastException there.
     */
    public interface RewardTarget {
    }
}
