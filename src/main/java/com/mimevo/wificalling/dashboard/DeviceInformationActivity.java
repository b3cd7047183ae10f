/*
 * Shows device and network information as two pages of a ViewPager fed by a FragmentAdapter, with
 * two custom tab headers above it. selectTab gives all tab views the inactive colour and white
 * capsule, then styles the chosen tab with the theme colour and the other capsule. The tab click
 * handlers in the binding class call it, and the page-change listener is given this activity.
 * Interstitial and banner ads are started after the pager is set up.
 */
package com.mimevo.wificalling.dashboard;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobBannerUtil;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;

import app.ui.adapters.FragmentAdapter;
import app.dashboard.listeners.DevicePageChangeListener;

public class DeviceInformationActivity extends AppCompatActivity {
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.iv_device_info)
    public ImageView deviceInfoImageView;
    @BindView(R.id.tv_device_info)
    public TextView deviceInfoTextView;
    @BindView(R.id.iv_network_info)
    public ImageView networkInfoImageView;
    @BindView(R.id.tv_network_info)
    public TextView networkInfoTextView;
    @BindView(R.id.ll_network_info_view)
    public LinearLayout networkInfoView;
    @BindView(R.id.ll_device_info_view)
    public LinearLayout deviceInfoView;

    @BindView(R.id.banner_device_info)
    public RelativeLayout bannerDeviceInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_information);
        ButterKnife.bind(this);

        // The adapter is set before the page-change listener so the pager already has pages when
        // the listener is registered.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager()));
        // The listener receives this activity, which gives it access to the public tab views and
        // selectTab.
        viewPager.setOnPageChangeListener(new DevicePageChangeListener(this));

        new AdmobInterstitialAdUtil(this);
        // Uses bannerDeviceInfo, so this relies on ButterKnife.bind having run above.
        AdmobBannerUtil.loadBanner(DeviceInformationActivity.this, bannerDeviceInfo);
    }

    // Resets both tabs to the inactive look, then highlights the given one
    public void selectTab(TextView textView, ImageView imageView, LinearLayout layout) {

        // Both labels are reset, not just the previously active one, so the method works without
        // tracking which tab was selected.
        networkInfoTextView.setTextColor(getResources().getColor(R.color.line_color));
        deviceInfoTextView.setTextColor(getResources().getColor(R.color.line_color));

        // Both icons get the same inactive tint before the chosen icon is tinted again below.
        networkInfoImageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.line_color)));
        deviceInfoImageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.line_color)));


        // Both capsules are reset to white first, so only the layout passed in ends up with the
        // selected shape.
        deviceInfoView.setBackground(getResources().getDrawable(R.drawable.capsule_shape_white));
        networkInfoView.setBackground(getResources().getDrawable(R.drawable.capsule_shape_white));


        // The chosen tab is styled last, overriding the resets above; passing views that belong to
        // neither tab would leave both tabs looking inactive.
        textView.setTextColor(getResources().getColor(R.color.theme_color));
        imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.theme_color)));


        layout.setBackground(getResources().getDrawable(R.drawable.capsul_shap));
    }
}
