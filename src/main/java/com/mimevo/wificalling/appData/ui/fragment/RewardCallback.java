/*
 * Holds the ShowRewardTask that asked for a reward ad, as the target given to showReward.
 */
package com.mimevo.wificalling.appData.ui.fragment;

import com.mimevo.wificalling.adView.Utils.RewardAdUtil;

public class RewardCallback implements RewardAdUtil.RewardTarget {
    public final ShowRewardTask task;

    public RewardCallback(ShowRewardTask task) {
        this.task = task;
    }


}
