/*
 * Runs the main screen. It swaps PhoneFragment and AccountFragment into main_content, shows a
 * credits dialog when the launching intent carries points, posts a check-in notification and a
 * daily-wheel notification, loads two coin sounds, and sends encrypted notice and feedback-reply
 * requests through the presenter's DataManager. Alongside a 200 ms timer task built around this
 * activity, messageHandler answers message 999 by requesting the status of each unpaid phone
 * record, and UserDataManager.instance.pollState is the shared counter that gates that polling.
 * initComponent must create the presenter before initData or the handler use it. onDestroy tears
 * down what initData started.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.CommonUtils;
import app.base.BaseActivity;
import app.ui.notice.NoticePointsListener;
import app.ads.UserDataManager;
import app.db.phone.PhoneRecord;
import app.ui.dialog.CreditsDialog;
import app.ui.dialog.FeedbackReplyDialog;
import app.ui.dialog.NoticeDialog;
import app.ui.dialog.ScoreDialog;
import app.util2.RxBus;
import app.presenter.main.FeedbackReplyObserver;
import app.presenter.main.MainPresenter;
import app.presenter.main.NoticeObserver;
import app.presenter.main.PhoneRecordObserver;
import app.util.timer.DelayedTask;
import app.ui.listener.MainTimerTask;
import f.i.a.g.util.AppUtils;
import f.i.a.g.util.LogUtils;
import f.i.a.g.util.NotificationHelper;
import f.i.a.g.util.IoMainTransformer;

import butterknife.BindView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.NoticeBean;
import com.mimevo.wificalling.appData.model.bean.NoticeDataBean;
import com.mimevo.wificalling.appData.model.bean.NoticeResBean;
import com.mimevo.wificalling.appData.model.bean.PointsBean;
import com.mimevo.wificalling.appData.model.bean.PointsResBean;
import com.mimevo.wificalling.appData.model.bean.ReplyBean;
import com.mimevo.wificalling.appData.model.bean.ReplyResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;
import com.mimevo.wificalling.appData.model.prefs.PreferenceHelperImpl;
import com.mimevo.wificalling.appData.ui.fragment.AccountFragment;
import com.mimevo.wificalling.appData.ui.fragment.PhoneFragment;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Only the menu image uses the click listener. The other overrides react to results by opening
 * dialogs, playing sounds or starting ExtraCreditsActivity.
 */
