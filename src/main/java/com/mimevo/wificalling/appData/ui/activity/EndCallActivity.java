/*
 * Summary screen shown after a call. It loads a native ad into rlNative, sizes its window to full
 * width and content height, and fills the number, country, duration and flag from SharedStrings,
 * plus the credit balance from preferences. Feedback choices are built from paired text and code
 * arrays, picked by the "isConnected" intent extra. Closing it, or showEmptyState, finishes the
 * activity and may post 1 on RxBus when preferences allow the score prompt.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobNativeUtil_300;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.bean.ContentBean;
import com.mimevo.wificalling.appData.model.prefs.PreferenceHelperImpl;

import app.ui.listeners.SharedStrings;
import app.base.BaseActivity;
import app.base.view.empty.EmptyView;
import app.util2.RxBus;
import app.presenter.root.EventPresenter;
import f.i.a.g.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class EndCallActivity extends BaseActivity<EventPresenter>
        implements EmptyView, View.OnClickListener {

    /**
     * Set in initData; reportScoreShown checks it for null because it is empty until then.
     */
    public PreferenceHelperImpl preferenceHelper;

    @BindView(R.id.iv_space) public ImageView ivSpace;
    @BindView(R.id.tv_close) public ImageView mTvClose;
    @BindView(R.id.rl_native) public RelativeLayout rlNative;
    @BindView(R.id.callCountry) public ImageView callCountry;
    @BindView(R.id.callCountryName) public TextView callCountryName;
    @BindView(R.id.callNumber) public TextView callNumber;
    @BindView(R.id.callDurationTime) public TextView callDurationTime;
    @BindView(R.id.remainBalance) public TextView remainBalance;

    /**
     * Paired with connectedCodes by index, so both arrays must stay the same length; a shorter
     * code array would make the loop in initData throw.
     */
    public String[] connectedTexts = { "High quality voice , clearly.", "Occasional delay, does not affect the call.", "Caton,can't hear sound,it's worst. " };
    public String[] connectedCodes = { "10", "11", "12" };
    /**
     * Paired with disconnectedCodes by index, under the same length rule as the connected pair.
     */
    public String[] disconnectedTexts = { "By accident", "Not Available", "Poor call quality", "Other reasons" };
    public String[] disconnectedCodes = { "20", "21", "22", "23" };

    public List<ContentBean> contentList = new ArrayList<>();

    @Override
    public void initData() {
        AdmobNativeUtil_300.loadNative(this, rlNative, ivSpace);
        Window window = getWindow();
        // Full width but only as tall as the content, so the screen sits like a panel over what
        // lies behind it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTvClose.setOnClickListener(this);
        preferenceHelper = App.getDataComponent().getPreferenceHelper();
        // These values come from static fields in SharedStrings, so they show whatever the
        // previous screen left there.
        callNumber.setText(SharedStrings.phoneNumber);
        callCountryName.setText(SharedStrings.countryName);
        callDurationTime.setText(SharedStrings.callDuration);
        remainBalance.setText(String.valueOf(preferenceHelper.getTotalCredits()));
        // The flag is looked up from the ISO code of the called country.
        callCountry.setImageResource(AppUtils.getDrawableResId(SharedStrings.countryIso, this));
        preferenceHelper.getMaxDailyAdmobClicks();
        // The extra defaults to false, so a start without it gets the four disconnected choices.
        boolean isConnected = getIntent().getBooleanExtra("isConnected", false);
        getIntent().getStringExtra("roomId");
        if (isConnected) {
            for (int i = 0; i < connectedTexts.length; i++) {
                contentList.add(new ContentBean(connectedTexts[i], connectedCodes[i]));
            }
        } else {
            for (int i = 0; i < disconnectedTexts.length; i++) {
                contentList.add(new ContentBean(disconnectedTexts[i], disconnectedCodes[i]));
            }
        }
    }

    @Override
    public void initComponent() {
        presenter = new EventPresenter(buildActivityComponent().appComponent.getDataManager());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_end_call;
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_close){
            // finish only schedules the close, so the report below still runs in this call.
            finish();
            reportScoreShown();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void reportScoreShown() {
        // Posts 1 on the shared RxBus only when preferences say the score prompt should be shown.
        if (preferenceHelper != null && preferenceHelper.isShowScore()) {
            RxBus.InstanceHolder.instance.processor.onNext(1);
        }
    }

    @Override
    public void showEmptyState() {
        // Posts "extra_credits" first, then the score report, and only then closes the screen, so
        // both events go out before the close starts.
        RxBus.InstanceHolder.instance.processor.onNext("extra_credits");
        reportScoreShown();
        finish();
    }
}
