package app.ui.dialog;

import android.view.View;

import app.ui.adapter.CallHistoryAdapter;
import app.ui.listener.CallHistoryItemListener;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.ui.activity.CallHistoryActivity;

public class EditContactsDoneListener implements View.OnClickListener {
    public final EditContactsDialog dialog;

    public EditContactsDoneListener(EditContactsDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The callback must be a CallHistoryItemListener, or the cast throws. Its position must be a
     * valid index into records. The list row is removed only when an adapter exists, but
     * stored records are deleted by phone for the user either way.
     */
    @Override
    public final void onClick(View view) {
        EditContactsDialog editDialog = this.dialog;
        EditContactsDialog.EditContactsCallback callback = editDialog.callback;
        if (callback != null) {
            CallHistoryItemListener itemListener = (CallHistoryItemListener)callback;
            CallHistoryActivity activity = itemListener.activity;
            int position = itemListener.position;
            String phone = itemListener.number;
            if (activity.adapter != null) {
                activity.records.remove(position);
                CallHistoryAdapter adapter = activity.adapter;
                adapter.records = activity.records;
                adapter.notifyDataSetChanged();
            }
            App.getDataComponent().getDbManager().deletePhoneRecordByPhone(activity.uuid, phone);
        }

        // Runs even when no callback is set, so Done then just closes.
        editDialog.dismiss();
    }
}
