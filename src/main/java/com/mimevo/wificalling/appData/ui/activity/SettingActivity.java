/*
 * Shows switches for keypad tone, sensor and number display, along with a back button and a
 * privacy link. The tone and sensor switches write straight to the preferences on every change.
 * The number-display row works differently: a click sends an encrypted request asking the server
 * to flip displayNumStatus, and only a success in onResponse flips the local value, saves it and
 * moves mSbNumber. initData reads the starting states from preferences and must run before any
 * click, because the handlers write through prefHelper.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;
import com.mimevo.wificalling.appData.model.prefs.PreferenceHelperImpl;
import com.suke.widget.SwitchButton;

import app.base.BaseActivity;
import app.ui.response.ResponseListener;
import app.di.component.ActivityComponent;
import app.presenter.setting.SettingBasePresenter;
import app.presenter.setting.DisplayNumObserver;
import f.i.a.g.util.LogUtils;
import f.i.a.g.util.IoMainTransformer;
import f.i.a.g.util.ToastUtils;
import app.util.CommonUtils;

import java.util.Objects;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SettingActivity extends BaseActivity<SettingBasePresenter> implements View.OnClickListener, ResponseListener {
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.sb_tones)
    public SwitchButton mSbTones;
    @BindView(R.id.sb_sensor)
    public SwitchButton mSbSensor;
    @BindView(R.id.sb_number)
    public SwitchButton mSbNumber;
    @BindView(R.id.tv_privacy)
    public TextView mTvPrivacy;
    @BindView(R.id.rl_num)
    public RelativeLayout mRlNum;

    /**
     * Time of the last accepted number-display click, used to drop repeats within one second.
     */
    public long lastClickTime = 0;

    public PreferenceHelperImpl prefHelper;
    /**
     * Kept as an int where 1 means numbers are displayed; any other value leaves the switch off.
     */
    public int displayNumStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initComponent() {
        ActivityComponent component = buildActivityComponent();
        DataManager manager = component.appComponent.getDataManager();
        Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable component method");
        presenter = new SettingBasePresenter(manager);
    }

    @Override
    public void initData() {
        mIvBack.setOnClickListener(this);
        mTvPrivacy.setOnClickListener(this);
        mRlNum.setOnClickListener(this);

        // Must be set before the listeners below can fire, since they write through it.
        prefHelper = App.getDataComponent().getPreferenceHelper();

        //初始化开关状态
        //按键音
        mSbTones.setChecked(prefHelper.isKeypadTone());
        //感应器
        mSbSensor.setChecked(prefHelper.isSensor());
        //显示号码
        displayNumStatus = prefHelper.getIsDisplayNum();
        // No change listener is attached to mSbNumber; its checked state is set only here and in
        // onResponse.
        mSbNumber.setChecked(displayNumStatus == 1);

        //按键音设置
        mSbTones.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
                onKeypadToneChanged(isChecked);
            }
        });
        //感应器设置
        mSbSensor.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
                onSensorChanged(isChecked);
            }
        });
    }

    // 设置按键音
    public void onKeypadToneChanged(boolean enabled) {
        prefHelper.setKeypadTone(enabled);
    }

    // 设置感应器
    public void onSensorChanged(boolean enabled) {
        prefHelper.setSensor(enabled);
    }

    //隐藏显示号码
    private void setDisplayNum(){
        // A click 500 ms after an accepted one does nothing; the time is stored before the request
        // is built.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
            LogUtils.log("", "status====" + displayNumStatus);
            try {
                JSONObject data = new JSONObject();
                data.put("uuid", presenter.dataManager.getUUid());
                data.put("sip", presenter.dataManager.getSipAccount());
                data.put("password", presenter.dataManager.getPassword());
                data.put("platform", "android");
                // Asks for the opposite of the current status: 1 sends 0, and any other value
                // sends 1. The local status stays unchanged until the response.
                data.put("isDisplayNumber", displayNumStatus == 1 ? 0 : 1);
                JSONObject body = new JSONObject();
                body.put("sign", "");
                // Same envelope as the bind-phone request: the encrypted payload goes under
                // "data", with an empty "sign".
                body.put("data", CommonUtils.aesEncrypt(data.toString(), CommonUtils.AES_KEY, CommonUtils.AES_IV));
                Flowable flowable = presenter.dataManager.setDisplayNum(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                        .compose(IoMainTransformer.INSTANCE);
                DisplayNumObserver subscriber = new DisplayNumObserver(presenter, presenter.view);
                flowable.subscribe(subscriber);
                presenter.addSubscribe(subscriber);
            } catch (Exception e) {
                // Errors while building or sending are only printed; lastClickTime is already
                // updated, so the next try must wait a second.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_num:
                setDisplayNum();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_privacy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/2021/09/privacy-policy.html")));
                break;
        }
    }

    @Override
    public void onResponse(ResponseBean bean) {
        if (bean.getCode() == 0){
            // Flips by the same rule the request used, so the saved value matches what was asked
            // for, e.g. status 1 becomes 0 and the switch turns off.
            displayNumStatus = displayNumStatus == 1 ? 0 : 1;
            prefHelper.setIsDisplayNum(displayNumStatus);
            mSbNumber.setChecked(displayNumStatus == 1);
        }else{
            // On failure the status, the preference and the switch stay as they were.
            ToastUtils.showToast("Set fail,please try again later.");
        }
    }
}
