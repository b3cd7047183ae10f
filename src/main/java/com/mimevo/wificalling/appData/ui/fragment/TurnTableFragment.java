/*
 * Runs a daily prize-wheel screen. initData wires the buttons, loads a native ad, sends two
 * AES-encrypted JSON requests (a marquee list and a distribution pool) through the presenter, and
 * resets a local per-day spin count. A Go tap runs startWheelSpin, which checks that count, the
 * canSpin flag and the daily limit, then posts event 8 on RxBus. showPointsWithCount receives the
 * points result and rotates RotatePan onto the slot that matches the won value. A countdown
 * receiver, registered only between onResume and onPause, switches canSpin and the Go button, and
 * on finish moves to PhoneFragment.
 */
package com.mimevo.wificalling.appData.ui.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobNativeUtil_300;
import com.mimevo.wificalling.appData.Three.NumberRunningTextView;
import com.mimevo.wificalling.appData.Three.SpinActivity;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.DistriDataBean;
import com.mimevo.wificalling.appData.model.bean.DistriResBean;
import com.mimevo.wificalling.appData.model.bean.MarqueeBean;
import com.mimevo.wificalling.appData.model.bean.MarqueeDataBean;
import com.mimevo.wificalling.appData.model.bean.MarqueeResBean;
import com.mimevo.wificalling.appData.model.bean.PointsBean;
import com.mimevo.wificalling.appData.model.bean.PointsResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;
import com.mimevo.wificalling.appData.model.prefs.PreferenceHelperImpl;
import com.mimevo.wificalling.appData.ui.activity.CheckInActivity;
import com.mimevo.wificalling.appData.ui.activity.DistributionActivity;
import com.mimevo.wificalling.appData.widget.LuckPanLayout;
import com.mimevo.wificalling.appData.widget.RotatePan;
import com.mimevo.wificalling.appData.widget.VerticalMarqueeLayout;

import app.ads.UserDataManager;
import app.base.BaseFragment;
import app.ui.marquee.MarqueeListener;
import app.util2.RxBus;
import app.di.component.DataComponent;
import app.di.component.FragmentComponentImpl;
import app.turntable.presenter.DistributionCallback;
import app.turntable.presenter.MarqueeCallback;
import app.turntable.presenter.TurnTablePresenter;
import app.ui.dialog.CreditsDialog;
import app.ui.dialog.RemindCreditsDialog;
import app.ui.dialog.LuckPanEndListener;
import app.ui.dialog.RotateAnimatorListener;
import f.i.a.g.util.AppUtils;
import f.i.a.g.util.LogUtils;
import f.i.a.g.util.IoMainTransformer;
import f.i.a.g.util.ToastUtils;
import app.prefs.WheelCountPrefs;
import app.util.CommonUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Acts as the pan's end callback (onAnimationEnd2), the click listener for Go, reward, video and
 * check-in, and the MarqueeListener. initData dereferences presenter, which only initComponent
 * assigns, so initComponent has to run first.
 */
public class TurnTableFragment extends BaseFragment<TurnTablePresenter> implements LuckPanLayout.LuckPanEndCallback, View.OnClickListener, MarqueeListener {
    /**
     * Time the check-in screen was last opened. Taps within 2000 ms of it are ignored.
     */
    public long lastCheckInClickTime = 0;
    /**
     * Holds the curve from the latest flyPointsToTotal call. That method's update listener samples
     * positions from this field on every frame.
     */
    public PathMeasure pathMeasure;
    /**
     * Scratch buffer that getPosTan fills with x at index 0 and y at index 1. It is reused on
     * every frame.
     */
    public float[] posTan = new float[2];

    public CreditsDialog loadingDialog;
    public PreferenceHelperImpl preferenceHelper;
    public int maxDailyAdmobClicks;

    public CreditsDialog prizeDialog;
    public RemindCreditsDialog poolDialog;
    /**
     * Set when a spin is accepted. It is cleared when the server refuses the spin or the countdown
     * finishes. While it is set, onMarqueeEmpty leaves the Go image alone.
     */
    public boolean wheelRunning = false;
    /**
     * Cleared by an accepted spin and set back to true on every hide. onHiddenChanged counts a
     * hide as leaving the wheel only while this flag is still true.
     */
    public boolean wheelIdle = true;
    /**
     * Each countdown tick broadcast clears this and the finish broadcast sets it. While it is
     * false, startWheelSpin refuses with a toast.
     */
    public boolean canSpin = true;
    /**
     * Set at construction, so a show within two minutes of creation posts no event 13.
     */
    public long lastHiddenTime = System.currentTimeMillis();
    /**
     * Parsed from the total-credits text on each Go tap. refreshCredits uses it as the start value
     * of the running-number animation.
     */
    public int credits;
    public int clickCount = 0;

