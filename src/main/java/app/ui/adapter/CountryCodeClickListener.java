/*
 * A tap on a country row packs that country's code, ISO value and name into a result Intent and
 * closes the picker screen. The adapter's host is cast to that screen. After the result is
 * returned, the soft keyboard is hidden through the screen's inputMethodManager and searchEdit.
 */
package app.ui.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.mimevo.wificalling.appData.model.bean.CodeBean;
import com.mimevo.wificalling.appData.ui.activity.CountryCodeActivity;

import java.util.List;

/**
 * Returns the tapped country to the caller. Here adapter.host is the activity,
 * which must be a CountryCodeActivity.
 */
public class CountryCodeClickListener implements View.OnClickListener {
    public final CountryCodeAdapter adapter;
    public final CountryCodeAdapter.CountryCodeViewHolder holder;
    /**
     * Row index captured when the row was bound; it is used to read the chosen country from
     * adapter.countries at tap time.
     */
    public final int position;

    public CountryCodeClickListener(CountryCodeAdapter adapter, CountryCodeAdapter.CountryCodeViewHolder holder, int position){
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        List<CodeBean> countries = adapter.countries;
        // With a null or empty list nothing is returned and the screen stays open.
        if(countries != null && countries.size() > 0){
            CountryCodeAdapter.CountryCodeHost host = adapter.host;
            CodeBean bean = adapter.countries.get(position);
            CountryCodeActivity activity = (CountryCodeActivity) host;
            String countryCode = bean.getCountryCode();
            String iso = bean.getIso();
            String countryUs = bean.getCountry_us();
            Intent intent = new Intent();
            intent.putExtra("countryCode", countryCode);
            intent.putExtra("iso", iso);
            intent.putExtra("countryName", countryUs);
            // Result code 33 is also what the call-history and phone-book listeners use; setResult
            // runs before onBackPressed so the result is in place before the screen goes away.
            activity.setResult(33, intent);
            Log.e("", "CountryCode=" + countryCode + " Iso=" + iso + " CountryName=" + countryUs);
            activity.onBackPressed();
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            activity.inputMethodManager.hideSoftInputFromWindow(activity.searchEdit.getWindowToken(), 0);
        }
    }
}
