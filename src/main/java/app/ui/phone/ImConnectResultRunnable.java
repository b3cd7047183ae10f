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
        // Both dialogs are dismissed first, whatever the outcome. A null result does nothing more.
        if (fragment.tipDialog != null) fragment.tipDialog.dismiss();
        if (fragment.rateDialog != null) fragment.rateDialog.dismiss();

        if (result != null) {
            String actionType = result.actionType;
            String errorCode = result.errorCode;
            String errorMsg = result.errorMsg;
            // Only error code "0" counts as success. Any other code shows the server message.
            if ("0".equals(errorCode)) {
                // For action type "000172", success only shows the message and opens no
                // conversation.
                if ("000172".equals(actionType)) {
                    ToastUtils.showToast(errorMsg);
                } else {
                    // Passes the call details, plus the country and rate held by the fragment, to
                    // the conversation screen.
                    Intent intent = new Intent(fragment.getActivity(), ConversationActivity.class);
                    intent.putExtra("roomID", result.roomId);
                    intent.putExtra("caller", result.caller);
                    intent.putExtra("callee", result.callee);
                    intent.putExtra("callType", result.callType);
                    intent.putExtra("isSip", result.isSip);
                    intent.putExtra("direction", result.direction);
                    intent.putExtra("type", 1);
                    intent.putExtra("countryName", fragment.countryName);
                    intent.putExtra("countryCode", fragment.countryCode);
                    intent.putExtra("iso", fragment.countryIso);
                    intent.putExtra("rate", fragment.rate);
                    intent.putExtra("phone", fragment.phoneNumber);
                    fragment.getActivity().startActivity(intent);
                    // The dialled number is cleared only after the conversation screen has been
                    // started.
                    fragment.clearNumber();
                }
            } else {
                ToastUtils.showToast(errorMsg);
            }
        }
    }
}
