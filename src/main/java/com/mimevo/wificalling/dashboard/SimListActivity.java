/*
 * Shows the SIM entries of one country passed in through the intent, as a three-column grid under
 * a title set to the country's name, with a banner ad. The country arrives under the "sim" extra
 * wrapped by Parceler and is unwrapped once in onCreate. The adapter receives the list returned by
 * the country's getSetCountryType.
 */
package com.mimevo.wificalling.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobBannerUtil;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.adapter.SimListAdapter;
import com.mimevo.wificalling.model.CountryItem;

import org.parceler.Parcels;

public class SimListActivity extends AppCompatActivity {


    @BindView(R.id.sim_recyclerview)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView countryRecyclerView;
    @BindView(R.id.tv_country_name)
    @SuppressLint("NonConstantResourceId")
    public TextView countryName;
    @BindView(R.id.banner_sim)
    public RelativeLayout bannerSim;
    /**
     * Unwrapped from the intent in onCreate; its name and list are read immediately after.
     */
    public CountryItem country;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_list);
        // Must follow setContentView, so that the annotated fields are found in the inflated
        // layout.
        ButterKnife.bind(this);
        country = Parcels.unwrap(getIntent().getParcelableExtra("sim"));
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // passing null to setText.
        countryName.setText("" + country.getName());
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        countryRecyclerView.setLayoutManager(mLayoutManager);
        SimListAdapter simListAdapter = new SimListAdapter(this,country.getSetCountryType());
        countryRecyclerView.setAdapter(simListAdapter);
        // The instance is not kept; only what its constructor does is used.
        new AdmobInterstitialAdUtil(this);
        AdmobBannerUtil.loadBanner(this,bannerSim);
    }

}
