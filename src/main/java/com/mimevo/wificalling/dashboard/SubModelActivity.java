/*
 * Lists the device models of one brand from the bundled device.json asset, as a three-column grid
 * titled with the brand's name. The intent's position extra picks the entry in the top-level brand
 * array. Each object in that brand's type array becomes a SubModelType holding its name, image and
 * the five step strings keyed "1" to "5". The adapter gets that list plus the brand name, and ads
 * are set up whether or not parsing succeeded.
 */
package com.mimevo.wificalling.dashboard;

import android.content.Intent;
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
import com.mimevo.wificalling.adapter.SubModelAdapter;
import com.mimevo.wificalling.model.SubModelType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubModelActivity extends AppCompatActivity {


    @BindView(R.id.sub_model_recyclerview)
    public RecyclerView subModelRecyclerView;

    public SubModelAdapter subModelAdapter;

    @BindView(R.id.tv_model_name)
    public TextView modelName;

    /**
     * Filled once in onCreate, in the order of the type array.
     */
    public ArrayList<SubModelType> subModelList = new ArrayList<>();
    /**
     * Index into the brand array; it stays 0 when the extra is absent, so the first brand is
     * shown.
     */
    public int selectedPosition = 0;
    @BindView(R.id.banner_sub_model)
    public RelativeLayout bannerSubModel;

    /**
     * Holds the bare brand name, without the suffix added to the title.
     */
    public String brandName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_model);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        selectedPosition = intent.getIntExtra("position", 0);

        String json = null;
        try {

            InputStream is = getAssets().open("device.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();

        }

        try {

            JSONObject obj = new JSONObject(json);


            JSONArray array = obj.getJSONArray("brand");


            // getJSONObject throws JSONException when position is past the array's end; for
            // example, position 5 with three brands skips everything below, leaving the title
            // unset and no adapter attached.
            String name = array.getJSONObject(selectedPosition).getString("name");
            // For a brand named "X" the title reads "X mobile device".
            String title = name + " mobile device";
            modelName.setText(title);
            brandName = name;
            JSONArray typeArray = array.getJSONObject(selectedPosition).getJSONArray("type");

            for (int i = 0; i < typeArray.length(); i++) {

                JSONObject jsonObject = typeArray.getJSONObject(i);
                String subModel = jsonObject.getString("name");

                String image = jsonObject.getString("image");
                // getString throws if any of the keys "1" to "5" is missing, which ends the loop
                // with no adapter set; a JSON null comes back as the text "null".
                String SP1str = jsonObject.getString("1");
                String SP2str = jsonObject.getString("2");
                String SP3str = jsonObject.getString("3");
                String SP4str = jsonObject.getString("4");
                String SP5str = jsonObject.getString("5");
                SubModelType subModelType = new SubModelType();
                subModelType.setName(subModel);
                subModelType.setImage(image);
                subModelType.setSp1(SP1str);
                subModelType.setSp2(SP2str);
                subModelType.setSp3(SP3str);
                subModelType.setSp4(SP4str);
                subModelType.setSp5(SP5str);
                subModelList.add(subModelType);
            }

            // Reached only after every type entry has parsed, so a single bad entry leaves the
            // grid empty.
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
            subModelRecyclerView.setLayoutManager(mLayoutManager);

            subModelAdapter = new SubModelAdapter(this, subModelList, brandName);
            subModelRecyclerView.setAdapter(subModelAdapter);





        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Placed outside both try blocks, so ads load even when reading or parsing fails.
        new AdmobInterstitialAdUtil(this);

        AdmobBannerUtil.loadBanner(this, bannerSubModel);
    }
}
