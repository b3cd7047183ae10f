package app.ads.callbacks;

import com.mimevo.wificalling.adView.AdmobReward;

import f.g.b.a.a.p_2;

/**
 * Records that a reward was earned in the shared flag RewardedAdListener later reads.
 */
public class RewardAdListener implements p_2 {

    public final AdmobReward.RewardCallback owner;

    public RewardAdListener(AdmobReward.RewardCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(f.g.b.a.a.f0.a reward) {

        // Stays false unless this runs before the close callback.
        owner.rewarded[0] = true;
    }
}
