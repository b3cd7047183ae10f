/*
 * Reads the bundled device.json asset and shows one grid cell per entry of its "brand" array. Each
 * entry's name and image go into a DeviceListModel, and the list is handed to a ModelListAdapter
 * on a three-column grid. Binding runs first, so the RecyclerView and banner container exist
 * before use. Ads start only after the list setup, whether or not parsing succeeded.
 */
package com.mimevo.wificalling.dashboard;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobBannerUtil;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.adapter.ModelListAdapter;
import com.mimevo.wificalling.model.DeviceListModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceListActivity extends AppCompatActivity {

    /**
     * Assigned only if the JSON parses without error.
     */
    public ModelListAdapter adapter;
    /**
     * Filled in file order during onCreate and passed to the adapter.
     */
    public ArrayList<DeviceListModel> models = new ArrayList<>();

    @BindView(R.id.model_list_recyclerview)
    public RecyclerView recyclerView;

    @BindView(R.id.banner_device_info)
    public RelativeLayout bannerDeviceInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        ButterKnife.bind(this);

        String json = null;
        try {
            InputStream is = getAssets().open("device.json");
            // The whole asset is read into one buffer sized by available() and decoded as UTF-8.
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
            // Each brand object must have both "name" and "image"; a missing key throws and skips
            // the rest of the list and the adapter setup.
            JSONArray jsonArray = jsonobject.getJSONArray("brand");
            for (int i = 0; i < jsonArray.length(); i++) {
                DeviceListModel model = new DeviceListModel();
                JSONObject brand = jsonArray.getJSONObject(i);
                String name = brand.getString("name");
                String image = brand.getString("image");
                model.setModelName(name);
                model.setImage(image);
                models.add(model);
            }

            // Three columns, so for example 7 brands lay out as rows of 3, 3 and 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new ModelListAdapter(this, models);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // These calls sit outside both try blocks, so ads load even when the JSON step fails.
        new AdmobInterstitialAdUtil(this);
        AdmobBannerUtil.loadBanner(DeviceListActivity.this, bannerDeviceInfo);
    }
}
