/*
 * Filters the country code list as the user types. Each change builds a new list of countries
 * whose English name contains the typed text, ignoring case, and swaps that list into the
 * activity's adapter. An empty query restores the full list through loadCountries.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.mimevo.wificalling.appData.model.bean.CodeBean;
import com.mimevo.wificalling.appData.ui.activity.CountryCodeActivity;

import f.i.a.g.util.AppUtils;

import java.util.ArrayList;

public class CountryCodeWatcher implements TextWatcher {


    public final CountryCodeActivity activity;

    public CountryCodeWatcher(CountryCodeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        String name = text.toString();

        if (!TextUtils.isEmpty(name)) {
            ArrayList<CodeBean> beans = new ArrayList<>();
            // If the country list is empty, the result stays empty and the empty view is shown.
            if (!TextUtils.isEmpty(name) && !AppUtils.isListEmpty(activity.countries)) {
                beans.clear();
                for (CodeBean bean : activity.countries) {
                    String countryName = bean.getCountry_us();
                    // Example: typing "AN" matches both "Japan" and "Andorra", because both sides
                    // are lowercased before the contains check.
                    if (countryName.toLowerCase().contains(name.toLowerCase())) {
                        beans.add(bean);
                        Log.e("bdusfhdsf", "=-=-==---" + bean.getCountry_us() + "==" + countryName + "==" + name);
                    }
                }
            }
            Log.e("bdusfhdsf", "=-=-==---" + beans.size());
            // The adapter gets a fresh list rather than an edited one, so the activity's countries
            // keep every entry for later searches.
            activity.adapter.countries = beans;
            activity.adapter.notifyDataSetChanged();
            // The empty view is shown only when nothing matched and hidden otherwise.
            if (beans.size() <= 0) {
                activity.emptyView.setVisibility(View.VISIBLE);
            } else {
                activity.emptyView.setVisibility(View.GONE);
            }
            if (activity.searchEdit.equals("")) {
                activity.emptyView.setVisibility(View.GONE);
            }

        } else {
            activity.loadCountries(activity.countries);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
