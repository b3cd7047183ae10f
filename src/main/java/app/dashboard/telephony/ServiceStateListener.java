package app.dashboard.telephony;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

import com.mimevo.wificalling.fragment.NetworkInfoFragment;

public class ServiceStateListener extends PhoneStateListener {
    public final NetworkInfoFragment fragment;

    public ServiceStateListener(NetworkInfoFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        super.onServiceStateChanged(serviceState);
        // Raw ints follow the ServiceState constants: 0 in service, 1 out of service, 2 emergency
        // only, 3 power off. Any other value shows Unknown.
        switch (serviceState.getState()) {
            case 0:
                this.fragment.serviceStateTextView.setText("STATE_IN_SERVICE");
                return;
            case 1:
                this.fragment.serviceStateTextView.setText("STATE_OUT_OF_SERVICE");
                return;
            case 2:
                this.fragment.serviceStateTextView.setText("STATE_EMERGENCY_ONLY");
                return;
            case 3:
                this.fragment.serviceStateTextView.setText("STATE_POWER_OFF");
                return;
            default:
                this.fragment.serviceStateTextView.setText("Unknown");
                return;
        }
    }
}
