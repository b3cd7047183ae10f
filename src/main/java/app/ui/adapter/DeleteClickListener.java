/*
 * Opens a confirmation dialog for deleting one call-history entry when that entry's delete icon is
 * tapped.
 */
package app.ui.adapter;

import android.view.View;

import com.mimevo.wificalling.appData.ui.activity.CallHistoryActivity;

import app.ui.dialog.EditContactsDialog;
import app.ui.listener.CallHistoryItemListener;

public class DeleteClickListener implements View.OnClickListener {
    public final CallHistoryAdapter adapter;
    public final int position;

    public DeleteClickListener(CallHistoryAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        CallHistoryAdapter.CallHistoryHost host = adapter.host;
        // Nothing happens until the adapter's host is set; it is then cast to CallHistoryActivity,
        // whose records list is indexed with the position bound to this listener.
        if(host != null){
            CallHistoryActivity activity = (CallHistoryActivity) host;
            String phone = activity.records.get(position).getPhone();
            // the dialog is created once and reused
            if (activity.dialog == null) {
                activity.dialog = new EditContactsDialog(activity);
            }
            EditContactsDialog dialog = activity.dialog;
            // The shared dialog's callback is replaced on each tap, so it carries the position and
            // phone of the row tapped last.
            dialog.callback = new CallHistoryItemListener(activity, position, phone);
            dialog.show();
        }
    }
}
