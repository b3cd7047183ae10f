/*
 * Binds WifiCallingActivity's text rows, fifth-row layout and ad containers to views found under
 * the source view, and wires two tappable views. One runs the activity's interstitial ad helper
 * with a WifiCallingCountryListener, and a back row finishes the activity. The constructor writes
 * straight into the activity's fields. The binder keeps the activity and both click views so that
 * unbind can later null those fields and detach the listeners. unbind may run only once per
 * binder, and a second call throws.
 */
package com.mimevo.wificalling.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

import app.dashboard.listeners.WifiCallingCountryListener;

public class WifiCallingActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; unbind sets it to null and uses that as its
     * already-cleared marker.
     */
    public WifiCallingActivity target;

    public View checkMobileNetworkSupportView;
    public View backView;

    public WifiCallingActivity_ViewBinding(final WifiCallingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once if the id is missing under source or the found view is not of
        // the stated class, and the quoted text names the field in that failure message.
        target.deviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'deviceName'" , TextView.class);

        target.textViewFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'textViewFirst'",TextView.class);
        target.textViewSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'textViewSecond'",TextView.class);
        target.textViewThird = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'textViewThird'",TextView.class);
        target.textViewFour = Utils.findRequiredViewAsType(source,R.id.tv_four, "field 'textViewFour'",TextView.class);
        target.textViewFifth = Utils.findRequiredViewAsType(source, R.id.tv_fifth, "field 'textViewFifth'",TextView.class);

        target.fifthLayout = Utils.findRequiredViewAsType(source, R.id.ll_fifth_layout, "field 'fifthLayout'",LinearLayout.class);

        target.bannerWifiCalling = Utils.findRequiredViewAsType(source, R.id.banner_wifiCalling, "field 'bannerWifiCalling'",RelativeLayout.class);
        target.spaceWifiCalling = Utils.findRequiredViewAsType(source, R.id.space_wifiCalling, "field 'spaceWifiCalling'",ImageView.class);
        target.nativeWifiCalling = Utils.findRequiredViewAsType(source, R.id.native_wifiCalling, "field 'nativeWifiCalling'",RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.ll_check_mobile_network_support, "method 'checkMobileNetworkSupport'");
        checkMobileNetworkSupportView = view;
        // The debouncing listener drops a repeat tap that lands before the first has been handled.
        // The click reads target.interstitialAdUtil at tap time, so the activity must have set it
        // before the first tap or this throws NullPointerException.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.interstitialAdUtil.showInterstitial(new WifiCallingCountryListener(target));
            }
        });

        view = Utils.findRequiredView(source,  R.id.rl_back, "method 'onClickBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
    }

    @Override
    public void unbind() {
        WifiCallingActivity wifiCallingActivity = target;
        if (wifiCallingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so that any later unbind call sees null and throws instead of touching
            // the fields again.
            target = null;

            wifiCallingActivity.deviceName = null;
            wifiCallingActivity.textViewFirst = null;
            wifiCallingActivity.textViewSecond = null;
            wifiCallingActivity.textViewThird = null;
            wifiCallingActivity.textViewFour = null;
            wifiCallingActivity.textViewFifth = null;

            wifiCallingActivity.fifthLayout = null;

            wifiCallingActivity.bannerWifiCalling = null;
            wifiCallingActivity.spaceWifiCalling = null;
            wifiCallingActivity.nativeWifiCalling = null;


            checkMobileNetworkSupportView.setOnClickListener(null);
            checkMobileNetworkSupportView = null;
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
