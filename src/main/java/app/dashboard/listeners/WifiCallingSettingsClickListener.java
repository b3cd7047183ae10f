/*
 * After an interstitial closes, tries to open the system Wi-Fi calling settings screen directly
 * and falls back to the app's WifiCallingActivity if starting it throws. On Xiaomi or Realme
 * devices the fallback sends no entry and isMode false. On other devices it searches the main
 * activity's modelList for the first entry whose model data lists this device's model. It sends
 * that entry, or null when none matches, with isMode true.
 */
package app.dashboard.listeners;

import android.content.ComponentName;
import android.content.Intent;

import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.dashboard.WifiCallingActivity;
import com.mimevo.wificalling.dashboard.WifiCallingMainActivity;
import com.mimevo.wificalling.model.Datalist;

import common.json.DatalistJson;

import org.json.JSONArray;
import org.json.JSONException;

public final class WifiCallingSettingsClickListener implements AdmobInterstitialAdUtil.AdCloseListener {

    public final WifiCallingMainActivity activity ;


    @Override
    public final void onAdClosed(boolean z) {
        try {
            Intent intent = new Intent();
            // Targets a settings activity by its component name. On devices without it,
            // startActivity throws, for example ActivityNotFoundException, and the catch below
            // handles that.
            intent.setComponent(ComponentName.unflattenFromString("com.android.settings/.Settings$WifiCallingSettingsActivity"));
            activity.startActivity(intent);
        } catch (Exception e) {
           boolean isXiaomi = activity.manufacturer.equalsIgnoreCase("Xiaomi");
            // Index into modelList, advanced by the labelled loop below.
            int i = 0;
            // Manufacturer names are compared ignoring case, so "XIAOMI" or "realme" also take
            // this branch.
            if (isXiaomi || activity.manufacturer.equalsIgnoreCase("Realme")) {
                Intent intent = new Intent(activity, WifiCallingActivity.class);
                intent.putExtra("dataList", DatalistJson.toJson(null));
                intent.putExtra("isMode", false);
                activity.startActivity(intent);
                return;
            }
            String deviceModel = activity.model;
            // Look for a device entry whose model list contains this device's model
            boolean found = false;
            // The label lets a match leave both the entry loop and the inner model loop at once,
            // so the first matching entry wins.
            search:
            while (i < activity.modelList.size()) {
                Datalist entry = activity.modelList.get(i);
                JSONArray modelData = entry.getModelData();
                for (int j = 0; j < modelData.length(); j++) {
                    try {
                        // A model element that fails to read only logs its JSONException, and the
                        // scan moves on to the next element.
                        if (modelData.get(j).toString().equalsIgnoreCase(deviceModel)) {
                            Intent intent = new Intent(activity, WifiCallingActivity.class);
                            intent.putExtra("dataList", DatalistJson.toJson(entry));
                            intent.putExtra("isMode", true);
                            activity.startActivity(intent);
                            found = true;
                            break search;
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                i++;
            }
            // No entry matched, for example with an empty modelList. The screen still opens with a
            // null entry, but with isMode true, unlike the manufacturer branch.
            if (!found) {
               Intent intent = new Intent(activity, WifiCallingActivity.class);
                intent.putExtra("dataList", DatalistJson.toJson(null));
                intent.putExtra("isMode", true);
                activity.startActivity(intent);
            }
        }
    }

    public WifiCallingSettingsClickListener(WifiCallingMainActivity activity) {
        this.activity =  activity;
    }
}
