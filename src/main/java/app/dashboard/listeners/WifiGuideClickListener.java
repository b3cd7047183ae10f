package app.dashboard.listeners;

import android.app.Activity;
import android.content.Intent;

import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.dashboard.WifiCallingGuideActivity;
import com.mimevo.wificalling.dashboard.WifiCallingMainActivity;

import java.util.Objects;

/**
 * Opens the Wi-Fi calling guide when the interstitial closes. The main activity is not finished,
 * so Back returns to it.
 */
public   final class WifiGuideClickListener implements AdmobInterstitialAdUtil.AdCloseListener {

    public final WifiCallingMainActivity activity ;


    @Override
    public final void onAdClosed(boolean z) {
        Activity wifiCallingMainActivity = this.activity;
        Objects.requireNonNull(wifiCallingMainActivity);
        wifiCallingMainActivity.startActivity(new Intent(wifiCallingMainActivity, WifiCallingGuideActivity.class));
    }

    public WifiGuideClickListener(WifiCallingMainActivity activity) {
        this.activity =  activity;
    }
}
