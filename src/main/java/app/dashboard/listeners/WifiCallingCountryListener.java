/*
 * Ad-close callback that opens the country list from the Wi-Fi calling screen after an
 * interstitial is dismissed. That screen is not finished, so it stays beneath the list.
 */
package app.dashboard.listeners;

import android.content.Intent;

import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.dashboard.CountryListActivity;
import com.mimevo.wificalling.dashboard.WifiCallingActivity;

public class WifiCallingCountryListener implements AdmobInterstitialAdUtil.AdCloseListener {
    public final WifiCallingActivity activity;

    public WifiCallingCountryListener(WifiCallingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed(boolean z) {
        this.activity.startActivity(new Intent(this.activity, CountryListActivity.class));
    }
}
