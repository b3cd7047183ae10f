/*
 * Offers a choice between setting a phone number now and skipping it. On init it adds itself to
 * the app-wide activity list, so SetPhoneActivity can finish it after a successful bind, and fills
 * the tips text from HTML. "Set now" opens SetPhoneActivity at most once per second; "skip" saves
 * a preference flag and goes straight to MainActivity.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.app.App;

import app.base.BaseActivity;

public class SetPhoneTipsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_skip)
    public TextView tvSkip;
    @BindView(R.id.tv_set_now)
    public TextView tvSetNow;
    @BindView(R.id.tv_tips)
    public TextView tvTips;

    /**
     * Time of the last accepted "Set now" click in milliseconds; starting at 0 lets the first
     * click through.
     */
    public long lastClickTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_phone_tips;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // Checked first so a repeated initData does not add this activity twice.
        if (!App.getInstance().activities.contains(this)) {
            App.getInstance().activities.add(this);
        }
        tvTips.setText(Html.fromHtml("Get <font color=\"#FE6026\">1,000</font> bonus credits"));
        tvSetNow.setOnClickListener(this);
        tvSkip.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_set_now:
                // A click within 1000 ms of the last accepted one is dropped, e.g. a second tap
                // 400 ms later opens nothing; the time is updated only when a screen was opened.
                if (System.currentTimeMillis() - lastClickTime > 1000) {
                    startActivity(new Intent(this, SetPhoneActivity.class));
                    lastClickTime = System.currentTimeMillis();
                }
                break;
            case R.id.tv_skip:
                // The skip is saved before leaving, and unlike "Set now" this screen finishes
                // itself.
                App.getDataComponent().getPreferenceHelper().setSkipSetPhone(true);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }
}
