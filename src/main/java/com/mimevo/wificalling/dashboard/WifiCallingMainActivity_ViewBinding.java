/*
 * Wires WifiCallingMainActivity's two native ad slots and five tappable rows from the source view.
 * Every tap goes through the activity's interstitial ad helper, which receives a click listener
 * class chosen by the row: settings, guide, supported devices, country list or device info. Two
 * rows first require network access and otherwise show a short toast, and the device info row
 * first requires READ_PHONE_STATE. unbind reverses the wiring once, nulling the ad fields and
 * detaching all five listeners.
 */
package com.mimevo.wificalling.dashboard;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimevo.wificalling.R;

import app.dashboard.listeners.DeviceListClickListener;
import app.dashboard.listeners.WifiGuideClickListener;
import app.dashboard.listeners.WifiCallingSettingsClickListener;
import app.dashboard.listeners.DeviceInfoClickListener;
import app.dashboard.listeners.CountryListClickListener;
import app.util.ConnectivityUtil;

public class WifiCallingMainActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null and treats null as already cleared.
     */
    public WifiCallingMainActivity target;

    /**
     * The five click views are kept so that unbind can remove their listeners; the activity itself
     * holds no reference to them.
     */
    public View enableWifiView;
    public View guideView;
    public View supportedDeviceView;
    public View globalNetworkSupportView;
    public View deviceInformationView;

    public WifiCallingMainActivity_ViewBinding(final WifiCallingMainActivity target, View source) {
        this.target = target;

        // These four lookups fail immediately if the layout lacks the id or the view has a
        // different class.
        target.spaceStart = Utils.findRequiredViewAsType(source, R.id.space_start, "field 'spaceStart'", ImageView.class);
        target.nativeStart = Utils.findRequiredViewAsType(source, R.id.native_start, "field 'nativeStart'",RelativeLayout.class);
        target.space1Start = Utils.findRequiredViewAsType(source, R.id.space1_start, "field 'space1Start'",ImageView.class);
        target.native1Start = Utils.findRequiredViewAsType(source, R.id.native1_start, "field 'native1Start'",RelativeLayout.class);

        enableWifiView = Utils.findRequiredView(source, R.id.ll_enable_wifi, "method 'onClick'");
        // Debounced, so a second tap arriving before the first is handled is dropped. It reads
        // interstitialAdUtil at tap time, which onCreate sets after binding, so the helper is
        // present once onCreate has finished.
        enableWifiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.interstitialAdUtil.showInterstitial(new WifiCallingSettingsClickListener(target));
            }
        });

        guideView = Utils.findRequiredView(source, R.id.ll_guide, "method 'onClickCall'");
        guideView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.interstitialAdUtil.showInterstitial(new WifiGuideClickListener(target));
            }
        });

        supportedDeviceView = Utils.findRequiredView(source, R.id.ll_supported_device, "method 'onClickSupportedDevice'");
        supportedDeviceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Connectivity is checked on each tap rather than once, so the row works again as
                // soon as the network returns. While offline, no interstitial is shown.
                if (ConnectivityUtil.isNetworkAvailable(target)) {
                    target.interstitialAdUtil.showInterstitial(new DeviceListClickListener(target));
                } else {
                    Toast.makeText(target, R.string.check_internet_connection, Toast.LENGTH_SHORT).show();
                }
            }
        });

        globalNetworkSupportView = Utils.findRequiredView(source, R.id.ll_global_network_support, "method 'onClickCountry'");
        globalNetworkSupportView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Same offline rule as the supported device row, but the interstitial is given a
                // CountryListClickListener.
                if (ConnectivityUtil.isNetworkAvailable(target)) {
                    target.interstitialAdUtil.showInterstitial(new CountryListClickListener(target));
                } else {
                    Toast.makeText(target, R.string.check_internet_connection, Toast.LENGTH_SHORT).show();
                }
            }
        });

        deviceInformationView = Utils.findRequiredView(source, R.id.ll_device_information, "method 'onClickDeviceInformation'");
        deviceInformationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                boolean permission = true;
                // Only when the permission is denied is requestPermissions called, with READ_PHONE_STATE
                // and code 3456. That tap then skips the interstitial and the device info screen. A
                // later tap proceeds once the permission is no longer denied.
                if (ContextCompat.checkSelfPermission(target.getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
                    permission = false;
                    // 3456 is the request code the activity receives back in its permission result
                    // callback.
                    ActivityCompat.requestPermissions(target, new String[]{Manifest.permission.READ_PHONE_STATE}, 3456);
                }
                if (permission) {
                    target.interstitialAdUtil.showInterstitial(new DeviceInfoClickListener(target));
                }
            }
        });
    }

    @Override
    public void unbind() {
        WifiCallingMainActivity wifiCallingMainActivity = target;
        if (wifiCallingMainActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before anything else so that a second unbind throws rather than calling
            // setOnClickListener on the nulled click views.
            target = null;
            wifiCallingMainActivity.spaceStart = null;
            wifiCallingMainActivity.nativeStart = null;
            wifiCallingMainActivity.space1Start = null;
            wifiCallingMainActivity.native1Start = null;

            // Detaching each listener drops the reference to the activity that the listener
            // captured, so the views stop holding the activity through it.
            enableWifiView.setOnClickListener(null);
            enableWifiView = null;
            guideView.setOnClickListener(null);
            guideView = null;
            supportedDeviceView.setOnClickListener(null);
            supportedDeviceView = null;
            globalNetworkSupportView.setOnClickListener(null);
            globalNetworkSupportView = null;
            deviceInformationView.setOnClickListener(null);
            deviceInformationView = null;
        }
    }
}
