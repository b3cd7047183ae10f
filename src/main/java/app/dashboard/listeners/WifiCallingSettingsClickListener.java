package app.dashboard.listeners;

import android.content.ComponentName;
import android.content.Intent;

import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.dashboard.WifiCallingActivity;
import com.mimevo.wificalling.dashboard.WifiCallingMainActivity;
import com.mimevo.wificalling.model.Datalist;

import common.json.DatalistJson;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public final class WifiCallingSettingsClickListener implements AdmobInterstitialAdUtil.AdCloseListener {

    public final WifiCallingMainActivity activity ;


    @Override
    public final void onAdClosed(boolean z) {
        WifiCallingMainActivity wifiCallingMainActivity = activity;
        Objects.requireNonNull(wifiCallingMainActivity);
        try {
            Intent intent = new Intent();
            // The system Wi-Fi calling settings screen is tried first. Any exception, such as no
            // activity for this component, falls back to the in-app screen.
            intent.setComponent(ComponentName.unflattenFromString("com.android.settings/.Settings$WifiCallingSettingsActivity"));
            wifiCallingMainActivity.startActivity(intent);
        } catch (Exception e) {
           // Xiaomi and Realme skip the model lookup and get the in-app screen with no data and
           // isMode false.
           boolean Xiaomi = activity.manufacturer.equalsIgnoreCase("Xiaomi");
            int i = 0;
            if (Xiaomi || activity.manufacturer.equalsIgnoreCase("Realme")) {
                Intent intent2 = new Intent(wifiCallingMainActivity, WifiCallingActivity.class);
                intent2.putExtra("dataList", DatalistJson.toJson(null));
                intent2.putExtra("isMode", false);
                activity.startActivity(intent2);
                return;
            }
            String str = activity.model;
            // Look for a device entry whose model list contains this device's model
            boolean found = false;
            // The label lets a match end both loops, so only the first matching entry is sent.
            search:
            while (i < activity.modelList.size()) {
                Datalist s = activity.modelList.get(i);
                JSONArray modelData = s.getModelData();
                for (int i2 = 0; i2 < modelData.length(); i2++) {
                    try {
                        // Models compare case-insensitively. An unreadable entry is logged and
                        // skipped without ending the search.
                        if (modelData.get(i2).toString().equalsIgnoreCase(str)) {
                            Intent intent3 = new Intent(wifiCallingMainActivity, WifiCallingActivity.class);
                            intent3.putExtra("dataList", DatalistJson.toJson(s));
                            intent3.putExtra("isMode", true);
                            activity.startActivity(intent3);
                            found = true;
                            break search;
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                i++;
            }
            // Reached when nothing matched, including an empty modelList. Data is null but isMode
            // is true, unlike the Xiaomi/Realme path.
            if (!found) {
               Intent s1 = new Intent(wifiCallingMainActivity, WifiCallingActivity.class);
                s1.putExtra("dataList", DatalistJson.toJson(null));
                s1.putExtra("isMode", true);
                activity.startActivity(s1);
            }
        }
    }

    public WifiCallingSettingsClickListener(WifiCallingMainActivity activity) {
        this.activity =  activity;
    }
}
