/*
 * Shows four or five Wi-Fi calling setup steps, titled with the device model. When the isMode
 * extra is true, the steps come from a Parceler-wrapped Datalist under dataList, or from fixed
 * text when that is absent. Otherwise fixed text is chosen by Build.MANUFACTURER for Realme or
 * Xiaomi, ignoring case; any other maker keeps the layout's own text. Banner, native and
 * interstitial ads are set up before any text is filled.
 */
package com.mimevo.wificalling.dashboard;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobBannerUtil;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.adView.Utils.AdmobNativeUtil_300;
import com.mimevo.wificalling.model.Datalist;

import org.parceler.Parcels;

public class WifiCallingActivity extends AppCompatActivity {

    @BindView(R.id.tv_device_name)
    public TextView deviceName;
    @BindView(R.id.tv_first)
    public TextView textViewFirst;
    @BindView(R.id.tv_second)
    public TextView textViewSecond;
    @BindView(R.id.tv_third)
    public TextView textViewThird;
    @BindView(R.id.tv_four)
    public TextView textViewFour;
    @BindView(R.id.tv_fifth)
    public TextView textViewFifth;
    @BindView(R.id.ll_fifth_layout)
    public LinearLayout fifthLayout;


    public Datalist dataList;
    public String manufacturer;
    /**
     * Read from the intent; false when the extra is absent.
     */
    public boolean isMode = false;
    public AdmobInterstitialAdUtil interstitialAdUtil;
    @BindView(R.id.banner_wifiCalling)
    public RelativeLayout bannerWifiCalling;
    @BindView(R.id.native_wifiCalling)
    public RelativeLayout nativeWifiCalling;
    @BindView(R.id.space_wifiCalling)
    public ImageView spaceWifiCalling;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_calling);
        ButterKnife.bind(this);
        interstitialAdUtil = new AdmobInterstitialAdUtil(this);
        AdmobBannerUtil.loadBanner(this, bannerWifiCalling);
        // Loads a native ad into nativeWifiCalling; spaceWifiCalling is passed along with it.
        AdmobNativeUtil_300.loadNative(this, nativeWifiCalling, spaceWifiCalling);
        // Build.MODEL is shown first.
        String deviceModel = Build.MODEL;
        deviceName.setText(deviceModel);

        manufacturer = Build.MANUFACTURER;
        Intent intent = getIntent();
        // A missing extra gives null here, which selects the fixed four-step branch below.
        dataList = Parcels.unwrap(getIntent().getParcelableExtra("dataList"));
        isMode = intent.getBooleanExtra("isMode", false);
        if (isMode) {

            if (dataList != null) {

                textViewFirst.setText(dataList.getL1());
                textViewSecond.setText(dataList.getL2());
                textViewThird.setText(dataList.getL3());
                textViewFour.setText(dataList.getL4());
                deviceName.setText("" + deviceModel);
                // The fifth row is made visible only when L5 is not the literal text "null"; with
                // L5 = "null", fifthLayout keeps the visibility set in the layout.
                if (!dataList.getL5().equals("null")) {
                    textViewFifth.setText(dataList.getL5());
                    fifthLayout.setVisibility(View.VISIBLE);
                }
            } else {
                    textViewFirst.setText("Connect your phone to Wi-Fi.");
                    textViewSecond.setText("Go to Phone Settings.");
                    textViewThird.setText("Turn VoLTE settings.");
                    textViewFour.setText("Turn on Wi-Fi calling.");
                deviceName.setText("" + deviceModel);
            }

        } else if (manufacturer.equalsIgnoreCase("Realme")) {
            // Matched ignoring case, so "REALME" lands here too; this branch runs only when isMode
            // is false.
            textViewFirst.setText("Connect your phone to Wi-Fi");
            textViewSecond.setText("Goto settings select SIM Card.");
            textViewThird.setText("Then select the option Wi-Fi calling and turn it on.");
            textViewFour.setText("Tap Wi-Fi Calling.");

        } else if (manufacturer.equalsIgnoreCase("Xiaomi")) {
            // Any manufacturer other than Realme or Xiaomi gets no step text from this method.
            textViewFirst.setText("Connect your phone to Wi-Fi.");
            textViewSecond.setText("Go to Phone Settings.SIM Card & Networks.");
            textViewThird.setText("Go to SIM 1 or SIM 2.");
            textViewFour.setText("Use VoLTE Turn on && Turn on Wi-Fi call settings.");

        }




    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
