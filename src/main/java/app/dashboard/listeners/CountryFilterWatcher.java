/*
 * Text watcher that passes each edit of a search field to the country list adapter's filter, and
 * shows the activity's close control only while the text is non-empty.
 */
package app.dashboard.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mimevo.wificalling.dashboard.CountryListActivity;

public class CountryFilterWatcher implements TextWatcher {
    public final CountryListActivity activity;

    public CountryFilterWatcher(CountryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text still runs the filter, so clearing the field re-filters with no query, and
        // then hides the close control.
        if (editable.toString().length() == 0) {
            this.activity.close.setVisibility(View.GONE);
            this.activity.adapter.countryFilter.filter(editable);
            return;
        }
        this.activity.adapter.countryFilter.filter(editable);
        this.activity.close.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
