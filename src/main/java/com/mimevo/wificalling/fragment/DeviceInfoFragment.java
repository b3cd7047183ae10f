/*
 * Fills three text views with values read from android.os.Build once the view exists; nothing is
 * refreshed afterwards.
 */
package com.mimevo.wificalling.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mimevo.wificalling.R;

/**
 * Device tab of DeviceInformationActivity: manufacturer, model and Android version of this phone.
 */
public class DeviceInfoFragment extends Fragment {
    public DeviceInfoFragment() {
        super(R.layout.fragment_device_info);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The version line joins the release name and the API level; for example, release "13"
        // with SDK_INT 33 shows "13 (API 33)".
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_manufacturer)).setText(Build.MANUFACTURER);
        ((TextView) view.findViewById(R.id.tv_model)).setText(Build.MODEL);
        ((TextView) view.findViewById(R.id.tv_android_version)).setText(Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
    }
}
