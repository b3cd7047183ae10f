package com.mimevo.wificalling.appData.ui.activity;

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
import com.mimevo.wificalling.appData.widget.SwitchButton;

import app.base.BaseActivity;
import app.ui.response.ResponseListener;
import app.di.component.ActivityComponent;
import core.call.wifi.app.presenter.setting.SetDisplayNumSubscriber;
import app.presenter.setting.SettingBasePresenter;
import f.i.a.g.util.LogUtils;
import core.call.wifi.app.util.RxUtils;
import f.i.a.g.util.ToastUtils;
import core.crypto.cipher.aes.AesUtils;

import java.util.Objects;

import m.c0;
import m.j0;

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

    public long lastClickTime = 0;

    public PreferenceHelperImpl prefHelper;
    public int displayNumStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initComponent() {
        ActivityComponent component = (ActivityComponent) buildActivityComponent();
        DataManager manager = component.appComponent.getDataManager();
        Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable component method");
        presenter = new SettingBasePresenter(manager);
    }

    @Override
    public void initData() {
        mIvBack.setOnClickListener(this);
        mTvPrivacy.setOnClickListener(this);
        mRlNum.setOnClickListener(this);

        prefHelper = App.getAdRequest().getPreferenceHelper();

        //初始化开关状态
        //按键音
        mSbTones.setChecked(prefHelper.isKeypadTone());
        //感应器
        mSbSensor.setChecked(prefHelper.isSensor());
        //显示号码
        displayNumStatus = prefHelper.getIsDisplayNum();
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
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
            LogUtils.debug("", "status====" + displayNumStatus);
            try {
                JSONObject data = new JSONObject();
                data.put("uuid", presenter.dataManager.getUUid());
                data.put("sip", presenter.dataManager.getSipAccount());
                data.put("password", presenter.dataManager.getPassword());
                data.put("platform", "android");
                data.put("isDisplayNumber", displayNumStatus);
                JSONObject body = new JSONObject();
                body.put("sign", "");
                body.put("data", AesUtils.encrypt(data.toString(), "<aes-key>", "<aes-iv>"));
                h.a.b flowable = presenter.dataManager.setDisplayNum(j0.c(c0.c("application/json; charset=utf-8"), body.toString()))
                        .c(RxUtils.IO_MAIN);
                SetDisplayNumSubscriber subscriber = new SetDisplayNumSubscriber(presenter, presenter.view);
                flowable.b(subscriber);
                presenter.addSubscribe(subscriber);
            } catch (Exception e) {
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
        }
    }

    @Override
    public void onResponse(ResponseBean bean) {
        if (bean.getCode() == 0){
            displayNumStatus = displayNumStatus == 1 ? 0 : 1;
            prefHelper.setIsDisplayNum(displayNumStatus);
            mSbNumber.setChecked(displayNumStatus == 1);
        }else{
            ToastUtils.showToast("Set fail,please try again later.");
        }
    }
}
