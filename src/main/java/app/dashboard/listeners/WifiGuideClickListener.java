package app.dashboard.listeners;

import android.content.Intent;

import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.dashboard.WifiCallingGuideActivity;
import com.mimevo.wificalling.dashboard.WifiCallingMainActivity;

/**
 * Opens the Wi-Fi calling guide when the interstitial closes. The main activity is not finished,
 * so Back returns to it.
 */
public   final class WifiGuideClickListener implements AdmobInterstitialAdUtil.AdCloseListener {

    public final WifiCallingMainActivity activity ;


    @Override
    public final void onAdClosed(boolean z) {
        activity.startActivity(new Intent(activity, WifiCallingGuideActivity.class));
    }

    public WifiGuideClickListener(WifiCallingMainActivity activity) {
        this.activity =  activity;
    }
}
