package app.dashboard.listeners;

import android.app.Activity;
import android.content.Intent;

import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.dashboard.CountryListActivity;
import com.mimevo.wificalling.dashboard.WifiCallingMainActivity;

import java.util.Objects;

/**
 * Opens the country list from the main screen when the interstitial closes. The boolean is never
 * read, so every close leads here.
 */
public final class CountryListClickListener implements AdmobInterstitialAdUtil.AdCloseListener {

    public final WifiCallingMainActivity activity ;


    @Override
    public final void onAdClosed( boolean z) {
       Activity wifiActivity = activity;
       Objects.requireNonNull(wifiActivity);
       wifiActivity.startActivity(new Intent(wifiActivity, CountryListActivity.class));
    }



    public CountryListClickListener(WifiCallingMainActivity activity) {
        this.activity =  activity;
    }
}