    {
        // Runs at construction, before any lifecycle method, so App's data component must already
        // exist. The returned values are not kept.
        App.getDataComponent().preferenceHelper().getVideoInterval();
        App.getDataComponent().preferenceHelper().getWheelInterval();
    }

    @Override
    public void initData() {
        AdmobNativeUtil_300.loadNative(getContext(), rlNative, ivSpace);

        // Looked up in the host activity's view tree, not the fragment's, so it is null when the
        // activity has no such id.
        countdownTextView = getActivity().findViewById(R.id.text_view_countdown);
        mTvWatchVideo.setOnClickListener(this);
        mTvCheckIn.setOnClickListener(this);
        mIvGo.setOnClickListener(this);
        mIvReward.setOnClickListener(this);
        // The pan is not clickable itself. Spins start only from the Go button.
        mRotatePan.setClickable(false);
        preferenceHelper = App.getDataComponent().preferenceHelper();
        refreshCredits();
        // A distribution-plan value of 1 hides the reward button, which removes this screen's
        // route to DistributionActivity.
        if (preferenceHelper.getIsDistributionPlan() == 1) {
            mIvReward.setVisibility(View.GONE);
        }
        maxDailyAdmobClicks = preferenceHelper.getMaxDailyAdmobClicks();

        // Registers this fragment so that LuckPanLayout calls onAnimationEnd2.
        mLuckPanLayout.setAnimationEndListener(this);

        // The request data is encrypted and sent as the "data" field of the body
        try {
            // returnTime is added only when non-empty. Any JSON or encryption exception is printed
            // and the marquee request is not sent, so showMarquee gets nothing for this load.
            JSONObject params = new JSONObject();
            params.put("uuid", presenter.dataManager.getUUid());
            params.put("sip", presenter.dataManager.getSipAccount());
            params.put("password", presenter.dataManager.getPassword());
            params.put("platform", "android");
            String returnTime = presenter.dataManager.getReturnTime();
            if (!TextUtils.isEmpty(returnTime)) {
                params.put("returnTime", returnTime);
            }
            String data = params.toString();
            JSONObject body = new JSONObject();
            body.put("sign", "");
            body.put("data", CommonUtils.aesEncrypt(data, CommonUtils.AES_KEY, CommonUtils.AES_IV));
            Flowable<ResponseBean> request = presenter.dataManager.getMarquee(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                    .compose(IoMainTransformer.io2main());
            MarqueeCallback marqueeCallback = new MarqueeCallback(presenter, presenter.view);
            // The callback subscribes first and is then handed to presenter.addSubscribe, so the
            // presenter keeps a reference to it.
            request.subscribe(marqueeCallback);
            presenter.addSubscribe(marqueeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same envelope as above, with pageNumber and pageSize sent as the string "0" and no
        // returnTime. It has its own try, so a failure here does not cancel the marquee request.
        try {
            JSONObject params = new JSONObject();
            params.put("uuid", presenter.dataManager.getUUid());
            params.put("sip", presenter.dataManager.getSipAccount());
            params.put("password", presenter.dataManager.getPassword());
            params.put("platform", "android");
            params.put("pageNumber", "0");
            params.put("pageSize", "0");
            String data = params.toString();
            JSONObject body = new JSONObject();
            body.put("sign", "");
            body.put("data", CommonUtils.aesEncrypt(data, CommonUtils.AES_KEY, CommonUtils.AES_IV));
            Flowable<ResponseBean> request = presenter.dataManager.getDistriData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                    .compose(IoMainTransformer.io2main());
            DistributionCallback distributionCallback = new DistributionCallback(presenter, presenter.view);
            request.subscribe(distributionCallback);
            presenter.addSubscribe(distributionCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // startWheelSpin and showPointsWithCount both dereference wheelPrefs, so they rely on
        // initData having run.
        wheelPrefs = new WheelCountPrefs(getActivity());
        // at initial stage we are getting current date
        String existingDate = wheelPrefs.prefs.getString("Datee", "0");
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String formattedDate = dateFormat.format(new Date());
        // The label takes the stored count before the reset check. Of the branches below, only the
        // new-day branch sets the label again.
        mTvWheelTime.setText("" + wheelPrefs.getWheelCount());

        // The count becomes 15 either on first run or when the stored day differs from today's
        // date on the device clock. The commit writes synchronously.
        if (existingDate.equals("0")) {
            wheelPrefs.setWheelCount(15);
            wheelPrefs.editor.putString("Datee", formattedDate).commit();
        } else if (!existingDate.equals(formattedDate)) {
            wheelPrefs.setWheelCount(15);
            wheelPrefs.editor.putString("Datee", formattedDate).commit();
            mTvWheelTime.setText("" + wheelPrefs.getWheelCount());
        } else {
            // On the same day the stored count is kept as it is.
            wheelPrefs.getWheelCount();
        }
    }  // initData

    @Override
    public void initComponent() {
        // Throws ClassCastException if buildFragmentComponent returns any other component type.
        DataManager manager = ((FragmentComponentImpl) buildFragmentComponent()).appComponent.dataManager();
        // A null manager throws NullPointerException with this message, before any presenter is
        // created.
        Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable component method");
        presenter = new TurnTablePresenter(manager);
    }


    /**
     * Animates a copy of the given image along a quadratic curve, from its centre toward the
     * total-points icon, over 1000 ms. It then removes the copy, posts 3 on RxBus and refreshes
     * the credits.
     */
    public final void flyPointsToTotal(ImageView currentImageView) {
        int duration = 1000;
        final ImageView flyingView = new ImageView(getContext());
        flyingView.setScaleType(ImageView.ScaleType.CENTER);
        /*添加到布局中*/
        Drawable drawable = currentImageView.getDrawable();
        flyingView.setImageDrawable(drawable);
        // The copy is 100 by 100 pixels and has no layout rules, so it sits at mRl's origin. Its
        // translation therefore equals the curve point relative to mRl.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        mRl.addView(flyingView, params);
        /*起点位置*/
        int[] parentLoc = new int[2];
        mRl.getLocationInWindow(parentLoc);
        int[] startLoc = new int[2];
        currentImageView.getLocationInWindow(startLoc);
        int[] targetLoc = new int[2];
        this.mIvTotalPoints.getLocationInWindow(targetLoc);
        /*开始掉落的商品的起始点：商品起始点-父布局起始点+该商品图片的一半*/
        float startX = startLoc[0] - parentLoc[0] + currentImageView.getWidth() / 2;
        float startY = startLoc[1] - parentLoc[1] + currentImageView.getHeight() / 2;
        /*商品掉落后的终点坐标：商品起始点-父布局起始点+图片宽度的1/5*/
        float toX = targetLoc[0] - parentLoc[0] + mIvTotalPoints.getWidth() / 5;
        float toY = targetLoc[1] - parentLoc[1];
        /*开始绘制贝塞尔曲线*/
        Path path = new Path();
        /*移动到起始点（贝塞尔曲线的起点）*/
        path.moveTo(startX, startY);
        /*使用二阶贝塞尔曲线：注意第一个起始坐标越大，贝塞尔曲线的横向距离就会越大 */
        path.quadTo((startX + toX) / 2, startY, toX, toY);
        /*pathMeasure用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，如果是true，path会形成一个闭环*/
        pathMeasure = new PathMeasure(path, false);

        /**
         * 属性动画实现（从0到贝塞尔曲线的长度之间进行插值计算，获取中间过程的距离值）
         */
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        // With the linear interpolator below, the distance along the curve grows evenly for the
        // whole 1000 ms.
        valueAnimator.setDuration(duration);
        // 匀速线性插值器
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 当插值计算进行时，获取中间的每个值，
                // 这里这个值是中间过程中的曲线长度（下面根据这个值来得出中间点的坐标值）
                float value = (Float) animation.getAnimatedValue();
                // Converts the animated distance along the curve into the x and y of that point.
                pathMeasure.getPosTan(value, posTan, null);
                flyingView.setTranslationX(posTan[0]); // posTan[0]是指的x坐标
                flyingView.setTranslationY(posTan[1]); // posTan[1]是指的y坐标
            }
        });
        // The end listener is added after start. Completion is reported on a later frame, so the
        // listener still receives it.
        valueAnimator.start();
        /**
         * 当属性动画结束，移除该商品图片
         */
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtils.log("", "-----------------onAnimationEnd-------------------");
                // Null-checked because the bound layout may be gone by the time the animation
                // ends.
                if (mRl != null) {
                    mRl.removeView(flyingView);
                }
                RxBus.InstanceHolder.instance.processor.onNext(3);
                refreshCredits();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Scans the running services for BroadcastService by class name. On newer Android,
     * getRunningServices reports only the calling app's own services.
     */
    public boolean isBroadcastServiceRunning() {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (BroadcastService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores intents without extras. An "onfinish" extra re-enables Go and the count text, sets
     * canSpin, clears wheelRunning and restores the ready pointer. Any other intent with extras
     * counts as a tick, which disables both views and shows the seconds.
     */
    public BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                if (intent.getBooleanExtra("onfinish", false)) {
                    if (mIvGo != null) {
                        mIvGo.setEnabled(true);
                        mIvGo.setClickable(true);
                    }

                    if (mTvCountTime != null) {
                        mTvCountTime.setEnabled(true);
                        mTvCountTime.setClickable(true);
                    }
                    canSpin = true;
                    wheelRunning = false;
                    if (mTvCountTime != null) {
                        mTvCountTime.setText("");
                        if (mIvGo != null) {
                            mIvGo.setImageResource(R.mipmap.pointer_2);
                            // Navigation to PhoneFragment happens only when both the count text
                            // and Go are bound.
                            onAnimationEnd2();
                        }
                    }
                } else {
                    // The cast applies to the seconds and then modulo 60 is taken, so minutes are
                    // dropped. For example, 125000 ms gives 125 s, then 5, shown as "05".
                    int countdownRemainingInSeconds = (int) (intent.getLongExtra("countdown", 0) / 1000) % 60;
                    String sec = String.format(Locale.getDefault(), "%02d", countdownRemainingInSeconds);
                    canSpin = false;
                    if (mIvGo != null) {
                        mIvGo.setEnabled(false);
                        mIvGo.setClickable(false);
                    }
                    if (mTvCountTime != null) {
                        mTvCountTime.setEnabled(false);
                        mTvCountTime.setClickable(false);
                    }
                    if (mIvGo != null) {
                        mIvGo.setImageResource(R.mipmap.blacktext);
                    }
                    if (mTvCountTime != null) {
                        mTvCountTime.setText("" + sec);
                    }
                }
            }
        }
    };

    @Override
    public void onMarqueeEmpty() {
        // The ready pointer image is restored only when no spin is in progress.
        if (!wheelRunning) {
            if (mIvGo != null) {
                mIvGo.setImageResource(R.mipmap.pointer_2);
            }
        }
        LogUtils.log("", "----------广告加载成功----------------onAdLoaded--------------------------");
    }

    /**
     * The checks run in this order: a stored count of exactly 0, then canSpin, then the daily
     * limit and the checking flag. The canSpin refusal returns without touching Go's enabled
     * state.
     */
    public void startWheelSpin() {
        if (!(wheelPrefs.getWheelCount() == 0)) {
            if (!canSpin) {
                final Activity activity = getActivity();
                if (activity != null) {
                    ToastUtils.showToast(activity.getString(R.string.tips_play_wheel));
                }
                return;
            }
            int maxDailyWheels = preferenceHelper.getMaxDailyWheels();
            int dailyWheels = preferenceHelper.getDailyWheels();
            // Refuses when today's wheel count has reached getMaxDailyWheels, or while
            // UserDataManager.instance.checking is true. A refusal leaves Go usable.
            if (maxDailyWheels <= dailyWheels || UserDataManager.instance.checking) {
                ToastUtils.showToast("All the times of the day have been used up");
                mIvGo.setEnabled(true);
                return;
            }
            // The local count is reduced only once the spin is allowed.
            wheelPrefs.setWheelCount(wheelPrefs.getWheelCount() - 1);
            mTvWheelTime.setText("" + wheelPrefs.getWheelCount());
            // Clearing wheelIdle stops onHiddenChanged from counting the next hide as leaving the wheel without
            // spinning.
            wheelIdle = false;
            preferenceHelper.setDailyWheels(dailyWheels + 1);
            wheelRunning = true;
            if (mIvGo != null) {
                mIvGo.setImageResource(R.mipmap.pointer_black);
            }
            // The wheel does not move here. The rotation starts in showPointsWithCount.
            RxBus.InstanceHolder.instance.processor.onNext(8);
        } else {
            Toast.makeText(getActivity(), "Today wheel finish", Toast.LENGTH_SHORT).show();
            mIvGo.setEnabled(true);
        }

    }

    @Override
    public boolean onAnimationEnd2() {
        // The same tag names both the back-stack entry and the fragment, so both lookups below
        // find it.
        String tag = PhoneFragment.class.getName();
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        // The transaction runs only when popping back to the tag fails and no fragment is found
        // under the tag.
        if (!fm.popBackStackImmediate(tag, 0) && fm.findFragmentByTag(tag) == null) {
            FragmentTransaction ft = fm.beginTransaction();
            // Replaces the content of main_content with a fresh PhoneFragment under the tag.
            ft.replace(R.id.main_content, new PhoneFragment(), tag);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // The back-stack name is set only after the transaction has been checked. If the check
            // fails, the transaction throws before being committed.
            if (!ft.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            ft.addToBackStack(tag);
            ft.commit();
        }
        // Returns true on every path, whether or not a transaction ran.
        return true;
    }

    public TextView countdownTextView;

    /**
     * Prize values in slot order. A value's index is the slot the pan stops on, so 100 lands on
     * slot 2.
     */
    public int[] wheelValues = {20, 50, 100, 2, 200, 500, 5, 10};
    /**
     * The count passed with the latest points result. It is used only to find the slot.
     */
    public int winningPoints;

    @Override
    public void showPointsWithCount(PointsResBean pointsResBean, int count) {
        // Code 0 means success. Any other code shows the server message and the wheel does not
        // move.
        if (pointsResBean.getCode() == 0) {
            PointsBean pointsBean = pointsResBean.getData();
            if (pointsBean != null) {
                Log.e("dnfjskd", "=" + pointsBean.getPoints() + "=" + pointsBean.getTotalPoints());

                // Find the index of the winning value in wheelValues array
                winningPoints = count;
                pointsBean.getTotalPoints();

                // A value missing from wheelValues leaves the index at 0, so the pan stops on the
                // slot for 20.
                int winningIndex = 0;
                for (int i = 0; i < wheelValues.length; i++) {
                    if (wheelValues[i] == winningPoints) {
                        winningIndex = i;
                        break;
                    }
                }
                RotatePan rotatePan = mLuckPanLayout.rotatePan;
                // Spin a random number of full turns, then stop on the winning item
                int rounds = (int) (Math.random() * 12.0) + 4;
                int extraAngle;
                if (winningIndex < 0) {
                    extraAngle = (int) (Math.random() * 360.0);
                } else {
                    int currentIndex = rotatePan.getCurrentPosition();
                    // The offset is measured from the current slot. With an itemAngle of 45,
                    // current slot 1 and winner 3 give one turn fewer plus 360 - 90 = 270. Current
                    // 5 and winner 2 give 135.
                    if (winningIndex > currentIndex) {
                        rounds--;
                        extraAngle = 360 - (winningIndex - currentIndex) * rotatePan.itemAngle;
                    } else if (winningIndex < currentIndex) {
                        extraAngle = (currentIndex - winningIndex) * rotatePan.itemAngle;
                    } else {
                        extraAngle = 0;
                    }
                }
                int totalAngle = rounds * 360 + extraAngle;
                // extraAngle stays below 360, so the integer division gives 0 and the time is the
                // number of turns times 500 ms. For example, 10 turns take 5000 ms.
                long spinDuration = (extraAngle / 360 + rounds) * 500L;
                int startAngle = rotatePan.currentAngle;
                int endAngle = totalAngle + startAngle;
                // Snaps the end angle down to a slot boundary, then adds offsetAngle. For example,
                // 3870 with itemAngle 45: 3870 % 360 = 270, and 270 % 45 = 0, so it ends at 3870 +
                // offsetAngle.
                ValueAnimator animator = ValueAnimator.ofInt(startAngle,
                        endAngle - endAngle % 360 % rotatePan.itemAngle + rotatePan.offsetAngle);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setDuration(spinDuration);
                // RotatePan's listeners apply each animated angle and handle the end of the spin.
                animator.addUpdateListener(new RotateAnimatorListener(rotatePan));
                animator.addListener(new LuckPanEndListener(rotatePan));
                animator.start();
                // Disables the layout's start button for the duration of the spin.
                mLuckPanLayout.setDelayTime(100);
                mLuckPanLayout.setStartBtnEnable(false);

            }
        } else {
            ToastUtils.showToast(pointsResBean.getMsg());
            // A spin the server refuses gives back its count and leaves Go usable, as a refusal
            // here does.
            wheelPrefs.setWheelCount(wheelPrefs.getWheelCount() + 1);
            mTvWheelTime.setText("" + wheelPrefs.getWheelCount());
            wheelRunning = false;
            mIvGo.setImageResource(R.mipmap.pointer_2);
            mIvGo.setEnabled(true);
        }
    }

    /**
     * Animates the total from the last parsed credits to the current total. Today's credits show
     * as empty text when the data component or the preference helper is null. Both views are
     * null-checked because animation callbacks may call this after the views are unbound.
     */
    public void refreshCredits() {
        if (mTvTotalCredits != null) {
            mTvTotalCredits.animateContentChange("" + credits, "" + UserDataManager.instance.getTotalCreditsText());
        }

        if (mTvTodayCredits != null) {
            String todayCredits = "";
            if (App.getDataComponent() != null) {
                DataComponent appComponent = App.getDataComponent();
                if (appComponent.preferenceHelper() != null) {
                    todayCredits = "" + appComponent.preferenceHelper().getTodayCredits();
                }
            }
            mTvTodayCredits.setText("" + todayCredits);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_turn_table;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses each dialog that was created, so none outlives the fragment.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (poolDialog != null) {
            poolDialog.dismiss();
        }
        if (prizeDialog != null) {
            prizeDialog.dismiss();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.log("", "--------hidden-------------" + hidden);
        if (hidden) {
            // Only a hide with no spin since the last hide raises leaveWheelCount. For example,
            // the third such hide logs 3 and 3 % 3 = 0.
            if (wheelIdle) {
                int leaveWheel = ++UserDataManager.instance.leaveWheelCount;
                LogUtils.log("", "-----------leaveWheelTime------------" + leaveWheel);
                LogUtils.log("", "-----------leaveWheelTime%3------------" + leaveWheel % 3);
            }
            // Re-arms the idle flag, so the next hide counts unless a spin starts first.
            wheelIdle = true;
        } else {
            // Post the event again if more than two minutes have passed
            if ((System.currentTimeMillis() - lastHiddenTime) > 120000) {
                // The timestamp changes only when the event is posted, so shows within 120000 ms
                // of the last post send nothing.
                lastHiddenTime = System.currentTimeMillis();
                RxBus.InstanceHolder.instance.processor.onNext(13);
            }
        }
    }

    @Override
    public void showDistri(DistriResBean distriResBean) {
        DistriDataBean distriDataBean = distriResBean.getData();
        if (distriDataBean != null) {
            int totalPoolPoints = distriDataBean.getTotalPoolPoints();
            // The pool dialog appears only for a positive pool total while the fragment has a context.
            if (totalPoolPoints > 0 && getContext() != null) {
                poolDialog = new RemindCreditsDialog(getContext(), totalPoolPoints);
                // The listener is an empty anonymous implementation, so the dialog's callback does
                // nothing here.
                poolDialog.listener = new RemindCreditsDialog.OnGetItListener() {
                };
                poolDialog.show();
            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshCredits();
        // The receiver is registered while the fragment is resumed (onPause unregisters it). The
        // action string has to match the one the countdown broadcaster sends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(countdownReceiver, new IntentFilter(BroadcastService.COUNTDOWN_BR), Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(countdownReceiver, new IntentFilter(BroadcastService.COUNTDOWN_BR));
        }
        // While the countdown service is running, Go stays disabled until a finish broadcast
        // re-enables it.
        if (isBroadcastServiceRunning()) {
            mIvGo.setEnabled(false);
            mIvGo.setClickable(false);
            Log.e("asdjbgghjasd", "=else=" + isBroadcastServiceRunning());
        } else {
            Log.e("asdjbgghjasd", "=if=" + isBroadcastServiceRunning());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so the receiver is never registered twice.
        getActivity().unregisterReceiver(countdownReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_go:
                // parseInt throws NumberFormatException if the total-credits text is not a plain
                // integer. That happens before Go is disabled.
                credits = Integer.parseInt(mTvTotalCredits.getText().toString());
                Log.e("bsdajfk", "==" + credits);
                // Go is disabled before the spin attempt. The zero-count, daily-limit and
                // server-refusal paths re-enable it.
                mIvGo.setEnabled(false);
                clickCount++;
                if (clickCount%4==0){
                    startWheelSpin();
                }else {
                    startWheelSpin();
                }
                break;
            case R.id.iv_reward:
                getContext().startActivity(new Intent(getContext(), DistributionActivity.class));
                break;
            case R.id.tv_watch_video:
                startActivity(new Intent(getContext(), SpinActivity.class));
                break;
            case R.id.tv_check_in:
                // A 2000 ms debounce stops a double tap from opening the check-in screen twice.
                if (System.currentTimeMillis() - lastCheckInClickTime > 2000){
                    lastCheckInClickTime = System.currentTimeMillis();
                    startActivity(new Intent(getContext(), CheckInActivity.class));
                }
                break;
        }
    }

    @BindView(R.id.iv_space)
    public ImageView ivSpace;
    @BindView(R.id.marquee_root)
    public VerticalMarqueeLayout marqueeRoot;
    @BindView(R.id.rl_native)
    public RelativeLayout rlNative;
    @BindView(R.id.luckpan_layout)
    public LuckPanLayout mLuckPanLayout;
    @BindView(R.id.rotatePan)
    public RotatePan mRotatePan;
    @BindView(R.id.iv_go)
    public ImageView mIvGo;
    @BindView(R.id.tv_count_time)
    public TextView mTvCountTime;
    @BindView(R.id.tv_today_credits)
    public TextView mTvTodayCredits;
    @BindView(R.id.tv_total_credits)
    public NumberRunningTextView mTvTotalCredits;
    @BindView(R.id.tv_watch_video)
    public ImageView mTvWatchVideo;
    @BindView(R.id.tv_check_in)
    public ImageView mTvCheckIn;
    @BindView(R.id.rl)
    public RelativeLayout mRl;
    @BindView(R.id.iv_total_points)
    public ImageView mIvTotalPoints;
    @BindView(R.id.iv_reward)
    public ImageView mIvReward;
    @BindView(R.id.iv_start)
    public ImageView mIvStart;
    @BindView(R.id.tv_wheel_time)
    public TextView mTvWheelTime;
    /**
     * Created in initData. It stores the local per-day spin count and the day of the last reset.
     */
    public WheelCountPrefs wheelPrefs;

    @Override
    public void showMarquee(MarqueeResBean marqueeResBean) {
        // Builds one row per non-null item. The name text is blank and the description reads
        // "<sip> earns <points> credits for you". A null data bean or an empty list leaves the
        // marquee untouched.
        MarqueeDataBean dataBean = marqueeResBean.getData();
        if (dataBean != null) {
            List<MarqueeBean> marqueeBeanList = dataBean.getList();
            if (!AppUtils.isListEmpty(marqueeBeanList)) {
                ArrayList<View> views = new ArrayList<>();
                        LayoutInflater inflater = LayoutInflater.from(getActivity());
                        for (int i = 0; i < marqueeBeanList.size(); i++) {
                            MarqueeBean marqueeBean = marqueeBeanList.get(i);
                            if (marqueeBean == null) continue;
                            String friendSip = marqueeBean.getFriendSip();
                            int friendPoints = marqueeBean.getPoints();
                            String text = friendSip + " earns " + friendPoints + " credits for you";
                            // Inflated without attaching, so the rows are added only through
                            // setViewList.
                            View itemView = inflater.inflate(R.layout.marquee_item, marqueeRoot, false);
                            TextView nameView = itemView.findViewById(R.id.marquee_name);
                            TextView descView = itemView.findViewById(R.id.marquee_desc);
                            nameView.setText("");
                            descView.setText(text);
                            views.add(itemView);
                        }
                        marqueeRoot.setViewList(views);
                if (marqueeRoot != null) {
                    // The marquee is shown once its views are set.
                    marqueeRoot.setVisibility(View.VISIBLE);
                }
            }
        }
        // The server message is logged even when there is no data.
        LogUtils.log("", "" + marqueeResBean.getMsg());
    }
}
