/*
 * Lists the current user's call history with one row per phone number. onCreate loads every
 * PhoneRecord stored under the saved uuid and reduces their numbers to distinct values in
 * first-seen order. It then fetches one record per number from the DAO into the list the adapter
 * already holds, and shows either that list or the no-data layout. A banner ad is loaded into the
 * top layout, and the window runs fullscreen.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobBannerUtil;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.prefs.PreferenceHelperImpl;

import androidx.appcompat.app.AppCompatActivity;

import app.db.phone.PhoneRecord;
import app.db.phone.PhoneRecordDaoImpl;
import app.di.component.DataComponent;
import app.ui.dialog.EditContactsDialog;
import app.ui.adapter.CallHistoryAdapter;
import f.i.a.g.util.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CallHistoryActivity extends AppCompatActivity implements CallHistoryAdapter.CallHistoryHost{

    public CallHistoryAdapter adapter;
    public RecyclerView historyList;
    public EditContactsDialog dialog;
    public PreferenceHelperImpl preferenceHelper;
    public PhoneRecordDaoImpl recordDao;
    public String uuid;
    /**
     * Shared with the adapter: the same list is passed to its constructor and assigned again after
     * loading, so filling it is what the screen shows.
     */
    public List<PhoneRecord> records = new ArrayList<>();
    public LinearLayout noDataLayout;
    public RelativeLayout bannerLayout;

    @Override
    public void onBackPressed() {
        CallHistoryActivity.this.finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_call_history);
        bannerLayout = (RelativeLayout) findViewById(R.id.rl_banner);
        AdmobBannerUtil.loadBanner(this, bannerLayout);
        DataComponent component = App.getDataComponent();
        noDataLayout = findViewById(R.id.noDataLin);
        historyList = findViewById(R.id.rv_call_history);
        preferenceHelper = component.preferenceHelper();
        recordDao = component.phoneRecordDao();

        historyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CallHistoryAdapter(records, this);
        adapter.host = this;
        historyList.setAdapter(adapter);
        // Both DAO queries below are made with this uuid.
        uuid = preferenceHelper.getUUid();

        List<PhoneRecord> allRecords = recordDao.getAllPhoneRecord(uuid);
        List<String> phones = new ArrayList<String>();
        if (!AppUtils.isListEmpty(allRecords)) {
            for (PhoneRecord record : allRecords) {
                phones.add(record.getPhone());
            }
        }
        if (!AppUtils.isListEmpty(phones)) {
            List<String> distinctPhones = new ArrayList<String>();
            // HashSet.add returns false for a number already seen, so phones [A, B, A, C] become
            // [A, B, C] with the order of first appearance kept.
            HashSet<String> set = new HashSet<String>();
            for (String item : phones) {
                if (set.add(item)) {
                    distinctPhones.add(item);
                }
            }
            // keep only the latest record of every phone number
            for (int i = 0; i < distinctPhones.size(); i++) {
                PhoneRecord record = new PhoneRecord();
                record = recordDao.getFirstPhoneRecord(uuid, distinctPhones.get(i));
                // A number whose lookup returns null is left out, so the list can be shorter than
                // the set of distinct numbers.
                if (record != null) {
                    records.add(record);
                }

            }
        }

        // An empty history, including when the DAO returned nothing, swaps the list for the
        // no-data layout.
        if (records.isEmpty()) {
            noDataLayout.setVisibility(View.VISIBLE);
            historyList.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.GONE);
            historyList.setVisibility(View.VISIBLE);
        }
        if (adapter != null) {
            adapter.records = records;
            adapter.notifyDataSetChanged();
        }
        SharedPreferences admobPrefs = getSharedPreferences("ADS USER PREFS", Context.MODE_PRIVATE);

        SharedPreferences.Editor admobEditor = admobPrefs.edit();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses an open dialog so it does not outlive the activity's window.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
