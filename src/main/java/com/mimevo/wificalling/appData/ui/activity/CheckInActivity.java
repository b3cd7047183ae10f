/*
 * Runs the daily check-in screen. The day is split into five hour windows, each shown with a
 * status and a credit value, and the user may claim the window that contains the current hour. A
 * claim posts an AES-encrypted request through the presenter's data manager. The answer returns in
 * showPoints, which appends the claimed hour to the sign list, shows the credits earned and
 * rebuilds the windows. refreshSignInList and refreshTotalCredits read their data from
 * UserDataManager, and the back button may show an interstitial ad every few exits.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.CheckInBean;
import com.mimevo.wificalling.appData.model.bean.PointsBean;
import com.mimevo.wificalling.appData.model.bean.PointsResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;
import com.mimevo.wificalling.appData.model.bean.SignInBean;
import com.mimevo.wificalling.appData.widget.NumberRunningTextView;

import app.ads.UserDataManager;
import app.base.BaseActivity;
import app.base.view.points.PointsView;
import app.di.component.DataComponent;
import app.ui.dialog.CreditsDialog;
import app.ui.dialog.LoadingDialog;
import presenter.checkin.CheckInCallback;
import presenter.checkin.CheckInPresenter;
import app.ui.adapter.SignInAdapter;
import app.ui.adapter.SignStatusAdapter;
import app.util.CommonUtils;
import f.i.a.g.util.AppUtils;
import f.i.a.g.util.LogUtils;
import f.i.a.g.util.IoMainTransformer;
import f.i.a.g.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CheckInActivity extends BaseActivity<CheckInPresenter> implements View.OnClickListener, PointsView {

    @BindView(R.id.btn_check_in)
    public Button mBtnCheckIn;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_total_credits)
    public NumberRunningTextView mTvTotalCredits;
    @BindView(R.id.rv_checkIn)
    public RecyclerView mRvCheckIn;
    @BindView(R.id.rv_type)
    public RecyclerView mRvType;

    public SignInAdapter checkInAdapter;
    public ArrayList<String> signDates;
    public LoadingDialog loadingDialog;
    public CreditsDialog rewardDialog;
    /**
     * Taken once when the activity is created and never reset, so every rebuild of the windows
     * uses the hour of that moment.
     */
    public Calendar calendar = Calendar.getInstance();
    public List<SignInBean> signInList = new ArrayList<>();
    /**
     * Set by a check-in click when some window has status "Current".
     */
    public boolean currentFound;
    /**
     * Turns false once a check-in request is sent; after that the back button finishes at once,
     * without counting exits or showing an ad.
     */
    public boolean canLeave = true;
    /**
     * Time of the window being claimed; showPoints appends it to the sign list when the server
     * accepts.
     */
    public String selectedTime;
    /**
     * Paired by index with endHours to form the inclusive windows 0-3, 4-11, 12-15, 16-19 and
     * 20-23. The start hour also identifies a window in the sign list and picks its credit offset.
     */
    public int[] startHours = {0, 4, 12, 16, 20};
    public int[] endHours = {3, 11, 15, 19, 23};

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in;
    }

    @Override
    public void initData() {
        mIvBack.setOnClickListener(this);
        mBtnCheckIn.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvType.setLayoutManager(manager);
        mRvType.setAdapter(new SignStatusAdapter());

        mRvType.setLayoutManager(manager);

        // Two-column grid of the five check-in windows, backed by signInList.
        mRvCheckIn.setLayoutManager(new GridLayoutManager(this, 2));
        checkInAdapter = new SignInAdapter(signInList);
        mRvCheckIn.setAdapter(checkInAdapter);

        refreshSignInList();
        refreshTotalCredits();

    }

    @Override
    public void initComponent() {
        DataManager dataManager = buildActivityComponent().appComponent.getDataManager();
        Objects.requireNonNull(dataManager, "Cannot return null from a non-@Nullable component method");
        presenter = new CheckInPresenter(dataManager);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_check_in) {
            currentFound = false;
            if (!AppUtils.isListEmpty(signInList)) {

                // The windows do not overlap, so at most one has status "Current"; its time
                // becomes the hour sent to the server.
                for (int i = 0; i < signInList.size(); i++) {
                    String status = signInList.get(i).getSignStatus();
                    if ("Current".equals(status)) {
                        selectedTime = signInList.get(i).getTime();
                        currentFound = true;
                    }
                }
            }

            if (currentFound) {
                canLeave = false;

                // The loading dialog is created once and reused; showPoints and hideLoading
                // dismiss it.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(CheckInActivity.this, "");
                }
                loadingDialog.show();

                CheckInPresenter checkInPresenter = presenter;
                String hour = selectedTime;
                try {
                    JSONObject object = new JSONObject();
                    object.put("uuid", checkInPresenter.dataManager.getUUid());
                    object.put("sip", checkInPresenter.dataManager.getSipAccount());
                    object.put("password", checkInPresenter.dataManager.getPassword());
                    object.put("platform", "android");
                    object.put("hour", hour);
                    String content = object.toString();
                    // the request payload is sent encrypted in the "data" field
                    JSONObject body = new JSONObject();
                    body.put("sign", "");
                    body.put("data", CommonUtils.aesEncrypt(content, CommonUtils.AES_KEY, CommonUtils.AES_IV));
                    Flowable<ResponseBean> request = checkInPresenter.dataManager.checkIn(
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                            .compose(IoMainTransformer.io2main());
                    // The callback receives the reply and is registered with the presenter through
                    // addSubscribe.
                    CheckInCallback callback = new CheckInCallback(checkInPresenter, checkInPresenter.view);
                    request.subscribe(callback);
                    checkInPresenter.addSubscribe(callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                ToastUtils.showToast("Current time cannot be checked in");
            }

        } else if (id == R.id.iv_back) {
            if (!canLeave) {
                finish();
                return;
            }

            // Exits are counted in the shared UserDataManager, so the count runs across visits to
            // this screen.
            UserDataManager instance = UserDataManager.instance;
            int leaveCheckInCount = instance.leaveCheckInCount;
            leaveCheckInCount++;
            instance.leaveCheckInCount = leaveCheckInCount;

            // defaults to 3 unless the server sent its own value
            int serverLeaveCheckInTime = 3;
            if (App.getDataComponent() != null) {
                DataComponent component = App.getDataComponent();
                if (component.preferenceHelper() != null) {
                    serverLeaveCheckInTime = component.preferenceHelper().getLeaveCheckInTime();
                }
            }

            LogUtils.log("", "leaveCheckInTime=" + leaveCheckInCount);
            LogUtils.log("", "serverLeaveCheckInTime=" + serverLeaveCheckInTime);

            // With the default of 3, exits 1 and 2 finish at once and exit 3 shows an
            // interstitial, finishing when the ad callback fires. The pattern repeats on exits 6,
            // 9 and so on.
            if (leaveCheckInCount <= 0 || leaveCheckInCount % serverLeaveCheckInTime != 0) {
                finish();
            } else {
                new AdmobInterstitialAdUtil(this).showInterstitial(shown -> finish());
            }
        }
    }

    @Override
    public void showPoints(PointsResBean response) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Code 0 means the check-in was accepted; any other code only shows the server's message.
        if (response.getCode() == 0) {

            // The claimed hour joins signDates, and the whole list is saved as a JSON array
            // through the preference helper.
            signDates.add(selectedTime);
            App.getDataComponent().preferenceHelper().setSignList(new Gson().toJson(signDates));

            PointsBean data = response.getData();
            if (data != null) {

                int points = data.getPoints();
                int totalPoints = data.getTotalPoints();

                rewardDialog = new CreditsDialog(this);
                rewardDialog.showCredits(points);
                // Total credits are refreshed only when the user confirms the reward dialog.
                rewardDialog.callback = new CreditsDialog.CreditsDialogCallback() {
                    @Override
                    public void onConfirm() {
                        refreshTotalCredits();
                    }
                };
                rewardDialog.show();
            }
            refreshSignInList();
        } else {
            ToastUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPointsEmpty() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Dismisses both dialogs so neither outlives the activity's window.
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rebuilds the five windows from the hour in calendar and the stored sign dates, then pushes
     * the new list to the adapter.
     */
    public final void refreshSignInList() {

        signInList.clear();

        signDates = UserDataManager.instance.getStoredSignList();
        for (int i = 0; i < startHours.length; i++) {

            String status = "Not_yet";

            // Example at hour 13: windows 0-3 and 4-11 are Missed, 12-15 is Current, and 16-19 and
            // 20-23 are Not_yet.
            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

            if (endHours[i] < currentHour) {
                status = "Missed";
            } else if (endHours[i] >= currentHour && currentHour >= startHours[i]) {
                status = "Current";
            }

            // A start hour found in the sign list overrides the time-based status with Checked,
            // even for a window already missed or current.
            if (!AppUtils.isListEmpty(signDates)) {
                if (signDates.contains(String.valueOf(startHours[i]))) {
                    status = "Checked";
                }
            }

            int credit = 0;
            // The credit shown comes from the offset field matching the window's start hour;
            // without check-in info every window shows 0.
            CheckInBean checkInBean = UserDataManager.instance.checkInInfo;
            if (checkInBean != null) {
                if (startHours[i] == 0) {
                    credit = checkInBean.getOffset0();
                } else if (startHours[i] == 4) {
                    credit = checkInBean.getOffset4();
                } else if (startHours[i] == 12) {
                    credit = checkInBean.getOffset12();
                } else if (startHours[i] == 16) {
                    credit = checkInBean.getOffset16();
                } else if (startHours[i] == 20) {
                    credit = checkInBean.getOffset20();
                }

                signInList.add(new SignInBean(String.valueOf(startHours[i]), credit + "", status, startHours[i], endHours[i]));
            } else {

            signInList.add(new SignInBean(String.valueOf(startHours[i]), 0 + "", status, startHours[i], endHours[i]));
            }
        }

        // The adapter is given the same list instance and a full refresh.
        if (checkInAdapter != null) {
            checkInAdapter.signIns = signInList;
            checkInAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Pushes the total credits text from UserDataManager into the animated counter view.
     */
    public void refreshTotalCredits() {
        String totalCredits = UserDataManager.instance.getTotalCreditsText();
        mTvTotalCredits.setContent("" + totalCredits);
    }
}
