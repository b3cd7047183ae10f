package app.ui.dialog;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.ui.fragment.PhoneFragment;
import app.call.listener.CallListener;
import app.call.task.CallManager;
import app.call.net.NetworkUtil;
import f.i.a.g.util.AppUtils;
import f.i.a.g.util.ToastUtils;

/**
 * Call button handler; $creditBalance is the balance read when the dialog was built and is not
 * re-read on click.
 */
public class RateClickListener implements View.OnClickListener {
    public final CallRateDialog dialog;
    public final int $creditBalance;

    public RateClickListener(CallRateDialog dialog, int rate) {
        this.dialog = dialog;
        this.$creditBalance = rate;
    }

    @Override
    public final void onClick(View v) {
        Log.e("sasassa", "==00" + $creditBalance);
        Log.e("sasassa", "==11" + dialog.creditsPerMinute);
        // Only a rate within that balance goes on; otherwise the button is made unclickable.
        if (dialog.creditsPerMinute <= $creditBalance) {
            dialog.callButton.setClickable(true);
            int maxRate = App.getDataComponent().getUserInfo().getMaxRate();
            Log.e("TAG", "max---" + maxRate);
            // Rates above the user's maxRate are refused with a toast.
            if (dialog.creditsPerMinute > maxRate) {
                ToastUtils.showToast("The maximum rate of " + maxRate + " has been exceeded");
            } else {
                CallRateDialog.OnCallRateListener listener = dialog.listener;
                // Needs at least one whole minute of credit and the dialer's listener.
                if (listener != null && dialog.remainingMinutes > 0) {
                    Log.e("TAG", "min----" + dialog.remainingMinutes);
                    PhoneFragment fragment = listener.getFragment();
                    Activity activity = (Activity) dialog.context;
                    // a second tap within one second is ignored
                    boolean fastClick = false;
                    long now = System.currentTimeMillis();
                    long elapsed = now - AppUtils.lastClickTime;
                    // A zero or negative gap, e.g. after the clock moves back, counts as a normal
                    // tap and resets the timer.
                    if (0L < elapsed && elapsed < 1000L) {
                        fastClick = true;
                    } else {
                        AppUtils.lastClickTime = now;
                    }
                    if (!fastClick) {
                        // One loading dialog per fragment is reused, and it is not shown while the
                        // activity is finishing.
                        if (fragment.tipDialog == null) {
                            fragment.tipDialog = new LoadingDialog(activity, "Calling...");
                        }
                        if (!activity.isFinishing()) {
                            fragment.tipDialog.show();
                        }
                        CallListener activeListener = CallManager.listener;
                        // With a network the call starts at once; otherwise only
                        // CallManager.connect() runs.
                        if (NetworkUtil.isAvailable()) {
                            Log.e("sachihih", "if==");
                            fragment.connectCall();
                        } else {
                            Log.e("sachihih", "else==");
                            CallManager.connect();
                        }
                    }
                }
            }
        } else {
            dialog.callButton.setClickable(false);
        }
    }
}
