/*
 * Builds the wifi calling home screen: it records the device manufacturer and model, parses a
 * bundled JSON asset into a list of Datalist entries, and starts the native ad and interstitial
 * helpers. Its public fields are shared with its view binder, whose click listeners call
 * interstitialAdUtil, so that helper has to exist before the user can tap anything.
 */
package com.mimevo.wificalling.dashboard;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.adView.Utils.AdmobNativeUtil_300;
import com.mimevo.wificalling.model.Datalist;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WifiCallingMainActivity extends AppCompatActivity {
    public AdmobInterstitialAdUtil interstitialAdUtil;
    public String manufacturer, model;
    /**
     * Filled once in onCreate, with one entry per element of the asset's Model array, in order.
     */
    public ArrayList<Datalist> modelList = new ArrayList<>();
    @BindView(R.id.space_start) public ImageView spaceStart;//adView
    @BindView(R.id.native_start) public RelativeLayout nativeStart;
    @BindView(R.id.space1_start) public ImageView space1Start;
    @BindView(R.id.native1_start) public RelativeLayout native1Start;

    /**
     * Does not call super.onBackPressed(). All back handling goes through the back dispatcher.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_wifi_calling);
        ButterKnife.bind(this);

        // This is for getting the device data
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        String json = null;
        try {
            InputStream is = getAssets().open("modeldata.json");
            // The whole asset is read in one call into a buffer sized by available(); on
            // IOException the stack trace is printed and json stays null.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        try {
            // Expects a top-level object whose Model array holds objects with string keys 1 to 5
            // and a modelname array.
            JSONObject obj = new JSONObject(json);
            JSONArray jsonArray1 = obj.getJSONArray("Model");
            for (int i = 0; i < jsonArray1.length(); i++) {
                Datalist brandList = new Datalist();
                JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                // getString and getJSONArray throw when a key is missing. The catch sits outside
                // the loop, so parsing stops there and earlier entries are kept. For example, if
                // the third element lacks key 4, modelList ends with two entries.
                String l1 = jsonObject1.getString("1");
                String l2 = jsonObject1.getString("2");
                String l3 = jsonObject1.getString("3");
                String l4 = jsonObject1.getString("4");
                String l5 = jsonObject1.getString("5");
                brandList.setL1(l1);
                brandList.setL2(l2);
                brandList.setL3(l3);
                brandList.setL4(l4);
                brandList.setL5(l5);
                JSONArray jsonArray = jsonObject1.getJSONArray("modelname");
                brandList.setModelData(jsonArray);
                modelList.add(brandList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        interstitialAdUtil = new AdmobInterstitialAdUtil(this);
        AdmobNativeUtil_300.loadNative(this,nativeStart,spaceStart);
        AdmobNativeUtil_300.loadNative(this,native1Start,space1Start);
    }
}
