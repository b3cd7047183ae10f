/*
 * Runs on the UI thread after a call attempt. It first dismisses the fragment's tipDialog and
 * rateDialog, then either shows the server message in a toast or opens ConversationActivity with
 * the call details. A null result only closes the dialogs.
 */
package app.ui.phone;

import android.content.Intent;

import app.call.model.CallResult;
import f.i.a.g.util.ToastUtils;
import com.mimevo.wificalling.appData.ui.activity.ConversationActivity;
import com.mimevo.wificalling.appData.ui.fragment.PhoneFragment;

public class ImConnectResultRunnable implements Runnable {
    public final PhoneFragment fragment;
    public final CallResult result;

    public ImConnectResultRunnable(PhoneFragment fragment, CallResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public final void run() {
        PhoneFragment this_ = fragment;
        CallResult callResult = result;
        if (this_.tipDialog != null) this_.tipDialog.dismiss();
        if (this_.rateDialog != null) this_.rateDialog.dismiss();

        if (callResult != null) {
            String actionType = callResult.actionType;
            String errorCode = callResult.errorCode;
            String errorMsg = callResult.errorMsg;
            // With the literal on the left, a null errorCode falls to the else branch and shows
            // errorMsg. Success is only the exact string "0".
            if ("0".equals(errorCode)) {
                // Even on success, action type "000172" only shows its message and opens no
                // conversation.
                if ("000172".equals(actionType)) {
                    ToastUtils.showToast(errorMsg);
                } else {
                    // The extras combine fields the server assigned to the call with the
                    // dial-screen state the fragment still holds, such as country, rate and
                    // number; "type" is always 1.
                    Intent intent = new Intent(this_.getActivity(), ConversationActivity.class);
                    intent.putExtra("roomID", callResult.roomId);
                    intent.putExtra("caller", callResult.caller);
                    intent.putExtra("callee", callResult.callee);
                    intent.putExtra("callType", callResult.callType);
                    intent.putExtra("isSip", callResult.isSip);
                    intent.putExtra("direction", callResult.direction);
                    intent.putExtra("type", 1);
                    intent.putExtra("countryName", this_.countryName);
                    intent.putExtra("countryCode", this_.countryCode);
                    intent.putExtra("iso", this_.countryIso);
                    intent.putExtra("rate", this_.rate);
                    intent.putExtra("phone", this_.phoneNumber);
                    this_.getActivity().startActivity(intent);
                    // The number is cleared only after the intent has copied the fragment's fields
                    // above.
                    this_.clearNumber();
                }
            } else {
                ToastUtils.showToast(errorMsg);
            }
        }
    }
}
