/*
 * Runnable posted by PhoneFragment's credits button after 500 ms; shows the fragment's reward ad
 * with a RewardCallback around itself.
 */
package com.mimevo.wificalling.appData.ui.fragment;

public class ShowRewardTask implements Runnable {
    public final PhoneFragment fragment;

    public ShowRewardTask(PhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.rewardAd.showReward(new RewardCallback(this));
    }
}
