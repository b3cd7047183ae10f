/*
 * Screen that shows a user's invite rewards: the level table, the invited friends, and a six-digit
 * points counter. On start it sends two encrypted requests, one for rate levels and one for invite
 * data. The DistriDetailView methods showRateLevel, showDistriDetail and showPointsDetail display
 * the results. When the pool holds points, a Timer runs a DistributionTimerTask every 1800 ms.
 * Tapping the rewards button sends a third request, and the dialog it shows zeroes the counter and
 * stops the timer when its callback fires. onDestroy stops the timer, closes the dialog and drops
 * queued handler messages.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.bean.DistriBean;
import com.mimevo.wificalling.appData.model.bean.DistriDataBean;
import com.mimevo.wificalling.appData.model.bean.DistriPageBean;
import com.mimevo.wificalling.appData.model.bean.DistriResBean;
import com.mimevo.wificalling.appData.model.bean.PointsBean;
import com.mimevo.wificalling.appData.model.bean.PointsResBean;
import com.mimevo.wificalling.appData.model.bean.RateBean;
import com.mimevo.wificalling.appData.model.bean.RateLevelResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import app.util.CommonUtils;
import app.base.BaseActivity;
import app.base.view.distri.DistriDetailView;
import app.util2.RxBus;
import app.ui.dialog.CreditsDialog;
import app.ui.dialog.LoadingDialog;
import presenter.distribution.DistriCallback;
import presenter.distribution.DistriCreditsCallback;
import presenter.distribution.DistributionPresenter;
import presenter.distribution.RateLevelCallback;
import app.util.timer.DelayedTask;
import app.ui.adapter.InviteCreditsAdapter;
import app.ui.adapter.LevelAdapter;
import app.ui.listener.DistributionTimerTask;
import f.i.a.g.util.AppUtils;
import f.i.a.g.util.LogUtils;
import f.i.a.g.util.IoMainTransformer;
import f.i.a.g.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class DistributionActivity extends BaseActivity<DistributionPresenter> implements View.OnClickListener, DistriDetailView {

    @BindView(R.id.iv_back) public ImageView mIvBack;
    @BindView(R.id.iv_detail) public ImageView mIvDetail;
    @BindView(R.id.ll_click) public LinearLayout mLlClick;
    @BindView(R.id.ll_detail) public LinearLayout mLlDetail;
    @BindView(R.id.rv_level) public RecyclerView mRvLevel;
    @BindView(R.id.rv_my_invite) public RecyclerView mRvMyInvite;
    @BindView(R.id.tv_credits_b) public TextView mTvCreditsB;
    @BindView(R.id.tv_credits_g) public TextView mTvCreditsG;
    @BindView(R.id.tv_credits_q) public TextView mTvCreditsQ;
    @BindView(R.id.tv_credits_s) public TextView mTvCreditsS;
    @BindView(R.id.tv_credits_sw) public TextView mTvCreditsSw;
    @BindView(R.id.tv_credits_w) public TextView mTvCreditsW;
    @BindView(R.id.tv_detail_txt) public TextView mTvDetailTxt;
    @BindView(R.id.tv_get_rewards) public TextView mTvGetRewards;
    @BindView(R.id.tv_invite_friends) public TextView mTvInviteFriends;
    @BindView(R.id.tv_invite_more) public TextView mTvInviteMore;

    /**
     * Kept in a field so the dialog can be dismissed in onDestroy and not left open when the
     * activity goes away.
     */
    public CreditsDialog drawDialog;

    public LevelAdapter levelAdapter;
    public InviteCreditsAdapter inviteAdapter;

    /**
     * Time of the last accepted rewards tap, in milliseconds; starts at 0 so the first tap always
     * passes the one-second check.
     */
    public long lastClickTime=0;

    /**
     * Points in the pool as last reported by showDistriDetail. The dialog callback sets it back to
     * 0, after which a rewards tap only shows a toast.
     */
    public int totalPoints;

    public static final int MSG_ANIMATE_REWARDS = 0;

    /**
     * Holds the Timer and TimerTask created in showDistriDetail so the dialog callback and
     * onDestroy can cancel both; stays null while the pool is empty.
     */
    public DelayedTask timerHelper;
    // Message 0 plays a shake animation on the rewards button
    public Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0 is handled; any other code falls through the switch and is ignored.
            int index = msg.what;
            switch (index) {
                case MSG_ANIMATE_REWARDS:
                    TextView tvReward = mTvGetRewards;
                    // The view is re-read here because unbind in the view binding sets it to null,
                    // and a late message must not animate a released view.
                    if (tvReward != null) {
                        // The scale keyframes shrink the button to 0.9 at a quarter of the run,
                        // hold 1.1 from half to three quarters, then return to 1.0. The rotation
                        // swings between -10 and 10 degrees at every tenth and ends at 0.
                        ObjectAnimator flashAnim = ObjectAnimator.ofPropertyValuesHolder(tvReward,
                                PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                                        Keyframe.ofFloat(0f, 1.0f),
                                        Keyframe.ofFloat(0.25f, 0.9f),
                                        Keyframe.ofFloat(0.5f, 1.1f),
                                        Keyframe.ofFloat(0.75f, 1.1f),
                                        Keyframe.ofFloat(1f, 1.0f)),
                                PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                                        Keyframe.ofFloat(0f, 1.0f),
                                        Keyframe.ofFloat(0.25f, 0.9f),
                                        Keyframe.ofFloat(0.5f, 1.1f),
                                        Keyframe.ofFloat(0.75f, 1.1f),
                                        Keyframe.ofFloat(1f, 1.0f)),
                                PropertyValuesHolder.ofKeyframe(View.ROTATION,
                                        Keyframe.ofFloat(0, 0f),
                                        Keyframe.ofFloat(0.1f, -10f),
                                        Keyframe.ofFloat(0.2f, 10f),
                                        Keyframe.ofFloat(0.3f, -10f),
                                        Keyframe.ofFloat(0.4f, 10f),
                                        Keyframe.ofFloat(0.5f, -10f),
                                        Keyframe.ofFloat(0.6f, 10f),
                                        Keyframe.ofFloat(0.7f, -10f),
                                        Keyframe.ofFloat(0.8f, 10f),
                                        Keyframe.ofFloat(0.9f, -10f),
                                        Keyframe.ofFloat(1, 0f)));
                        // One run lasts 1500 ms, so each rotation step takes 150 ms.
                        flashAnim.setDuration(500 * 3);
                        flashAnim.start();
                    }
                    break;
            }
        }
    };

    @Override
    public void showPointsDetail(PointsResBean pointsResBean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // A null payload shows no dialog, but the loading dialog above has already been closed, so
        // the screen is not left blocked.
        PointsBean pointsBean = pointsResBean.getData();
        if (pointsBean != null) {
            drawDialog = new CreditsDialog(this);
            drawDialog.showCredits(pointsBean.getDrawPoints());
            // Runs when the dialog reports that the draw is finished. Points are treated as spent,
            // so the counter is reset and the timer is stopped. The counter reads all zeros
            // because showCredits takes an empty string as "0" for every digit.
            drawDialog.callback = () -> {
                totalPoints = 0;
                showCredits("");
                // Posts 3 on the shared RxBus processor so subscribers elsewhere can react to the
                // drawn points.
                RxBus.InstanceHolder.instance.processor.onNext(3);
                // The timer is cancelled before its task; both are checked for null because the
                // timer exists only when the pool was above zero.
                if (timerHelper != null) {
                    Timer timer = timerHelper.timer;
                    if (timer != null) {
                        timer.cancel();
                        TimerTask task = timerHelper.task;
                        if (task != null) {
                            task.cancel();
                        }
                    }
                }
            };
            drawDialog.show();
        }
    }

    public List<DistriBean> inviteList = new ArrayList<>();
    /**
     * Starts true, and in that state the detail layout is hidden; the first tap on ll_click flips
     * it to false and shows the layout.
     */
    public boolean detailExpanded = true;

    public LoadingDialog loadingDialog;

    public List<RateBean> rateList = new ArrayList<>();

    @Override
    public void initData() {
        mIvBack.setOnClickListener(this);
        mLlClick.setOnClickListener(this);
        mTvInviteMore.setOnClickListener(this);
        mTvGetRewards.setOnClickListener(this);
        mTvInviteFriends.setOnClickListener(this);
        // The request body is built in two layers. The inner JSON with account fields is
        // AES-encrypted with the keys in CommonUtils and placed under "data" in an outer object.
        // Any exception is only printed, and no request is sent.
        try {
            JSONObject object = new JSONObject();
            object.put("uuid", presenter.dataManager.getUUid());
            object.put("sip", presenter.dataManager.getSipAccount());
            object.put("password", presenter.dataManager.getPassword());
            object.put("platform", "android");
            String json = object.toString();
            JSONObject request = new JSONObject();
            request.put("sign", "");
            request.put("data", CommonUtils.aesEncrypt(json, CommonUtils.AES_KEY, CommonUtils.AES_IV));
            // The outer JSON is posted as a UTF-8 JSON body. The callback is subscribed and also
            // handed to the presenter through addSubscribe.
            Flowable<ResponseBean> flowable = presenter.dataManager.getDistriRate(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.toString()))
                    .compose(IoMainTransformer.io2main());
            RateLevelCallback callback = new RateLevelCallback(presenter, presenter.view);
            flowable.subscribe(callback);
            presenter.addSubscribe(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JSONObject object = new JSONObject();
            object.put("uuid", presenter.dataManager.getUUid());
            object.put("sip", presenter.dataManager.getSipAccount());
            object.put("password", presenter.dataManager.getPassword());
            object.put("platform", "android");
            // Page number and page size are sent as strings, both "0".
            object.put("pageNumber", "0");
            object.put("pageSize", "0");
            String json = object.toString();
            JSONObject request = new JSONObject();
            request.put("sign", "");
            request.put("data", CommonUtils.aesEncrypt(json, CommonUtils.AES_KEY, CommonUtils.AES_IV));
            Flowable<ResponseBean> flowable = presenter.dataManager.getDistriData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.toString()))
                    .compose(IoMainTransformer.io2main());
            DistriCallback callback = new DistriCallback(presenter, presenter.view);
            flowable.subscribe(callback);
            presenter.addSubscribe(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapters start with empty lists; the show methods later swap in the server lists and
        // call notifyDataSetChanged.
        mRvLevel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        levelAdapter = new LevelAdapter(rateList, this);
        mRvLevel.setAdapter(levelAdapter);
        // The invite list does not scroll by itself, so it moves together with the enclosing
        // layout.
        mRvMyInvite.setHasFixedSize(true);
        mRvMyInvite.setNestedScrollingEnabled(false);
        mRvMyInvite.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        inviteAdapter = new InviteCreditsAdapter(inviteList, this);
        mRvMyInvite.setAdapter(inviteAdapter);
    }

    @Override
    public void showRateLevel(RateLevelResBean bean) {
        List<RateBean> list = bean.getData();
        // An empty or missing list leaves the adapter's current levels on screen instead of
        // clearing them.
        if (!AppUtils.isListEmpty(list)) {
            levelAdapter.levels = list;
            levelAdapter.notifyDataSetChanged();
        }
        // The empty-string concatenation makes a null message log as "null" rather than fail.
        LogUtils.log("", bean.getMsg() + "");
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showDistriDetail(DistriResBean bean) {
        DistriDataBean dataBean = bean.getData();
        if (dataBean != null) {
            // A pool of 0 or less leaves the digit views as they are and starts no timer, so the
            // rewards button only shows a toast.
            totalPoints = dataBean.getTotalPoolPoints();
            if (totalPoints > 0) {
                showCredits(totalPoints + "");
                DistributionTimerTask task = new DistributionTimerTask(this);
                // Runs the task immediately and then every 1800 ms on the Timer's own thread until
                // the dialog callback or onDestroy cancels it.
                timerHelper = new DelayedTask(1800L, task);
                timerHelper.timer.schedule(task, 0L, 1800L);
            }
            // The invite page is applied whether or not the pool has points; its list replaces the
            // adapter's credits.
            DistriPageBean pageDataBean = dataBean.getPageData();
            if (pageDataBean != null) {
                inviteAdapter.credits = pageDataBean.getList();
                inviteAdapter.notifyDataSetChanged();
            }
        }
    }

    // Spreads the digits of the points over the six digit views, lowest digit first
    public final void showCredits(String points) {
        // Null or empty input sets all six views to "0"; see the else branch.
        if (!TextUtils.isEmpty(points)) {
            int len = points.length();
            // Each view takes one character counted from the right, and a view whose position is
            // past the string's length keeps its previous text. For example, "123456" gives G=6,
            // S=5, B=4, Q=3, W=2, Sw=1, while "42" only sets G=2 and S=4.
            if (len > 0) {
                mTvCreditsG.setText(points.substring(points.length() - 1));
            }
            if (len > 1) {
                mTvCreditsS.setText(points.substring(points.length() - 2, points.length() - 1));
            }
            if (len > 2) {
                mTvCreditsB.setText(points.substring(points.length() - 3, points.length() - 2));
            }
            if (len > 3) {
                mTvCreditsQ.setText(points.substring(points.length() - 4, points.length() - 3));
            }
            if (len > 4) {
                mTvCreditsW.setText(points.substring(points.length() - 5, points.length() - 4));
            }
            // The sixth view always takes the first character of the string.
            if (len > 5) {
                mTvCreditsSw.setText(points.substring(0, 1));
            }
        } else {
            mTvCreditsG.setText("0");
            mTvCreditsS.setText("0");
            mTvCreditsB.setText("0");
            mTvCreditsQ.setText("0");
            mTvCreditsW.setText("0");
            mTvCreditsSw.setText("0");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distribution;
    }

    @Override
    public void initComponent() {
        // initData reads presenter.dataManager for every request, so the presenter has to be built
        // here before those requests are made.
        presenter = new DistributionPresenter(buildActivityComponent().appComponent.getDataManager());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_click:
                // When detailExpanded is true, mLlDetail is gone, the summary text is visible and
                // the down icon is shown. When false, the detail layout shows, the text becomes
                // INVISIBLE (still taking space) and the icon switches to up.
                detailExpanded = !detailExpanded;
                mLlDetail.setVisibility(detailExpanded ? View.GONE : View.VISIBLE);
                mTvDetailTxt.setVisibility(detailExpanded ? View.VISIBLE : View.INVISIBLE);
                mIvDetail.setImageResource(detailExpanded ? R.mipmap.down : R.mipmap.up);
                break;
            case R.id.tv_get_rewards:
                // An empty pool shows a toast and sends nothing, which also covers the state after
                // a completed draw.
                if (totalPoints == 0) {
                    ToastUtils.showToast("You don't have a reward at present. You can get it by inviting friends");
                    return;
                }
                // Taps closer than 1000 ms to the last accepted one are dropped. For example, a
                // tap at 5000 is accepted, one at 5800 (800 ms later) is ignored, and one at 6100
                // is accepted again.
                if ((System.currentTimeMillis() - lastClickTime) > 1000) {
                    lastClickTime=System.currentTimeMillis();
                }else {
                    return;
                }
                // The loading dialog is stored in the field so showPointsDetail and hideLoading
                // can close it when the request ends.
                loadingDialog = new LoadingDialog(this, "");
                loadingDialog.show();
                try {
                    JSONObject object = new JSONObject();
                    object.put("uuid", presenter.dataManager.getUUid());
                    object.put("sip", presenter.dataManager.getSipAccount());
                    object.put("password", presenter.dataManager.getPassword());
                    object.put("platform", "android");
                    // Same payload as the other requests, plus a draw type marking this as a
                    // distribution draw.
                    object.put("drawType", "distribution");
                    String json = object.toString();
                    JSONObject request = new JSONObject();
                    request.put("sign", "");
                    request.put("data", CommonUtils.aesEncrypt(json, CommonUtils.AES_KEY, CommonUtils.AES_IV));
                    Flowable<ResponseBean> flowable = presenter.dataManager.getDistriCredits(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            request.toString())).compose(IoMainTransformer.io2main());
                    DistriCreditsCallback callback = new DistriCreditsCallback(presenter, presenter.view);
                    flowable.subscribe(callback);
                    presenter.addSubscribe(callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_invite_friends:
                // Opens the system chooser for plain-text sharing. The message ends with the
                // user's invite code from preferences and the app's package name as query values.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String referrerUrl = "Call anywhere in the world, the key is not to have money, please enter the invitation code for download. https://invite.example/download?inviteCode=";
                shareIntent.putExtra(Intent.EXTRA_TEXT, referrerUrl + App.getDataComponent().getPreferenceHelper().getInviteCode() + "&pk=" + AppUtils.getPackageName(this));
                startActivity(Intent.createChooser(shareIntent, ""));
                break;
            case R.id.tv_invite_more:
                // Opens the full list of invite credits in a separate screen.
                Intent intent = new Intent(this, DistriCreditsActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps the task from running after the activity is gone.
        if (timerHelper != null) {
            Timer timer = timerHelper.timer;
            if (timer != null) {
                timer.cancel();
                TimerTask task = timerHelper.task;
                if (task != null) {
                    task.cancel();
                }
            }
        }
        if (drawDialog != null) {
            drawDialog.dismiss();
        }
        // A null token removes every pending message and callback, including a queued rewards
        // animation.
        handler.removeCallbacksAndMessages(null);
    }
}
