/*
 * Ad-close callback that opens the device list screen from the main activity after an interstitial
 * is dismissed; the boolean argument is ignored.
 */
package app.dashboard.listeners;

import android.content.Intent;

import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.dashboard.DeviceListActivity;
import com.mimevo.wificalling.dashboard.WifiCallingMainActivity;

public final class DeviceListClickListener implements AdmobInterstitialAdUtil.AdCloseListener {

    /**
     * Serves both as the Intent's context and as the starter.
     */
    public final WifiCallingMainActivity activity ;


    @Override
    public final void onAdClosed(boolean z) {
        activity.startActivity(new Intent(activity, DeviceListActivity.class));

    }

    public DeviceListClickListener(WifiCallingMainActivity activity) {
        this.activity= activity;
    }
}
