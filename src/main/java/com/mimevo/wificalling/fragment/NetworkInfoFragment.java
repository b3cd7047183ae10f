/*
 * Registers a ServiceStateListener with TelephonyManager when the view is created and unregisters
 * it when the view is destroyed. Updates therefore arrive only while serviceStateTextView belongs
 * to a live view.
 */
package com.mimevo.wificalling.fragment;

import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mimevo.wificalling.R;

import app.dashboard.telephony.ServiceStateListener;

/**
 * Network tab of DeviceInformationActivity: the service state, which ServiceStateListener writes
 * into serviceStateTextView while the view exists.
 */
public class NetworkInfoFragment extends Fragment {
    public TextView serviceStateTextView;
    public ServiceStateListener serviceStateListener;

    public NetworkInfoFragment() {
        super(R.layout.fragment_network_info);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up before the listener is registered, so the field is already set when any
        // callback arrives.
        serviceStateTextView = view.findViewById(R.id.tv_service_state);
        TelephonyManager telephonyManager = (TelephonyManager) requireContext().getSystemService(Context.TELEPHONY_SERVICE);
        serviceStateListener = new ServiceStateListener(this);
        telephonyManager.listen(serviceStateListener, PhoneStateListener.LISTEN_SERVICE_STATE);
    }

    /**
     * Unregistering needs the same listener object that onViewCreated stored; LISTEN_NONE stops
     * all of its events.
     */
    @Override
    public void onDestroyView() {
        ((TelephonyManager) requireContext().getSystemService(Context.TELEPHONY_SERVICE)).listen(serviceStateListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroyView();
    }
}
