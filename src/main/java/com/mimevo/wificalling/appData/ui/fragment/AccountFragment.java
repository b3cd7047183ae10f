/*
 * Shows the account tab: the SIP account, the invite code and the credit total, plus entries that
 * open settings, rates, the about screen, invites, the store page and the privacy policy. initData
 * reads the stored account data once; the credits are read again each time the tab is resumed or
 * shown. While the tab is visible, a refresh event is posted on RxBus at most once every two
 * minutes. The feedback entry shares a banner image by saving it to a file and passing that file
 * out through a FileProvider.
 */
package com.mimevo.wificalling.appData.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.prefs.PreferenceHelperImpl;
import com.mimevo.wificalling.appData.ui.activity.AboutActivity;
import com.mimevo.wificalling.appData.ui.activity.InviteActivity;
import com.mimevo.wificalling.appData.ui.activity.CountryRateActivity;
import com.mimevo.wificalling.appData.ui.activity.SettingActivity;

import app.base.BaseFragment;
import app.base.BaseView;
import app.util2.RxBus;
import app.ads.UserDataManager;
import app.di.component.FragmentComponentImpl;
import presenter.home.HomePresenter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class AccountFragment extends BaseFragment<HomePresenter> implements View.OnClickListener, BaseView {
    @BindView(R.id.iv_setting)
    public ImageView mIvSetting;
    @BindView(R.id.tv_about)
    public LinearLayout mTvAbout;
    @BindView(R.id.tv_account)
    public TextView mTvAccount;
    @BindView(R.id.tv_credits)
    public TextView mTvCredits;
    @BindView(R.id.tv_feeback)
    public TextView mTvFeeback;
    @BindView(R.id.tv_invite_code)
    public TextView mTvInviteCode;
    @BindView(R.id.tv_price)
    public TextView mTvPrice;
    @BindView(R.id.tv_rate_us)
    public TextView mTvRateUs;
    @BindView(R.id.privacy_policy)
    public TextView privacy_policy;
    public PreferenceHelperImpl prefHelper;

    /**
     * Starts at creation time, so the first refresh event can be sent only after two minutes have
     * passed.
     */
    public long lastRefreshTime = System.currentTimeMillis();

    @Override
    public void initData() {
        mTvFeeback.setOnClickListener(this);
        mTvAbout.setOnClickListener(this);
        mTvRateUs.setOnClickListener(this);
        mTvPrice.setOnClickListener(this);
        mIvSetting.setOnClickListener(this);
        privacy_policy.setOnClickListener(this);
        mTvInviteCode.setOnClickListener(this);
        prefHelper = App.getDataComponent().getPreferenceHelper();
        String sipAccount = prefHelper.getSipAccount();
        mTvAccount.setText("Account:" + sipAccount);
        refreshCredits();
        mTvInviteCode.setText("InviteCode:" + prefHelper.getMyInviteCode());
    }

    @Override
    public void initComponent() {
        DataManager dataManager = ((FragmentComponentImpl) buildFragmentComponent()).appComponent.getDataManager();
        Objects.requireNonNull(dataManager, "Cannot return null from a non-@Nullable component method");
        presenter = new HomePresenter(dataManager);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Writes the bitmap as a full-quality PNG to the app's external pictures directory, under one
     * fixed name that every share overwrites. If the write fails, the error is only logged and the
     * same File is still returned.
     */
    public final File saveBitmapToFile(Bitmap bmp) {
        File imagefile = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "to-share.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imagefile);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (IOException e) {
            Log.d("=====", "IOException while trying to write file for sharing: " + e.getMessage());
        }
        return imagefile;
    }

    public final void refreshCredits() {
        // The null check covers calls made while the view is not bound.
        if (mTvCredits != null)
            mTvCredits.setText("" + UserDataManager.instance.getTotalCreditsText());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshCredits();
            // 2 * 60 * 1000 = 120000 ms. For example, if the tab is shown again 90 s after the
            // last event, only the credits are refreshed. After 130 s, event 14 is also posted and
            // the timer restarts.
            if (System.currentTimeMillis() - lastRefreshTime > 2 * 60 * 1000) {
                lastRefreshTime = System.currentTimeMillis();
                RxBus.InstanceHolder.instance.processor.onNext(14);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCredits();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.tv_feeback:
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.banner);
                Log.e("TAG", "onClick: " + icon.toString());

                try {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                    // The PNG file, not the JPEG bytes above, is what gets shared. The authority
                    // string must match a FileProvider declared for this app, otherwise
                    // getUriForFile throws, and the catch below only logs the error.
                    Uri imageUri = FileProvider.getUriForFile(getContext(), "com.wifi.customxcallfree.fileprovider", saveBitmapToFile(icon));
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/*");
                    share.putExtra(Intent.EXTRA_STREAM, imageUri);
                    share.putExtra(Intent.EXTRA_TEXT, "Global Call Free" + "\n" +
                            "Created By : " );
                    startActivity(Intent.createChooser(share, "Share with"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("====", "onClick: " + e);
                }

                break;
            case R.id.tv_rate_us:
                String url = "market://details?id=" + getContext().getPackageName();
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The store page opens in a new task that replaces any earlier one. Without a
                // store app, ActivityNotFoundException is caught and a toast is shown.
                marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                try {
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "You don't have Google Play installed", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_price:
                startActivity(new Intent(getContext(), CountryRateActivity.class));
                break;
            case R.id.tv_about:
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
            case R.id.tv_invite_code:
                startActivity(new Intent(getContext(), InviteActivity.class));
                break;
            case R.id.privacy_policy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/2021/09/privacy-policy.html")));
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_account;
    }
}
