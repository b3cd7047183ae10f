/*
 * Holds the call history activity together with the list position and phone number of one entry,
 * for use as an edit contacts dialog callback.
 */
package app.ui.listener;

import com.mimevo.wificalling.appData.ui.activity.CallHistoryActivity;

import app.ui.dialog.EditContactsDialog;

public class CallHistoryItemListener implements EditContactsDialog.EditContactsCallback {
    public final int position;
    public final String number;
    public final CallHistoryActivity activity;

    public CallHistoryItemListener(CallHistoryActivity activity, int position, String number) {
        this.activity = activity;
        this.position = position;
        this.number = number;
    }

}
