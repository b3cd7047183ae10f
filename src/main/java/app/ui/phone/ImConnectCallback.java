/*
 * Receives a call result, possibly off the main thread, and posts an ImConnectResultRunnable to
 * the fragment's activity UI thread. The phone, countryCode and isSip arguments are not used.
 */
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
        PhoneFragment this_ = fragment;
        Activity activity = this_.getActivity();
        // A detached fragment (null activity) or a finishing activity drops the result, so no UI
        // work is queued for a closing screen.
        if (activity != null && !activity.isFinishing())
            this_.getActivity().runOnUiThread(new ImConnectResultRunnable(this_, result));
    }
}
