/*
 * Click handler for a sub-model type row that shows an interstitial through the adapter's ad
 * utility, then starts WifiEnableStepsActivity from the ad-closed callback with the row's type.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.adapter.SubModelAdapter;
import com.mimevo.wificalling.dashboard.WifiEnableStepsActivity;
import com.mimevo.wificalling.model.SubModelType;

import org.parceler.Parcels;

public class SubModelTypeClickListener implements View.OnClickListener {
    public final SubModelAdapter adapter;
    public final SubModelType type;

    @Override
    public void onClick(View view) {
        adapter.interstitialAdUtil.showInterstitial(new AdmobInterstitialAdUtil.AdCloseListener() {

            @Override
            public void onAdClosed(boolean showThankyou)
            {
                // The showThankyou flag is not used; the target screen is fixed.
                Intent i = new Intent(adapter.context, WifiEnableStepsActivity.class);
                // The type is wrapped with Parceler under the key "model", the same key
                // SimListClickListener uses, so WifiEnableStepsActivity has to unwrap it with
                // Parcels as a SubModelType.
                i.putExtra("model", Parcels.wrap(type));
                adapter.context.startActivity(i);
            }
        });
    }

    public SubModelTypeClickListener(final SubModelAdapter adapter, final SubModelType type)
    {
        this.adapter = adapter;
        this.type = type;
    }
}
