/*
 * Shows a full-screen terms screen with banner ad. Tapping agree stores a first_time flag, shows
 * an interstitial, and once it closes opens StartActivity and finishes itself. Back leaves the app
 * entirely.
 */
package com.mimevo.wificalling.TransformSplashExit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.TransformSplashExit.TokanData.StartActivity;
import com.mimevo.wificalling.adView.Utils.AdmobBannerUtil;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;

public class ActivityFirst extends AppCompatActivity {
    public RelativeLayout bannerLayout;
    public RelativeLayout agreeLayout;
    public AdmobInterstitialAdUtil interstitialAd;

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and every one below it in the task, so back exits
        // instead of returning to an earlier screen.
        finishAffinity();

    }

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_termcon_act);

        // Created once here and reused by the agree click below.
        interstitialAd=new AdmobInterstitialAdUtil(this);
        bannerLayout=findViewById(R.id.rl_banner);

        AdmobBannerUtil.loadBanner(this, bannerLayout);

        agreeLayout=findViewById(R.id.rl_agree);
        agreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes synchronously, so the flag is stored before the ad appears even if
                // the user leaves during it.
                getSharedPreferences("ADS USER PREFS", Context.MODE_PRIVATE).edit()
                        .putBoolean("first_time",true).commit();
                interstitialAd.showInterstitial(new AdmobInterstitialAdUtil.AdCloseListener() {
                    @Override
                    public void onAdClosed(boolean isLoaded) {
                        // Navigation depends only on this callback firing; isLoaded is not
                        // consulted.
                        Intent intent=new Intent(ActivityFirst.this,StartActivity.class);
                        startActivity(intent);
                        // Removes the terms screen so back from StartActivity does not come back
                        // here.
                        finish();
                    }
                });
            }
        });


    }
}
