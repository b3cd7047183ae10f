/*
 * Shows call rates by country. initData wires the buttons, sends an encrypted request for top
 * rates through the presenter's DataManager, and attaches an adapter that starts with rateRows.
 * The globe icon opens CountryCodeActivity with request code 18. When that returns result code 33,
 * onActivityResult sends a similar request that also carries the chosen ISO code. Responses come
 * in through the CountryView methods, which either replace the adapter's rows or show the server
 * message. Both request builders read presenter.dataManager, so initComponent must have created
 * the presenter first.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.CountryRateBean;

import app.util.CommonUtils;
import app.base.BaseActivity;
import app.base.view.country.CountryView;
import app.di.component.ActivityComponent;
import presenter.countryrate.CountryRateCallback;
import presenter.countryrate.CountryRateDetailCallback;
import presenter.countryrate.CountryRatePresenter;
import app.ui.adapter.CountryRateAdapter;
import f.i.a.g.util.IoMainTransformer;
import f.i.a.g.util.ToastUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CountryRateActivity extends BaseActivity<CountryRatePresenter> implements View.OnClickListener,
        CountryView {

    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.iv_world)
    public ImageView mIvWorld;
    @BindView(R.id.rv_rate)
    public RecyclerView mRvRate;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    /**
     * This empty list is the adapter's first data; successful responses replace the adapter's
     * rates, not this list.
     */
    public List<List<String>> rateRows = new ArrayList<>();
    public CountryRateAdapter rateAdapter;

    @Override
    public void showCountryRate(CountryRateBean data) {
        // A code of 0 means success, and the response data replaces the whole table; any other
        // code only toasts msg and keeps the current rows.
        if (data.getCode() == 0) {
            rateAdapter.rates = data.getData();
            rateAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(data.getMsg());
        }
    }

    @Override
    public void showCountryRateDetail(CountryRateBean data) {
        // Handled the same way as showCountryRate, but for the single-country lookup made in
        // onActivityResult.
        if (data.getCode() == 0) {
            rateAdapter.rates = data.getData();
            rateAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(data.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 18 matches the request sent from onClick, and 33 is the result code expected from the
        // picker along with the "iso" and "countryName" extras; anything else is ignored.
        if ((requestCode == 18) && (resultCode == 33)) {
            String selectedIso = data.getStringExtra("iso");
            // The label is updated before the request is built, so it changes even if building the
            // request fails.
            mTvName.setText(data.getStringExtra("countryName"));
            try {
                // These are the same credentials as the top-rates request in initData, plus the
                // chosen iso.
                JSONObject params = new JSONObject();
                params.put("uuid", presenter.dataManager.getUUid());
                params.put("sip", presenter.dataManager.getSipAccount());
                params.put("password", presenter.dataManager.getPassword());
                params.put("platform", "android");
                params.put("iso", selectedIso);
                String json = params.toString();
                // the request parameters are sent encrypted in the "data" field
                JSONObject body = new JSONObject();
                body.put("sign", "");
                body.put("data", CommonUtils.aesEncrypt(json, CommonUtils.AES_KEY, CommonUtils.AES_IV));
                // The encrypted wrapper is posted as a UTF-8 JSON body and composed with
                // IoMainTransformer before subscribing.
                Flowable rates = presenter.dataManager.getRatesByIso(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                        .compose(IoMainTransformer.INSTANCE);
                CountryRateDetailCallback callback = new CountryRateDetailCallback(presenter, presenter.view);
                rates.subscribe(callback);
                // The callback is registered with the presenter through addSubscribe, in addition
                // to being subscribed.
                presenter.addSubscribe(callback);
            } catch (Exception e) {
                // A failure while building the JSON or encrypting is only logged, and no request
                // is sent.
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_world:
                Intent intent = new Intent(this, CountryCodeActivity.class);
                // The picker is opened with the "price" title extra, under request code 18, which
                // onActivityResult checks.
                intent.putExtra("title", "price");
                startActivityForResult(intent, 18);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_country_rate;
    }

    @Override
    public void initData() {
        mIvBack.setOnClickListener(this);
        mIvWorld.setOnClickListener(this);
        try {
            JSONObject params = new JSONObject();
            params.put("uuid", presenter.dataManager.getUUid());
            params.put("sip", presenter.dataManager.getSipAccount());
            params.put("password", presenter.dataManager.getPassword());
            params.put("platform", "android");
            String json = params.toString();
            // the request parameters are sent encrypted in the "data" field
            JSONObject body = new JSONObject();
            body.put("sign", "");
            // Only the encrypted parameter JSON travels in "data"; the fields are not sent in
            // clear.
            body.put("data", CommonUtils.aesEncrypt(json, CommonUtils.AES_KEY, CommonUtils.AES_IV));
            Flowable rates = presenter.dataManager.getTopRates(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                    .compose(IoMainTransformer.INSTANCE);
            CountryRateCallback callback = new CountryRateCallback(presenter, presenter.view);
            rates.subscribe(callback);
            presenter.addSubscribe(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mRvRate.setLayoutManager(new LinearLayoutManager(CountryRateActivity.this, RecyclerView.VERTICAL, false));
        // The adapter starts on the empty rateRows and is filled when showCountryRate receives a
        // successful response.
        rateAdapter = new CountryRateAdapter(rateRows, this);
        mRvRate.setAdapter(rateAdapter);
    }

    @Override
    public void initComponent() {
        ActivityComponent activityComponent = buildActivityComponent();
        DataManager dataManager = activityComponent.appComponent.getDataManager();
        Objects.requireNonNull(dataManager, "Cannot return null from a non-@Nullable component method");
        // The presenter is built from the component's DataManager, and the request code above
        // reaches it through presenter.dataManager.
        presenter = new CountryRatePresenter(dataManager);
    }
}
