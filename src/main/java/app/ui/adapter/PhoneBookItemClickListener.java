package app.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.prefs.PreferenceHelperImpl;
import com.mimevo.wificalling.appData.ui.activity.PhoneBookActivity;

import f.i.a.g.util.LogUtils;

/**
 * Returns the picked contact's number and country to the caller with result code 33, the same key
 * set as the call history listener.
 */
public class PhoneBookItemClickListener implements View.OnClickListener {
    public final PhoneBookAdapter adapter;
    public final int position;
    public final String phone;
    public final String subtitle;

    public PhoneBookItemClickListener(PhoneBookAdapter adapter, int position, String phone, String subtitle){
        this.adapter = adapter;
        this.position = position;
        this.phone = phone;
        this.subtitle = subtitle;
    }
    @Override
    public final void onClick(View v) {
        String phone = this.phone;
        PhoneBookActivity activity = (PhoneBookActivity) adapter.listener;
        // An empty number does nothing and the activity stays open. A number starting with "+"
        // that is four characters or fewer is returned unchanged.
        if (!TextUtils.isEmpty(phone)) {
            // A "00" prefix becomes "+", so "0044..." turns into "+44...".
            if (phone.startsWith("00")) {
                phone = "+" + phone.substring(2, phone.length());
            }
            if (!phone.startsWith("+")) {
                // no international prefix: fall back to the saved country
                PreferenceHelperImpl prefs = App.getDataComponent().getPreferenceHelper();
                activity.phoneNumber = prefs.getCountryCode();
                activity.countryIso = prefs.getIso();
                activity.countryName = prefs.getCountryName();
            } else if (phone.length() > 4) {
                // strip the country code, trying 4, then 3, then 2 leading characters
                int length = activity.validateNumber(phone.substring(0, 4), 4);
                phone = phone.substring(length, phone.length());
                // A return of 0 means no match, so the number is unchanged and the next shorter
                // prefix is tried. After all three fail, the "+" stays.
                if (length == 0) {
                    int shorterLength = activity.validateNumber(phone.substring(0, 3), 3);
                    phone = phone.substring(shorterLength, phone.length());
                    if (shorterLength == 0) {
                        phone = phone.substring(activity.validateNumber(phone.substring(0, 2), 2), phone.length());
                    }
                }
            }
            Intent intent = new Intent();
            // The extras come from the activity's country fields. Any "+" is removed so the code
            // goes out as digits only.
            if (!TextUtils.isEmpty(activity.phoneNumber) && activity.phoneNumber.contains("+")) {
                activity.phoneNumber = activity.phoneNumber.replace("+", "");
            }
            intent.putExtra("countryCode", activity.phoneNumber);
            intent.putExtra("iso", activity.countryIso);
            intent.putExtra("countryName", activity.countryName);
            intent.putExtra("phone", phone);
            activity.setResult(33, intent);
            activity.finish();
            LogUtils.log("", "--------phone--------" + phone);
        }
    }
}
