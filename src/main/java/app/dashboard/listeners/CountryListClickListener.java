/*
 * Ad-close callback that opens the country list screen from the main activity once an interstitial
 * ad is dismissed; the boolean given to onAdClosed is ignored.
 */
package app.dashboard.listeners;

import android.content.Intent;

import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.dashboard.CountryListActivity;
import com.mimevo.wificalling.dashboard.WifiCallingMainActivity;

public final class CountryListClickListener implements AdmobInterstitialAdUtil.AdCloseListener {

    /**
     * Serves both as the Intent's context and as the activity that starts the screen.
     */
    public final WifiCallingMainActivity activity ;


    @Override
    public final void onAdClosed( boolean z) {
       activity.startActivity(new Intent(activity, CountryListActivity.class));
    }



    public CountryListClickListener(WifiCallingMainActivity activity) {
        this.activity =  activity;
    }
}
