/*
 * Runs the launch screen: it asks for permissions, logs in or signs up, loads the ad settings and
 * then opens the next screen. The first tap on allowPermission requests the permissions, and the
 * result goes to SplashResultHandler. setLoading(granted) either starts attemptLogin or shows the
 * settings dialog. The presenter reports back through onLoginSuccess and then showAds, which ends
 * in onLoginComplete. That method shows an interstitial ad and then opens either the phone-binding
 * tips or the main screen. The flag shouldRequestPermission and the three dialog fields are state
 * that these callbacks share across taps and retries.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobBannerUtil;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.AdsBean;
import com.mimevo.wificalling.appData.model.bean.AdsResBean;
import com.mimevo.wificalling.appData.model.bean.CommonAdsBean;
import com.mimevo.wificalling.appData.model.bean.LoginResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;
import com.mimevo.wificalling.appData.model.prefs.PreferenceHelperImpl;

import app.util.CommonUtils;
import app.base.BaseActivity;
import app.ui.login.LoginListener;
import app.util2.RxBus;
import app.ads.StorageConfig;
import app.permissions.PermissionHelper;
import app.presenter.splash.AdsObserver;
import app.presenter.splash.SplashResultHandler;
import app.presenter.splash.SplashPresenter;
import f.i.a.g.util.AppUtils;
import f.i.a.g.util.FileUtils;
import f.i.a.g.util.LogUtils;
import f.i.a.g.util.IoMainTransformer;
import app.ui.dialog.LoginErrorDialog;
import app.ui.dialog.PermissionDialog;
import app.ui.listeners.SharedStrings;

import java.io.File;
import java.util.Objects;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity<SplashPresenter> implements LoginListener {

    @BindView(R.id.allowPermission)
    public TextView allowPermission;

    public PreferenceHelperImpl prefHelper;
    public ProgressDialog progressDialog;
    public LoginErrorDialog errorDialog;
    public LoginErrorDialog createAccountDialog;
    public PermissionDialog permissionDialog;
    public AdmobInterstitialAdUtil interstitialAdUtil;
    public RelativeLayout bannerLayout;
    /**
     * True until a permission request has been sent. After that, a tap on allowPermission skips
     * the request and only checks for a stored SIP account. It turns true again when permission is
     * denied or the app settings screen is opened.
     */
    public boolean shouldRequestPermission = true;
    @Override
    public int getLayoutId() {
        Window window = getWindow();
        // Set before the layout id is returned, so the window is already fullscreen when the base
        // class inflates the layout.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return R.layout.activity_all_permission;
    }

    @Override
    public void initData() {
        interstitialAdUtil=new AdmobInterstitialAdUtil(this);
        AdmobBannerUtil.loadBanner(this, bannerLayout = findViewById(R.id.rl_banner));
        progressDialog = new ProgressDialog(this);

        // A launch that only brought an existing task to the front closes this instance, so the
        // running screens are left as they were.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                LogUtils.log("forward news", "Key: " + key + " Value: " + value);

                // Only the "points" extra is kept. It is stored as text in SharedStrings.points
                // and later passed on to the next screen in onLoginComplete.
                if("points".equals(key)){
                    SharedStrings.points=value+"";
                    Log.e("TAG", "initEventAndData: "+SharedStrings.points );
                }

            }

        }

        prefHelper = App.getDataComponent().getPreferenceHelper();

      allowPermission.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              if (shouldRequestPermission){
                  // The request runs under the presenter's subscriptions. Five permissions are
                  // asked for in one request, and the combined result goes to SplashResultHandler.
                  presenter.addSubscribe(new PermissionHelper(SplashActivity.this)
                          .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                                  "android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE",
                                  "android.permission.RECORD_AUDIO")
                          .subscribe(new SplashResultHandler(presenter)));
                  shouldRequestPermission=false;
              }else if (!TextUtils.isEmpty(prefHelper.getSipAccount())){
                  // only a kept account may go on to the main screen
                  onLoginComplete();
              }

          }
      });

    }

    @Override
    public void initComponent() {
        DataManager dataManager = buildActivityComponent().appComponent.getDataManager();
        Objects.requireNonNull(dataManager, "Cannot return null from a non-@Nullable component method");
        presenter = new SplashPresenter(dataManager);
    }

    @Override
    public void setLoading(boolean granted) {
        // The progress dialog is shown even on the denied path, where it is dismissed again
        // straight away.
        progressDialog.setMessage("Please Wait ...");
        progressDialog.show();
        if (granted) {
            attemptLogin(false);
        } else {
            progressDialog.dismiss();
            shouldRequestPermission=true;
            if (permissionDialog == null)
                permissionDialog = new PermissionDialog(this);
            // The callback is set again each time, but the dialog is created only once. It opens
            // this app's details page in system settings, where the user can grant the denied
            // permissions by hand.
            permissionDialog.callback = new PermissionDialog.PermissionCallback() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    shouldRequestPermission=true;
                }
            };
            permissionDialog.show();
        }
    }

    /**
     * Chooses how to start the session, in this order: a forced sign-up, then the UUID, SIP
     * account and password stored in preferences, then the comma-separated account file, and
     * finally a new sign-up. For example, a file holding "u1,1001,pw" leads to login(this, "u1",
     * "1001", "pw").
     */
    public final void attemptLogin(boolean forceSignUp) {
        String account = FileUtils.readFile(StorageConfig.happyCallDir + File.separator + "account");
        String oldUUid = prefHelper.getUUid();
        String oldSipAccount = prefHelper.getSipAccount();
        String oldPassword = prefHelper.getPassword();
        if (forceSignUp)
            presenter.signUp(this);
        else if (!TextUtils.isEmpty(oldUUid))
            presenter.login(this, oldUUid, oldSipAccount, oldPassword);
        else if (!TextUtils.isEmpty(account)) {
            String[] accountArr = account.split(",");
            presenter.login(this, accountArr[0], accountArr[1], accountArr[2]);
        } else {
            presenter.signUp(this);
        }
    }

    @Override
    public void hideLoading() {
        // Any error dialog already showing is closed first; showErrorDialog may then show the same
        // instance again.
        if (errorDialog != null)
            errorDialog.dismiss();
        showErrorDialog();
    }

    @Override
    public void onLoginSuccess(LoginResBean loginResBean) {
        int code = loginResBean.getCode();
        String msg = loginResBean.getMsg();

        // Code 0 means login succeeded, and the next step is fetching the ad configuration. Codes
        // -10003 and -10002 offer to create a new account. Any other code shows the retry dialog.
        if (code == 0) {
            try {
                JSONObject params = new JSONObject();
                params.put("uuid", presenter.dataManager.getUUid());
                params.put("sip", presenter.dataManager.getSipAccount());
                params.put("password", presenter.dataManager.getPassword());
                params.put("platform", "android");
                params.put("versionCode", AppUtils.getVersionCode(this));
                String data = params.toString();
                // the account data is sent encrypted to request the ad configuration
                JSONObject body = new JSONObject();
                body.put("sign", "");
                body.put("data", CommonUtils.aesEncrypt(data, CommonUtils.AES_KEY, CommonUtils.AES_IV));
                // The body is sent as UTF-8 JSON. The subscriber is registered with the presenter
                // as well, so it is tied to the presenter's subscriptions. Its results come back
                // through showAds.
                Flowable<ResponseBean> adsRequest = presenter.dataManager.getAdParams(
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                        .compose(IoMainTransformer.io2main());
                AdsObserver subscriber = new AdsObserver(presenter, presenter.view);
                adsRequest.subscribe(subscriber);
                presenter.addSubscribe(subscriber);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (-10003 == code || -10002 == code) {
            createAccountDialog = new LoginErrorDialog(this, getString(R.string.create), getString(R.string.create_a_new_account));
            createAccountDialog.callback = new LoginErrorDialog.LoginErrorCallback() {
                @Override
                public void onClick(View v) {
                    // Passing true skips the stored credentials and the account file, so a fresh
                    // sign-up always runs.
                    attemptLogin(true);
                }
            };
            createAccountDialog.show();
        } else {
            showErrorDialog();
        }
    }

    @Override
    public void showAds(AdsResBean ads) {
        if (ads.getCode() == 0) {
            AdsBean adsBean = ads.getData();
            // If the ad data is missing, nothing further happens here.
            if (adsBean != null) {
                CommonAdsBean startAds = adsBean.getStartAds();
                // A start-ad status of 1 posts event 5 on the shared RxBus processor, and the
                // subscriber of that event takes over. Any other status continues straight to the
                // next screen.
                if (startAds != null && startAds.getAdStatus() == 1) {
                    RxBus.InstanceHolder.instance.processor.onNext(5);
                } else {
                  onLoginComplete();
                }
            }
        }else showErrorDialog();
    }

    @Override
    public void onLoginComplete() {
        progressDialog.dismiss();
        // The next screen is opened only from the ad-close callback, so the interstitial always
        // comes before navigation.
        interstitialAdUtil.showInterstitial(new AdmobInterstitialAdUtil.AdCloseListener() {
            @Override
            public void onAdClosed(boolean isClosed) {
                // a phone not bound yet (and not skipped) first gets the bind-phone tips
                Intent intent = new Intent(SplashActivity.this, TextUtils.isEmpty(prefHelper.getPhone()) && !prefHelper.isSkipSetPhone()
                        ? SetPhoneTipsActivity.class : MainActivity.class);
                intent.putExtra("points", SharedStrings.points);
                startActivity(intent);
                // Finishing removes the splash screen from the back stack.
                finish();
            }
        });

    }

    public final void showErrorDialog() {
        // When a SIP account and start-ad settings are both stored, no error dialog is shown at
        // all.
        if (!TextUtils.isEmpty(prefHelper.getSipAccount()) && !TextUtils.isEmpty(prefHelper.getStartAds()))
            return;
        // Created lazily and then reused, so repeated failures show the same dialog instead of
        // stacking new ones. A retry repeats the normal login order with no forced sign-up.
        if (errorDialog == null)
            errorDialog = new LoginErrorDialog(this, getString(R.string.retry), getString(R.string.initialization_failed));
        errorDialog.callback = new LoginErrorDialog.LoginErrorCallback() {
            @Override
            public void onClick(View v) {
                attemptLogin(false);
            }
        };
        errorDialog.show();
    }

    @Override
    public void onDestroy() {
        // Open dialogs are dismissed here so none of them outlive the activity's window.
        super.onDestroy();
        if (createAccountDialog != null)
            createAccountDialog.dismiss();
        if (permissionDialog != null)
            permissionDialog.dismiss();
        if (errorDialog != null)
            errorDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
