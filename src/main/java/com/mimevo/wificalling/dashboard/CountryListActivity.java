/*
 * Builds the searchable country list from the bundled sim.json asset when the screen is created.
 * Each entry of the "country" array becomes a CountryItem, and each entry of its "type" array
 * becomes a SimListModel holding a name, an image and five step strings. The finished list goes to
 * a CountryListAdapter in a vertical RecyclerView. ButterKnife.bind must run after setContentView
 * and before any bound view field is touched. Ad helpers are started first, and the search field
 * gets a CountryFilterWatcher that is handed this activity.
 */
package com.mimevo.wificalling.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobBannerUtil;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.adapter.CountryListAdapter;
import com.mimevo.wificalling.model.CountryItem;
import com.mimevo.wificalling.model.SimListModel;

import app.dashboard.listeners.CountryFilterWatcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryListActivity extends AppCompatActivity {

    /**
     * Created only once parsing succeeds; it stays null if the JSON step throws.
     */
    public CountryListAdapter adapter;
    /**
     * Filled once in onCreate and passed to the adapter, which receives this same list object.
     */
    public ArrayList<CountryItem> countryItems = new ArrayList<>();

    @BindView(R.id.et_country_name)
    public EditText countryNameEditText;

    @BindView(R.id.tv_no_data)
    public TextView noData;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.country_recyclerview)
    public RecyclerView countryRecyclerView;
    @BindView(R.id.iv_close)
    public ImageView close;

    @BindView(R.id.banner_country)
    public RelativeLayout bannerCountry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);
        // Fills the @BindView fields below; every later use of countryNameEditText, bannerCountry
        // or countryRecyclerView depends on this call.
        ButterKnife.bind(this);


        new AdmobInterstitialAdUtil(this);
        // The banner is loaded into the bound bannerCountry container, so this has to follow
        // ButterKnife.bind.
        AdmobBannerUtil.loadBanner(CountryListActivity.this, bannerCountry);
        String json = null;
        try {
            InputStream is = getAssets().open("sim.json");
            // The buffer is sized from available() and filled by a single read, and the bytes are
            // then decoded as UTF-8 into one string.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();

        }

        JSONObject jsonobject = null;
        try {
            jsonobject = new JSONObject(json);
            JSONArray jsonArray = jsonobject.getJSONArray("country");
            // One CountryItem is produced per array element, in file order, so the list order
            // follows sim.json.
            for (int i = 0; i < jsonArray.length(); i++) {
                // A fresh list per country keeps one country's types from leaking into the next.
                ArrayList<SimListModel> simListModels = new ArrayList<>();
                CountryItem country = new CountryItem();
                JSONObject countryJson = jsonArray.getJSONObject(i);
                String name = countryJson.getString("name");
                String image = countryJson.getString("image");

                country.setName(name);
                country.setImage(image);
                JSONArray typeJsonArray = countryJson.getJSONArray("type");
                for (int j = 0; j < typeJsonArray.length(); j++) {
                    JSONObject type = typeJsonArray.getJSONObject(j);
                    String name1 = type.getString("name");
                    String image1 = type.getString("image");
                    // Keys "1" to "5" hold the step texts. getString throws JSONException if any
                    // key is missing, which jumps to the catch and skips every remaining country
                    // and the adapter setup.
                    String st1 = type.getString("1");
                    String st2 = type.getString("2");
                    String st3 = type.getString("3");
                    String st4 = type.getString("4");
                    String st5 = type.getString("5");
                    SimListModel simListModel = new SimListModel();
                    simListModel.setName(name1);
                    simListModel.setImage(image1);
                    simListModel.setSt1(st1);
                    simListModel.setSt2(st2);
                    simListModel.setSt3(st3);
                    simListModel.setSt4(st4);
                    simListModel.setSt5(st5);
                    simListModels.add(simListModel);
                    // The same list reference is set on each pass, so after the loop the country
                    // holds all its types; a country with an empty "type" array never reaches this
                    // setter.
                    country.setSetCountryType(simListModels);
                }
                countryItems.add(country);
            }
            // The layout manager and adapter are attached only after every country parses, inside
            // the same try block.
            countryRecyclerView.setLayoutManager(new LinearLayoutManager(CountryListActivity.this,
                    LinearLayoutManager.VERTICAL, false));
            adapter = new CountryListAdapter(CountryListActivity.this, countryItems);
            countryRecyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This runs whether or not parsing succeeded, because it sits outside both try blocks.
        countryNameEditText.addTextChangedListener(new CountryFilterWatcher(this));
    }
}
