/*
 * Reward outcome; RewardAdUtil acts on onAdClosed only when the flag is true.
 */
package com.mimevo.wificalling.adView.listener;

public interface RewardListener {
    public void onAdClosed(boolean isFinished);

    public void onAdFailed();
}
