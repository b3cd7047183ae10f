/*
 * Records that the reward was earned by setting the first slot of the owner's shared rewarded
 * array, which RewardedAdListener reads when the ad is dismissed.
 */
package app.ads.callbacks;

import com.mimevo.wificalling.adView.AdmobReward;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardAdListener implements OnUserEarnedRewardListener {

    public final AdmobReward.RewardCallback owner;

    public RewardAdListener(AdmobReward.RewardCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {

        owner.rewarded[0] = true;
    }
}
