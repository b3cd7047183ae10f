/*
 * Lets the user pick a country dialling code and type a phone number, then sends an encrypted
 * bind-phone request and reacts to its answer. Choosing a country starts CountryCodeActivity for a
 * result, and that result replaces countryCode, countryIso, the country name and the flag. Done
 * reads the number, builds a JSON payload from the stored uuid, SIP account and password, encrypts
 * it, and subscribes a BindPhoneObserver built from the presenter. showPointsDetail and
 * hideLoading are the callbacks that close the loading dialog opened after the request; a success
 * code opens MainActivity and finishes every activity held in the app-wide list.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.PointsResBean;

import app.base.BaseActivity;
import app.ui.rate.PointsListener;
import app.di.component.ActivityComponent;
import app.presenter.phone.BindPhoneObserver;
import app.presenter.phone.PhoneBasePresenter;
import f.i.a.g.util.AppUtils;
import f.i.a.g.util.IoMainTransformer;
import f.i.a.g.util.ToastUtils;
import app.ui.dialog.LoadingDialog;
import app.util.CommonUtils;

import java.util.List;
import java.util.Objects;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SetPhoneActivity extends BaseActivity<PhoneBasePresenter> implements View.OnClickListener, PointsListener {
    @BindView(R.id.et_phoneNum)
    public EditText mEtPhoneNum;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.iv_country)
    public ImageView mIvCountry;
    @BindView(R.id.tv_choose)
    public TextView mTvChoose;
    @BindView(R.id.tv_country_name)
    public TextView mTvCountryName;
    @BindView(R.id.tv_done)
    public TextView mTvDone;

    /**
     * Defaults used until the user picks a country; onActivityResult always replaces both
     * together, so prefix and iso stay paired.
     */
    public String countryCode = "86";
    public String countryIso = "CN";
    /**
     * Trimmed text of the number field, read again on every Done click.
     */
    public String phoneNumber;
    /**
     * Created on the first Done click and reused after that; the callbacks null-check it because
     * they may run before it exists.
     */
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_phone;
    }

    @Override
    public void initComponent() {
        // Only the DataManager is taken from the component; the presenter is built by hand around
        // it.
        ActivityComponent component = buildActivityComponent();
        DataManager manager = component.appComponent.getDataManager();
        // Fails here with a clear message instead of failing later inside the presenter.
        Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable component method");
        presenter = new PhoneBasePresenter(manager);
    }

    @Override
    public void initData() {
        mIvBack.setOnClickListener(this);
        mTvDone.setOnClickListener(this);
        mTvChoose.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20 is the request code passed to startActivityForResult below, and 33 is the only result
        // code accepted from the picker; any other pair is ignored.
        if (requestCode == 20 && resultCode == 33) {
            countryCode = data.getStringExtra("countryCode");
            countryIso = data.getStringExtra("iso");
            mTvCountryName.setText(data.getStringExtra("countryName"));
            // The flag drawable is looked up from the same iso value stored above.
            mIvCountry.setImageResource(AppUtils.getDrawableResId(data.getStringExtra("iso"), this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_choose:
                // The picker's answer comes back in onActivityResult under request code 20.
                Intent intent = new Intent(this, CountryCodeActivity.class);
                intent.putExtra("title", "country");
                startActivityForResult(intent, 20);
                break;
            case R.id.tv_done:
                // Trimming first makes an all-space entry count as empty, so it only shows the
                // prompt toast and sends nothing.
                phoneNumber = mEtPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showToast(getString(R.string.enter_your_phone_number));
                    return;
                } else {
                    try {
                        JSONObject data = new JSONObject();
                        data.put("uuid", presenter.dataManager.getUUid());
                        data.put("sip", presenter.dataManager.getSipAccount());
                        data.put("password", presenter.dataManager.getPassword());
                        data.put("platform", "android");
                        // The prefix and local number are joined with no separator, e.g. code 86
                        // and 12345 give 8612345; the prefix is also sent alone under "prefix".
                        data.put("phone", countryCode + phoneNumber);
                        data.put("iso", countryIso);
                        data.put("prefix", countryCode);
                        JSONObject body = new JSONObject();
                        body.put("sign", "");
                        // Only the encrypted payload is sent; the outer JSON carries it as "data"
                        // next to an empty "sign".
                        body.put("data", CommonUtils.aesEncrypt(data.toString(), CommonUtils.AES_KEY, CommonUtils.AES_IV));
                        Flowable flowable = presenter.dataManager.setBindPhone(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                                .compose(IoMainTransformer.INSTANCE);
                        // The observer gets the presenter and its view, which is how the result
                        // reaches this screen's listener callbacks.
                        BindPhoneObserver subscriber = new BindPhoneObserver(presenter, presenter.view);
                        flowable.subscribe(subscriber);
                        presenter.addSubscribe(subscriber);
                    } catch (Exception e) {
                        // Any failure while building, encrypting or sending is only printed;
                        // control still falls through and shows the loading dialog.
                        e.printStackTrace();
                    }
                }

                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(this, "");
                }
                loadingDialog.show();
                break;
        }
    }

    @Override
    public void showPointsDetail(PointsResBean bean) {
        // Dismissed before the code is checked, so the dialog closes on both outcomes.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Code 0 counts as success; any other code shows the message from the bean as a toast.
        if (bean.getCode() == 0) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            // Screens that put themselves in the app-wide list, such as SetPhoneTipsActivity, are
            // finished too and the list is emptied, so Back from MainActivity does not lead into
            // the setup flow.
            List<Activity> activities = App.getInstance().activities;
            if (activities != null){
                for (Activity activity : activities){
                    activity.finish();
                }
                activities.clear();
            }
        } else {
            ToastUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
