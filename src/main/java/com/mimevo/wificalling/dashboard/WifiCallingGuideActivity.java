/*
 * Shows the wifi calling guide screen: it inflates its layout, binds the frame and banner views,
 * swaps a new FirstFragment into the frame, then starts the ad helpers and loads a banner into the
 * banner container.
 */
package com.mimevo.wificalling.dashboard;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobBannerUtil;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.fragment.FirstFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class WifiCallingGuideActivity extends AppCompatActivity {
    @BindView(R.id.fl_frameLayout) public FrameLayout frameLayout;
    @BindView(R.id.banner_guid) public RelativeLayout bannerGuid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_calling_guide);
        // Binding must follow setContentView, since the views it looks up exist only after
        // inflation.
        ButterKnife.bind(this);

        FirstFragment firstFragment = new FirstFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace runs on every onCreate, recreation included, so the frame ends up holding a
        // fresh FirstFragment each time.
        transaction.replace(R.id.fl_frameLayout, firstFragment, null);
        transaction.commit();

        new AdmobInterstitialAdUtil(this);
        AdmobBannerUtil.loadBanner(this,bannerGuid);
    }
}