public class MainActivity extends BaseActivity<MainPresenter>
        implements View.OnClickListener, NoticePointsListener {


    /**
     * Built in the constructor and cancelled in onDestroy.
     */
    public CountDownTimer earnTimer;
    /**
     * The dialogs are kept as fields so onDestroy can dismiss any still showing. creditsDialog
     * comes from the launching intent, and pointsDialog from showPoints.
     */
    public ScoreDialog scoreDialog;
    public FeedbackReplyDialog replyDialog;
    public NoticeDialog noticeDialog;
    public CreditsDialog creditsDialog;
    public CreditsDialog pointsDialog;

    /**
     * Captured when the activity is constructed, so the check-in hour compared in initData is the
     * hour at construction, not a later reading.
     */
    public Calendar calendar = Calendar.getInstance();

    /**
     * Holds the Timer and MainTimerTask started in initData, so onDestroy can cancel both.
     */
    public DelayedTask pollTimer;

    public PreferenceHelperImpl prefs;

    public NotificationHelper notifyContext;

    @BindView(R.id.fl_phone)
    public FrameLayout mFlPhone;

    @BindView(R.id.iv_menu_gif)
    public ImageView ivMenuGif;

    public SoundPool soundPool;
    /**
     * Maps sound type 1 or 2, as playSound receives it, to the sample id SoundPool.load returned.
     */
    public Map<Integer, Integer> soundIds = new HashMap<>();

    public String pointsText;

    /**
     * Bound to the looper of the constructing thread, which for a framework-created activity is
     * the main thread, so handleMessage runs there.
     */
    public Handler messageHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 999 starts a poll pass; other message codes fall through untouched.
            if (msg.what == 999) {
                MainPresenter mainPresenter = presenter;
                DataManager dataManager = mainPresenter.dataManager;
                // Only records stored under the current uuid are read.
                List<PhoneRecord> phones = dataManager.getAllPhoneRecord(dataManager.getUUid());
                //poll state 2 stops polling
                int pollState = UserDataManager.instance.pollState;
                // The pass ends early when pollState is exactly 2 or no records exist, and then
                // the counter is not advanced.
                if (pollState == 2 || AppUtils.isListEmpty(phones)) return;
                LogUtils.log("", phones.toString());
                for (int i = 0; i < phones.size(); i++) {
                    // Only records with feeStatus 0 are queried, one request per such record, each
                    // identified by its roomId.
                    if (phones.get(i).getFeeStatus() == 0) {
                        String roomId = phones.get(i).getRoomId();
                        try {
                            JSONObject json = new JSONObject();
                            json.put("uuid", mainPresenter.dataManager.getUUid());
                            json.put("sip", mainPresenter.dataManager.getSipAccount());
                            json.put("password", mainPresenter.dataManager.getPassword());
                            json.put("platform", "android");
                            json.put("roomId", roomId);
                            String data = json.toString();
                            LogUtils.log("", "getPhoneRecord===================" + roomId);
                            JSONObject body = new JSONObject();
                            body.put("sign", "");
                            // The inner JSON is encrypted with CommonUtils.aesEncrypt and sent as
                            // the data field of the outer body.
                            body.put("data", CommonUtils.aesEncrypt(data, CommonUtils.AES_KEY, CommonUtils.AES_IV));
                            Flowable<ResponseBean> observable = mainPresenter.dataManager.getPhoneRecord(RequestBody.create(
                                    MediaType.parse("application/json; charset=utf-8"), body.toString()))
                                    .compose(IoMainTransformer.io2main());
                            // Subscribing starts the request, and addSubscribe lets the presenter
                            // hold the subscription. The observer also gets the roomId so the
                            // result can be matched to its record.
                            PhoneRecordObserver observer = new PhoneRecordObserver(mainPresenter, mainPresenter.view, roomId);
                            observable.subscribe(observer);
                            mainPresenter.addSubscribe(observer);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Advances once per completed pass, however many requests went out. For example,
                // from 0 two passes reach 2, and later 999 messages return at once.
                UserDataManager.instance.pollState = pollState + 1;
            }
        }
    };

    /**
     * The duration is earnSeconds in milliseconds, or 10 s when earnSeconds is 0. For example, 30
     * gives 30000 ms, ticking every 1000 ms and logging the whole seconds left.
     */
    public MainActivity() {
        int seconds = UserDataManager.instance.earnSeconds;
        earnTimer = new CountDownTimer((seconds == 0 ? 10 : seconds) * 1000, 1000L) {
            @Override
            public void onFinish() {
            }

            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.log("", "-----------Earn points---------------" + millisUntilFinished / 1000L);
            }
        };
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main1;
    }

    @Override
    public void initComponent() {
        // Fails fast with NullPointerException when the component yields no DataManager, before a
        // presenter is built around it.
        DataManager manager = buildActivityComponent().appComponent.getDataManager();
        Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable component method");
        presenter = new MainPresenter(manager);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window fullscreen, hiding the status bar, after the base class has set up the
        // activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initData() {
        ivMenuGif.setOnClickListener(this);

        //show earn points dialog
        pointsText = getIntent().getStringExtra("points");
        // Runs only for a non-empty points extra. For example, "50" shows "+50 Credits".
        if (!TextUtils.isEmpty(pointsText)) {
            creditsDialog = new CreditsDialog(this);
            creditsDialog.creditsText.setText("+" + pointsText + " Credits");
            // On confirm, the callback reloads distribution credits and posts 3 to the RxBus
            // processor for its subscribers.
            creditsDialog.callback = () -> {
                presenter.loadDistriCredits();
                RxBus bus = RxBus.InstanceHolder.instance;
                bus.processor.onNext(3);
            };
            creditsDialog.show();
        }

        //start the polling timer
        PreferenceHelperImpl preferenceHelper = App.getDataComponent().getPreferenceHelper();
        MainTimerTask timerTask = new MainTimerTask(this);
        // DelayedTask keeps both the timer and the task for onDestroy. The schedule runs the task
        // at once and then every 200 ms on the Timer's own thread.
        pollTimer = new DelayedTask(200L, timerTask);
        pollTimer.timer.schedule(timerTask, 0L, 200L);

        // Created once and shared by both notifications posted below.
        if (notifyContext == null) {
            notifyContext = new NotificationHelper(this);
        }
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        ArrayList<String> signList = UserDataManager.instance.getStoredSignList();
        // Posts the check-in notification when no hours are stored or the current hour is missing
        // from the list. For example, at 14:xx the list ["9","14"] posts nothing, while ["9"]
        // posts.
        if (AppUtils.isListEmpty(signList)) {
            showCheckInNotification();
        } else {
            if (!signList.contains(String.valueOf(currentHour))) {
                showCheckInNotification();
            }
        }

        String title = getString(R.string.app_name);
        String contentText = "Can play today=" + preferenceHelper.getMaxDailyWheels();
        Intent intent = new Intent(notifyContext, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(notifyContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder;
        // From Android O the builder needs a channel id, and the "default" channel must exist for
        // the notification to appear. Older versions use a priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(notifyContext.getApplicationContext(), "default");
        } else {
            builder = new NotificationCompat.Builder(notifyContext.getApplicationContext(), (String) null);
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        builder.setContentTitle(title);
        builder.setContentText(contentText);
        builder.setSmallIcon(R.drawable.ic_launcher_background);
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        // Added to the flags the builder set.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        // Id 20 keeps this notification apart from the check-in one (id 100), and posting id 20
        // again replaces the previous one.
        notifyContext.getNotificationManager().notify(20, notification);

        App.getDataComponent().getPreferenceHelper().getHasShowDistriPlan();
        // Must be assigned before the notice response arrives, because showNotice writes the new
        // lastTime through prefs.
        prefs = App.getDataComponent().getPreferenceHelper();

        //init sound play pool
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder poolBuilder = new SoundPool.Builder();
            poolBuilder.setMaxStreams(5);
            AudioAttributes.Builder audioBuilder = new AudioAttributes.Builder();
            audioBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            poolBuilder.setAudioAttributes(audioBuilder.build());
            soundPool = poolBuilder.build();
        } else {
            soundPool = new SoundPool(5, AudioManager.STREAM_SYSTEM, 0);
        }
        // Loading is asynchronous, so a play request made before a sample finishes loading may be
        // silent.
        soundIds.put(1, soundPool.load(this, R.raw.gold_coin, 1));
        soundIds.put(2, soundPool.load(this, R.raw.coin_new, 1));

        //load notices
        try {
            JSONObject json = new JSONObject();
            json.put("uuid", presenter.dataManager.getUUid());
            json.put("sip", presenter.dataManager.getSipAccount());
            json.put("password", presenter.dataManager.getPassword());
            json.put("platform", "android");
            String noticeLastTime = presenter.dataManager.getNoticeLastTime();
            // lastTime is sent only after an earlier showNotice has stored one.
            if (!TextUtils.isEmpty(noticeLastTime)) {
                json.put("lastTime", noticeLastTime);
            }
            String data = json.toString();
            JSONObject body = new JSONObject();
            body.put("sign", "");
            body.put("data", CommonUtils.aesEncrypt(data, CommonUtils.AES_KEY, CommonUtils.AES_IV));
            Flowable<ResponseBean> observable = presenter.dataManager.fetchNotice(RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), body.toString()))
                    .compose(IoMainTransformer.io2main());
            NoticeObserver observer = new NoticeObserver(presenter, presenter.view);
            observable.subscribe(observer);
            presenter.addSubscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //load feedback replies
        try {
            JSONObject json = new JSONObject();
            json.put("uuid", presenter.dataManager.getUUid());
            json.put("sip", presenter.dataManager.getSipAccount());
            json.put("password", presenter.dataManager.getPassword());
            json.put("platform", "android");
            String data = json.toString();
            JSONObject body = new JSONObject();
            body.put("sign", "");
            body.put("data", CommonUtils.aesEncrypt(data, CommonUtils.AES_KEY, CommonUtils.AES_IV));
            Flowable<ResponseBean> observable = presenter.dataManager.fetchFeedbackReply(RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), body.toString()))
                    .compose(IoMainTransformer.io2main());
            FeedbackReplyObserver observer = new FeedbackReplyObserver(presenter, presenter.view);
            observable.subscribe(observer);
            presenter.addSubscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Requests distribution credits once at startup. The credits-dialog callback requests them
        // again on confirm.
        presenter.loadDistriCredits();

        // PhoneFragment is the first screen placed in main_content.
        showFragment(new PhoneFragment());
    }


    /**
     * Posts notification 100, which opens CheckInActivity. notifyContext must already be set,
     * which initData does before calling this. Unlike id 20, it is neither auto-cancelling nor
     * ongoing.
     */
    public final void showCheckInNotification() {
        String title = getString(R.string.app_name);
        NotificationManager manager = notifyContext.getNotificationManager();
        Intent intent = new Intent(notifyContext, CheckInActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(notifyContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(notifyContext.getApplicationContext(), "default");
        } else {
            builder = new NotificationCompat.Builder(notifyContext.getApplicationContext(), (String) null);
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        builder.setContentTitle(title);
        builder.setContentText("Current time can be checked in");
        builder.setSmallIcon(R.drawable.ic_smalllogo);
        builder.setContentIntent(pendingIntent);
        manager.notify(100, builder.build());
    }

    @Override
    public void showMessage(String point) {
        // The received point string travels as the "type" extra to ExtraCreditsActivity.
        Intent intent = new Intent(this, ExtraCreditsActivity.class);
        intent.putExtra("type", point);
        startActivity(intent);
    }


    @Override
    public void showNotice(NoticeResBean noticeResBean) {
        NoticeDataBean data = noticeResBean.getData();
        // Nothing is saved when data is missing or the code is nonzero.
        if (data == null || noticeResBean.getCode() != 0) return;
        String lastTime = data.getLastTime();
        // The server's lastTime is stored even when the list turns out empty, so the next notice
        // request carries it.
        prefs.setNoticeLastTime(lastTime);
        List<NoticeBean> noticeData = data.getNoticeList();
        if (!AppUtils.isListEmpty(noticeData)) {
            noticeDialog = new NoticeDialog(this,
                    noticeData,
                    noticeData.size());
            noticeDialog.show();
        }
    }

    @Override
    public void showReply(ReplyResBean replyResBean) {
        // The dialog opens only for code 0 with a non-empty reply list.
        if (replyResBean.getCode() == 0) {
            List<ReplyBean> replyBeans = replyResBean.getData();
            if (!AppUtils.isListEmpty(replyBeans)) {
                replyDialog = new FeedbackReplyDialog(this, replyBeans);
                replyDialog.show();
            }
        }
    }

    @Override
    public void showPoints(PointsResBean pointsResBean) {
        PointsBean pointsBean = pointsResBean.getData();
        // The response code is not checked, and the dialog shows whenever data is present. On
        // confirm it posts 3 and then 2 to RxBus, in that order.
        if (pointsBean != null) {
            pointsDialog = new CreditsDialog(this);
            pointsDialog.showCredits(pointsBean.getPoints());
            pointsDialog.callback = () -> {
                RxBus bus = RxBus.InstanceHolder.instance;
                bus.processor.onNext(3);
                bus.processor.onNext(2);
            };
            pointsDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_menu_gif) {
            showFragment(new AccountFragment());
        }
    }

    /**
     * The fragment's class name is both the tag and the back-stack name. With flag 0,
     * popBackStackImmediate pops every entry above the named one and keeps that entry. For
     * example, after PhoneFragment then AccountFragment, showing PhoneFragment pops
     * AccountFragment and returns. Otherwise a new fragment replaces main_content only when none
     * with that tag exists, and is pushed under its tag. The passed instance is discarded whenever
     * one is reused.
     */
    public void showFragment(Fragment fragment) {
        String tag = fragment.getClass().getName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.popBackStackImmediate(tag, 0)) {
            return;
        }
        if (fragmentManager.findFragmentByTag(tag) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.replace(R.id.main_content, fragment, tag);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.addToBackStack(tag);

            transaction.commit();
        }
    }


    /**
     * soundIds.get(type) is unboxed, so a type other than 1 or 2 throws NullPointerException.
     * Playback is full volume on both channels, priority 0, no loop, rate 1.
     */
    public final void playSound(int type) {
        soundPool.play(soundIds.get(type), 1, 1, 0,
                0, 1);
    }

    @Override
    public void onCountChanged(int count) {
        // A count of 3 plays gold_coin and a count of 4 plays coin_new; any other count is silent.
        if (3 == count) {
            playSound(1);
        } else if (4 == count) {
            playSound(2);
        }
    }

    @Override
    public void onRefresh() {
        PreferenceHelperImpl preferenceHelper = App.getDataComponent().getPreferenceHelper();
        boolean hasReward = preferenceHelper.isShowScore();
        // The dialog is built once with the isShowScore value of the first call, and later calls
        // reuse it. The flag is cleared after every show.
        if (scoreDialog == null) {
            scoreDialog = new ScoreDialog(this, hasReward);
        }
        scoreDialog.show();
        App.getDataComponent().getPreferenceHelper().setIsShowScore(false);
    }

    @Override
    public void onProgress(int count) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases, in order, the sound pool, both timers, every dialog and the handler queue
        // before super.onDestroy.
        if (soundPool != null) {
            soundPool.release();
        }
        if (earnTimer != null) {
            earnTimer.cancel();
        }
        if (pollTimer != null) {
            Timer timer = pollTimer.timer;
            if (timer != null) {
                // Cancels the Timer first so no further runs are scheduled, then cancels the task
                // itself.
                timer.cancel();
                TimerTask task = pollTimer.task;
                if (task != null) {
                    task.cancel();
                }
            }
        }
        if (creditsDialog != null) {
            creditsDialog.dismiss();
        }
        if (scoreDialog != null) {
            scoreDialog.dismiss();
        }
        if (pointsDialog != null) {
            pointsDialog.dismiss();
        }
        if (replyDialog != null) {
            replyDialog.dismiss();
        }
        if (noticeDialog != null) {
            noticeDialog.dismiss();
        }
        // Passing null removes every pending message, so a queued 999 cannot start a poll after
        // destruction.
        messageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
