/*
 * Runs the app's home screen. On creation it loads native and banner ads, records whether five
 * runtime permissions are all granted, and wires six buttons: wifi, start, share, rate, privacy,
 * plus the exit dialog's two. The wifi button sends users to SplashActivity while any permission
 * is missing, otherwise shows an interstitial and then opens MainActivity with the current points;
 * start shows an interstitial then opens WifiCallingMainActivity. Share, rate and privacy fire
 * external intents. A non-cancelable exit dialog, with its own native ad and interstitial helper,
 * is built at the end of onCreate and shown on back.
 */
package com.mimevo.wificalling.TransformSplashExit.TokanData;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobBannerUtil;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.adView.Utils.AdmobNativeUtil_300;
import com.mimevo.wificalling.appData.ui.activity.MainActivity;
import com.mimevo.wificalling.appData.ui.activity.SplashActivity;
import com.mimevo.wificalling.dashboard.WifiCallingMainActivity;

import app.ui.listeners.DismissListener;
import app.ui.listeners.InterstitialDismissListener;
import app.ui.listeners.SharedStrings;

public class StartActivity extends AppCompatActivity {

    public RelativeLayout bannerLayout,nativeLayout,wifiLayout,startLayout,privacyLayout,rateLayout;
    public RelativeLayout shareLayout;
    public Dialog exitDialog;
    /**
     * True only if every listed permission was granted when onCreate ran; it is not rechecked
     * later, so grants made elsewhere take effect only when this activity is recreated.
     */
    public boolean permissionsGranted;
    public ImageView spaceImage;
    public AdmobInterstitialAdUtil interstitialAd;

    @Override
    public void onBackPressed() {
        // The dialog is assigned at the end of onCreate, so the finish branch covers only a null
        // dialog.
        if(exitDialog!=null)
            exitDialog.show();
        else
            finish();
    }

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        nativeLayout=findViewById(R.id.rl_native);
        spaceImage=findViewById(R.id.iv_space);

        bannerLayout=findViewById(R.id.rl_banner);

        interstitialAd=new AdmobInterstitialAdUtil(this);
        AdmobNativeUtil_300.loadNative(this,nativeLayout,spaceImage);

        AdmobBannerUtil.loadBanner(this, bannerLayout);

        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS};

        int res;
        // Starts true and any single denial flips it to false for good, e.g. four granted and one
        // denied gives false.
        permissionsGranted = true;
        for (String perms : permissions) {
            // Outside an incoming IPC call this reports this app's own grant.
            res = checkCallingOrSelfPermission(perms);
            Log.v("TAG", "permission: " + perms + " = \t\t" + (res == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "DENIED"));
            boolean granted = (res == PackageManager.PERMISSION_GRANTED);
            if(!granted){
                permissionsGranted = false;
            }
        }

        startLayout=findViewById(R.id.rl_start);
        wifiLayout=findViewById(R.id.rl_wifi);
        shareLayout=findViewById(R.id.rl_share);
        rateLayout=findViewById(R.id.rl_rate);
        privacyLayout=findViewById(R.id.rl_privacy);

        wifiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // With any permission missing, no ad is shown and SplashActivity is opened instead.
               if(!permissionsGranted){
                    Intent intent=new Intent(StartActivity.this,SplashActivity.class);
                        startActivity(intent);
                    }
               else {
                    Log.e("TAG", "onClicaaaaaaak: "+SharedStrings.points);

                    interstitialAd.showInterstitial(new AdmobInterstitialAdUtil.AdCloseListener() {
                        @Override
                        public void onAdClosed(boolean isLoaded) {
                            Intent intent = new Intent(StartActivity.this, MainActivity.class);
                            // points is read when the ad closes, not when the button was tapped.
                            intent.putExtra("points", SharedStrings.points);
                            // This activity stays alive, so back from MainActivity returns here.
                            startActivity(intent);
                        }
                    });
                }
            }
       });

        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interstitialAd.showInterstitial(new AdmobInterstitialAdUtil.AdCloseListener() {
                    @Override
                    public void onAdClosed(boolean isLoaded) {
                        Intent intent = new Intent(StartActivity.this, WifiCallingMainActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The store link is built from the running package name, so it follows the
                // installed app ID.
                intent.putExtra(Intent.EXTRA_TEXT,"\t\n"+"Wifi Calling : VoWiFi : https://play.google.com/store/apps/details?id="+
                        getPackageName());
                intent.setType("text/plain");
                startActivity(intent);
            }
        });
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    // The market scheme opens a store app; if no activity handles it,
                    // ActivityNotFoundException drops to the web URL below.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ getPackageName())));
                }
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName())));
                }
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/2021/09/privacy-policy.html")));
            }
        });

        // Built once per creation and reused on every back press.
        exitDialog=new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.setContentView(R.layout.dialog_back);
        // Back and outside taps do not dismiss it; only its own buttons act on it.
        exitDialog.setCancelable(false);

        TextView exitButton=exitDialog.findViewById(R.id.btn_exit);
        TextView stayButton=exitDialog.findViewById(R.id.btn_no);
        ImageView space=exitDialog.findViewById(R.id.space_exit);
        RelativeLayout nativeExit=exitDialog.findViewById(R.id.native_exit);

        // A separate interstitial helper, used only by the exit button's listener.
        AdmobInterstitialAdUtil adExit=new AdmobInterstitialAdUtil(this);
        AdmobNativeUtil_300.loadNative(this,nativeExit,space);

        // The exit button's listener gets both this activity and adExit, the stay button's only
        // this activity.
        exitButton.setOnClickListener(new InterstitialDismissListener(this,adExit));
        stayButton.setOnClickListener(new DismissListener(this));


    }
}
