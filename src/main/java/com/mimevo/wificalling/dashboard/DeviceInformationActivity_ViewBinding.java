/*
 * Wires DeviceInformationActivity's views and clicks by hand. The constructor assigns each
 * required view to the activity's fields and attaches three debounced handlers: the device tab
 * selects page 0, the network tab selects page 1, and the back area finishes the activity. Each
 * tab handler calls selectTab before moving the pager, so the header styling changes even if the
 * page is already showing. unbind nulls the fields and detaches the listeners, and it throws if
 * called twice.
 */
package com.mimevo.wificalling.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

public class DeviceInformationActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind and checked there to detect repeated calls.
     */
    public DeviceInformationActivity target;

    /**
     * Holds the clickable device tab container, kept only so unbind can remove its listener.
     */
    public View deviceInfoTab;
    public View networkInfoTab;
    public View backView;

    public DeviceInformationActivity_ViewBinding(final DeviceInformationActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or has a different view type, so every one of
        // these views must exist in the layout.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.deviceInfoImageView = Utils.findRequiredViewAsType(source, R.id.iv_device_info, "field 'deviceInfoImageView'", ImageView.class);
        target.deviceInfoTextView = Utils.findRequiredViewAsType(source, R.id.tv_device_info, "field 'deviceInfoTextView'", TextView.class);
        target.networkInfoImageView = Utils.findRequiredViewAsType(source, R.id.iv_network_info, "field 'networkInfoImageView'", ImageView.class);
        target.networkInfoTextView = Utils.findRequiredViewAsType(source, R.id.tv_network_info, "field 'networkInfoTextView'", TextView.class);
        target.networkInfoView = Utils.findRequiredViewAsType(source, R.id.ll_network_info_view, "field 'networkInfoView'", LinearLayout.class);
        target.deviceInfoView = Utils.findRequiredViewAsType(source, R.id.ll_device_info_view, "field 'deviceInfoView'", LinearLayout.class);
        target.bannerDeviceInfo = Utils.findRequiredViewAsType(source, R.id.banner_device_info, "field 'bannerDeviceInfo'", RelativeLayout.class);
        // ll_device_info is the clickable area, separate from ll_device_info_view, which is the
        // capsule that selectTab restyles.
        view = Utils.findRequiredView(source, R.id.ll_device_info, "method 'onClickDeviceInfo'");
        deviceInfoTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                DeviceInformationActivity activity = target;
                // The device tab is paired with pager index 0; smooth scrolling is requested with
                // the true flag.
                activity.selectTab(activity.deviceInfoTextView, activity.deviceInfoImageView, activity.deviceInfoView);
                activity.viewPager.setCurrentItem(0, true);
            }
        });
        // ll_network_info receives the click; its capsule, ll_network_info_view, was bound above
        // as networkInfoView.
        view = Utils.findRequiredView(source, R.id.ll_network_info, "method 'onClickNetworkInfo'");
        networkInfoTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                DeviceInformationActivity activity = target;
                activity.selectTab(activity.networkInfoTextView, activity.networkInfoImageView, activity.networkInfoView);
                // The network tab is paired with index 1, so the two handlers together assume the
                // pager's page order is device first, then network.
                activity.viewPager.setCurrentItem(1, true);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClickBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Closes the screen directly instead of going through a back-press path.
                target.finish();
            }
        });
    }

    @Override
    public void unbind() {
        DeviceInformationActivity target = this.target;
        // A second unbind fails here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.deviceInfoImageView = null;
        target.deviceInfoTextView = null;
        target.networkInfoImageView = null;
        target.networkInfoTextView = null;
        target.networkInfoView = null;
        target.deviceInfoView = null;
        target.bannerDeviceInfo = null;

        // The listener is removed before the reference is dropped, since the anonymous handler
        // captures the activity.
        deviceInfoTab.setOnClickListener(null);
        deviceInfoTab = null;
        networkInfoTab.setOnClickListener(null);
        networkInfoTab = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
