/*
 * Handles the outcome of connecting to the IM server. Status "0" goes on to
 * fragment.connectCall(). Any other status, null included, shows a failure toast, calls
 * CallManager.reset() and dismisses tipDialog if there is one.
 */
package app.ui.phone;

import com.mimevo.wificalling.appData.ui.fragment.PhoneFragment;

import app.call.task.CallManager;
import f.i.a.g.util.ToastUtils;

public class ImConnectRunnable implements Runnable {
    public final PhoneFragment fragment;
    public final String statusCode;

    public ImConnectRunnable(PhoneFragment fragment, String statusCode) {
        this.fragment = fragment;
        this.statusCode = statusCode;
    }

    @Override
    public void run() {
        if ("0".equals(statusCode)) {
            fragment.connectCall();
        } else {
            ToastUtils.showToast("Fail to connect im server. Please try again later.");
            CallManager.reset();
            if (fragment.tipDialog != null)
                fragment.tipDialog.dismiss();
        }
    }
}
