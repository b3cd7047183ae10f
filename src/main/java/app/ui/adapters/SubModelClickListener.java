/*
 * Click handler for a model row that shows an interstitial through the adapter's ad utility, then
 * opens SubModelActivity from the ad-closed callback with the row's position.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.adapter.ModelListAdapter;
import com.mimevo.wificalling.dashboard.SubModelActivity;

public class SubModelClickListener implements View.OnClickListener {

    public final ModelListAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view)
    {
        adapter.interstitialAdUtil.showInterstitial(new AdmobInterstitialAdUtil.AdCloseListener()
        {

            @Override
            public void onAdClosed(boolean showThankyou)
            {
                // The showThankyou flag is not used here.
                Intent i = new Intent(adapter.context, SubModelActivity.class);
                // Only the adapter position is passed under "position", not the model itself, so
                // the receiving screen has to resolve the position to its data.
                i.putExtra("position", position);
                adapter.context.startActivity(i);
            }
        });
    }

    public SubModelClickListener(final  ModelListAdapter adapter, final  int position)
    {
        this.adapter = adapter;
        this.position = position;
    }
}
