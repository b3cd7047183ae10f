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

import d.b.c.j_2;
import d.o.b.c0;

public class WifiCallingGuideActivity extends j_2 {
    @BindView(R.id.fl_frameLayout) public FrameLayout frameLayout;
    @BindView(R.id.banner_guid) public RelativeLayout bannerGuid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_calling_guide);
        // bind() must follow setContentView, because the bound ids are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        FirstFragment firstFragment = new FirstFragment();
        c0 manager = k0();
        d.o.b.a transaction = new d.o.b.a(manager);
        transaction.h(R.id.fl_frameLayout, firstFragment, null);
        transaction.k();

        new AdmobInterstitialAdUtil(this);
        // bannerGuid was bound by the line above, so it is non-null here.
        AdmobBannerUtil.loadBanner(this,bannerGuid);
    }
}
