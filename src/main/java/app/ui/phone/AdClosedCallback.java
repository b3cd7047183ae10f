/*
 * When the interstitial ad closes, tells the hosting MainActivity to show a new TurnTableFragment,
 * reaching the fragment through the RewardCallback's task. The showTip flag is ignored, and the
 * cast requires the fragment's activity to be a MainActivity.
 */
package app.ui.phone;

import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.appData.ui.activity.MainActivity;
import com.mimevo.wificalling.appData.ui.fragment.RewardCallback;
import com.mimevo.wificalling.appData.ui.fragment.TurnTableFragment;

public class AdClosedCallback implements AdmobInterstitialAdUtil.AdCloseListener {
    public final RewardCallback callback;

    public AdClosedCallback(RewardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClosed(boolean showTip) {
        ((MainActivity) callback.task.fragment.getActivity()).showFragment(new TurnTableFragment());
    }
}
