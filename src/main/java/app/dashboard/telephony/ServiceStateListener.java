/*
 * Phone state listener that writes the current service state into the network info fragment as
 * text. Each of the four ServiceState constants maps to its own name.
 */
package app.dashboard.telephony;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

import com.mimevo.wificalling.fragment.NetworkInfoFragment;

public class ServiceStateListener extends PhoneStateListener {
    public final NetworkInfoFragment fragment;

    public ServiceStateListener(NetworkInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        // Calls the base listener first. The fragment's serviceStateTextView must already be set
        // when a callback arrives, because every branch writes to it.
        super.onServiceStateChanged(serviceState);
        // Any other value shows Unknown.
        switch (serviceState.getState()) {
            case ServiceState.STATE_IN_SERVICE:
                this.fragment.serviceStateTextView.setText("STATE_IN_SERVICE");
                return;
            case ServiceState.STATE_OUT_OF_SERVICE:
                this.fragment.serviceStateTextView.setText("STATE_OUT_OF_SERVICE");
                return;
            case ServiceState.STATE_EMERGENCY_ONLY:
                this.fragment.serviceStateTextView.setText("STATE_EMERGENCY_ONLY");
                return;
            case ServiceState.STATE_POWER_OFF:
                this.fragment.serviceStateTextView.setText("STATE_POWER_OFF");
                return;
            default:
                this.fragment.serviceStateTextView.setText("Unknown");
                return;
        }
    }
}
