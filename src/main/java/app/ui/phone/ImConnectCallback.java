package app.ui.phone;

import android.app.Activity;

import app.call.listener.CallResultListener;
import app.call.model.CallResult;
import com.mimevo.wificalling.appData.ui.fragment.PhoneFragment;

public class ImConnectCallback implements CallResultListener {
    public final PhoneFragment fragment;

    public ImConnectCallback(PhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallResult(CallResult result, String phone, String countryCode, String isSip) {
        Activity activity = fragment.getActivity();
        // The result may arrive off the UI thread. It is dropped when the fragment has no activity
        // or the activity is finishing.
        if (activity != null && !activity.isFinishing())
            fragment.getActivity().runOnUiThread(new ImConnectResultRunnable(fragment, result));
    }
}
