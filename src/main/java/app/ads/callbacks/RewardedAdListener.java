/*
 * Handles full-screen events of a rewarded ad for the same owner as RewardAdListener. When the ad
 * is shown, it clears the cached ad and closes the dialog. On a failure it reports that after
 * closing the dialog, and on dismissal it passes on the earned flag.
 */
package app.ads.callbacks;

import com.mimevo.wificalling.adView.AdmobReward;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardedAdListener extends FullScreenContentCallback {

    public final AdmobReward.RewardCallback owner;

    public RewardedAdListener(AdmobReward.RewardCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {

        owner.outer.rewardedAd = null;

        if ( owner.outer.dialog != null && owner.outer.dialog.isShowing())
            owner.outer.dialog.dismiss();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {

        // Errors from dismissing are swallowed so that the failure callback below still runs.
        try {
            if (owner.outer.dialog != null && owner.outer.dialog.isShowing())
                owner.outer.dialog.dismiss();

        }catch (Exception e){}

        owner.callback.onAdFailed();
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        // rewarded[0] is read at close time, so a reward reported before dismissal reaches the
        // callback as true.
        owner.callback.onAdClosed(owner.rewarded[0]);
    }
}
