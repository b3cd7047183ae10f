/*
 * Click handler for a country row that shows an interstitial through the adapter's ad utility and
 * starts SimListActivity from the ad-closed callback rather than straight after the click.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.adapter.CountryListAdapter;
import com.mimevo.wificalling.dashboard.SimListActivity;
import com.mimevo.wificalling.model.CountryItem;

import org.parceler.Parcels;

public class CountryItemClickListener implements View.OnClickListener {

    public final CountryListAdapter adapter;
    public final CountryItem item;

    @Override
    public void onClick(View view) {

        adapter.interstitialAdUtil.showInterstitial(new AdmobInterstitialAdUtil.AdCloseListener() {
            @Override
            public void onAdClosed(boolean showThankyou) {

                // The showThankyou flag is not used here; the row's item decides where to go.
                Intent intent = new Intent(adapter.context, SimListActivity.class);
                // The item is wrapped with Parceler under the key "sim", so the receiving activity
                // has to read that key and unwrap it with Parcels.
                intent.putExtra("sim", Parcels.wrap(item));
                adapter.context.startActivity(intent);
            }
        });
    }

    public CountryItemClickListener(CountryListAdapter adapter, CountryItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
