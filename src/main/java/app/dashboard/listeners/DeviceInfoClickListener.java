/*
 * Ad-close callback that opens the device information screen from the main activity after an
 * interstitial is dismissed; the boolean argument is ignored.
 */
package app.dashboard.listeners;

import android.content.Intent;

import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.dashboard.DeviceInformationActivity;
import com.mimevo.wificalling.dashboard.WifiCallingMainActivity;

public final class DeviceInfoClickListener implements AdmobInterstitialAdUtil.AdCloseListener {
    /**
     * Serves both as the Intent's context and as the activity that starts the screen.
     */
    public final WifiCallingMainActivity activity;

    @Override
    public final void onAdClosed(boolean z) {
        activity.startActivity(new Intent(activity, DeviceInformationActivity.class));
    }

    public DeviceInfoClickListener(WifiCallingMainActivity activity){
        this.activity =activity;
    }

}
