/*
 * Tapping the call control on a history row returns that row's phone number, with its country
 * code, ISO value and name, to the hosting CallHistoryActivity, then backs out of it.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.mimevo.wificalling.appData.ui.activity.CallHistoryActivity;

import app.db.phone.PhoneRecord;
import f.i.a.g.util.LogUtils;

public class ReturnPhoneClickListener implements View.OnClickListener {
    public final CallHistoryAdapter adapter;
    /**
     * The record bound to the row when the listener was made; its values are read at tap time.
     */
    public final PhoneRecord record;

    public ReturnPhoneClickListener(CallHistoryAdapter adapter, PhoneRecord record){
        this.adapter = adapter;
        this.record = record;
    }
    @Override
    public final void onClick(View v) {
        CallHistoryAdapter.CallHistoryHost host = adapter.host;
        // With no host set, the tap does nothing.
        if(host != null){
            CallHistoryActivity activity = (CallHistoryActivity) host;
            LogUtils.log("=========", "" + record.toString());
            String countryCode = record.getCountryCode();
            String iso = record.getIso();
            String countryName = record.getCountryName();
            Intent intent = new Intent();
            intent.putExtra("countryCode", countryCode);
            intent.putExtra("iso", iso);
            intent.putExtra("countryName", countryName);
            intent.putExtra("phone", record.getPhone());
            activity.setResult(33, intent);
            activity.onBackPressed();
        }

    }
}
