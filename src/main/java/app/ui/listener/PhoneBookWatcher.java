/*
 * Filters the phone book as the user types. A contact matches when its name contains the text,
 * ignoring case, or when its number with spaces removed contains the text as typed. The matches
 * replace the adapter's list, and an empty query falls back to sortContacts.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.mimevo.wificalling.appData.model.bean.PhoneBean;
import com.mimevo.wificalling.appData.ui.activity.PhoneBookActivity;

import f.i.a.g.util.AppUtils;

import java.util.ArrayList;

public class PhoneBookWatcher implements TextWatcher {

    public final PhoneBookActivity activity;

    public PhoneBookWatcher(PhoneBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {

        String name = text.toString();
        if (!TextUtils.isEmpty(name)) {
            ArrayList<PhoneBean> beans = new ArrayList<>();
            if (!TextUtils.isEmpty(name) && !AppUtils.isListEmpty(activity.contacts)) {
                beans.clear();
                for (PhoneBean bean : activity.contacts) {
                    String contactName = bean.getName();
                    String number = bean.getTelPhone();
                    // Contacts missing a name or a number are skipped entirely, even if the other
                    // field would match.
                    if (TextUtils.isEmpty(contactName) || TextUtils.isEmpty(number)) {
                        continue;
                    }
                    // Spaces are stripped, so "555 1234" matches the query "5551". The query
                    // itself keeps its spaces, so a typed space can stop number matches.
                    number = number.replace(" ", "");
                    if (contactName.toLowerCase().indexOf(name.toLowerCase()) != -1 || number.indexOf(name) != -1) {

                        beans.add(bean);
                    }
                }
            }

            // The no-data layout is shown when nothing matches, which includes the case where the
            // contact list is empty.
            if (beans.size() == 0) {
                activity.noDataLin.setVisibility(View.VISIBLE);
            } else {
                activity.noDataLin.setVisibility(View.GONE);
            }
            // The adapter gets a new list, so activity.contacts stays complete for the next query.
            activity.adapter.phones = beans;
            activity.adapter.notifyDataSetChanged();

        } else {
            activity.sortContacts();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
