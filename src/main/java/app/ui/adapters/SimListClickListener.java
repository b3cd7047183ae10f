/*
 * Click handler for a SIM list row that shows an interstitial through the adapter's ad utility and
 * starts SimCardStepsActivity from the ad-closed callback rather than straight after the click.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.adapter.SimListAdapter;
import com.mimevo.wificalling.dashboard.SimCardStepsActivity;
import com.mimevo.wificalling.model.SimListModel;

import org.parceler.Parcels;

public class SimListClickListener implements View.OnClickListener {

    public final SimListAdapter adapter;
    public final SimListModel model;

    @Override
    public void onClick(View view) {
        adapter.interstitialAdUtil.showInterstitial(new AdmobInterstitialAdUtil.AdCloseListener() {


            @Override
            public void onAdClosed(boolean showThankyou) {

                // The showThankyou flag is not used; navigation depends only on the row's model.
                Intent intent = new Intent(adapter.context, SimCardStepsActivity.class);
                // The model is wrapped with Parceler under the key "model", so
                // SimCardStepsActivity has to read that key and unwrap it with Parcels.
                intent.putExtra("model", Parcels.wrap(model));
                adapter.context.startActivity(intent);
            }
        });
    }

    public SimListClickListener(SimListAdapter adapter, SimListModel model) {
        this.adapter = adapter;
        this.model = model;
    }
}
