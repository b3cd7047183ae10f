/*
 * Runs the screen for one voice call. initData reads the call details from the launching Intent,
 * fills the call panel, sends an encrypted call record to the server and, for outgoing calls,
 * saves a phone-history entry and starts a looping ringback. It then posts a microphone-permission
 * check. A granted result reaches showToggleState, which creates the RTC engine and joins the
 * channel named by roomId. CallManager sends far-end events to onCallEvent: an answer stops the
 * ringback and starts a one-second CallTimer, and a far-end hang-up takes the same path as the
 * hang-up button. onDestroy releases locks, sensor, sounds and engine, and updates the
 * call-failure counters.
 */
package com.mimevo.wificalling.appData.ui.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobNativeUtil_300;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import androidx.core.view.ViewCompat;

import app.util.CommonUtils;
import app.call.task.CallManager;
import app.call.core.AppState;
import app.call.listener.CallEventListener;
import app.base.BaseActivity;
import app.base.view.toggle.ToggleView;
import app.db.phone.PhoneRecord;
import app.ads.UserDataManager;
import presenter.conversation.ConversationCallback;
import presenter.conversation.ConversationPresenter;
import app.ui.listener.MicPermissionRunnable;
import app.ui.listener.ProximityListener;
import f.i.a.g.util.AppUtils;
import f.i.a.g.util.LogUtils;
import f.i.a.g.util.IoMainTransformer;
import f.i.a.g.util.ToastUtils;
import app.ui.listeners.SharedStrings;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.reactivex.Flowable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Registers itself as CallManager's event listener and as the ToggleView that receives the
 * microphone-permission result.
 */
public class ConversationActivity extends BaseActivity<ConversationPresenter> implements View.OnClickListener,
        CallEventListener, ToggleView {

    @BindView(R.id.iv_space)
    public ImageView ivSpace;
    @BindView(R.id.iv_country)
    public ImageView mIvCountry;
    @BindView(R.id.iv_handsfree)
    public ImageView mIvHandsFree;
    @BindView(R.id.iv_hangup)
    public ImageView mIvHangup;
    @BindView(R.id.iv_mute)
    public ImageView mIvMute;
    @BindView(R.id.tv_call_state)
    public TextView mTvCallState;
    @BindView(R.id.tv_country_name)
    public TextView mTvCountryName;
    @BindView(R.id.tv_credits)
    public TextView mTvCredits;
    @BindView(R.id.tv_min)
    public TextView mTvMin;
    @BindView(R.id.tv_phoneNum)
    public TextView mTvPhoneNum;
    @BindView(R.id.tv_rate)
    public TextView mTvRate;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.rl_native)
    public RelativeLayout rlNative;
    public String caller;
    public String callee;
    public String roomId;
    public String callType;
    public String isSip;
    public String direction;
    public String phoneNumber;
    public String countryCode;
    public String contactName;
    public boolean muted;
    public boolean speakerOn;
    /**
     * Starting at 2000 ms lets the first hang-up always pass the two-second check, because the
     * current time minus 2000 is far above 2000.
     */
    public long lastHangupTime = 2000L;
    public RtcEngine rtcEngine;
    public boolean connected = false;
    public Handler handler = new Handler();
    public CallTimer callTimer;
    /**
     * The long seconds count and the int are added as numbers before the string is appended. A
     * random part from 100000 to 999999 is added to the seconds, so 1700000000 plus 523456 gives
     * "1700523456".
     */
    public String callId = System.currentTimeMillis() / 1000L + (int) ((Math.random() * (9.0) + 1) * 100000) + "";//通话id
    public PowerManager powerManager;
    public PowerManager.WakeLock wakeLock;
    public KeyguardManager.KeyguardLock keyguardLock;
    public float originalBrightness;
    public SensorManager sensorManager;
    public SensorEventListener sensorListener;
    public Sensor proximitySensor;
    public SoundPool soundPool;
    /**
     * Key 1 holds the sample id that load returns for the ringback; onDestroy reads it back.
     */
    public Map<Integer, Integer> soundIds = new HashMap<>();
    /**
     * Credits per minute from the Intent, 0 when the extra is missing; it is used for the minutes
     * estimate and sent with the conversation record.
     */
    public int rate;
    public final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onUserMuteAudio(final int uid, final boolean muted) {

            // Engine callbacks are moved onto the UI thread with runOnUiThread before they log.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Masking with 0xFFFFFFFFL prints the uid as an unsigned 32-bit number, so a
                    // uid of -1 shows as 4294967295.
                    LogUtils.log("", String.format(Locale.US, "user %d muted or unmuted %b", (uid & 0xFFFFFFFFL), muted));
                }
            });
        }

        @Override
        public void onUserOffline(final int uid, final int reason) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.log("", String.format(Locale.US, "user %d left %d", (uid & 0xFFFFFFFFL), reason));
                }
            });
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void initComponent() {
        // initData and onDestroy read presenter.dataManager, so they depend on the presenter
        // created here.
        DataManager dataManager = buildActivityComponent().getDataManager();
        presenter = new ConversationPresenter(dataManager);
    }

    /**
     * Runs only after the microphone permission is granted. With an empty app id no engine is made
     * and no channel is joined, but the call screen still shows; a failure while creating the
     * engine is rethrown as a RuntimeException.
     */
    private void initialization() {
        try {
            //create engine and join meeting room

            String appId = AppState.instance.appId;
            if (TextUtils.isEmpty(appId)) {
                Log.d("WEBRTC2SIP", "agora app id is null");
                // An empty id becomes null, so the next check logs it and skips engine creation.
                appId = null;
            }
            LogUtils.log(null, "agora_app_id  = " + appId);
            if (TextUtils.isEmpty(appId)) {
                LogUtils.log(null, "agora_app_id is null");
            } else {
                rtcEngine = RtcEngine.create(getBaseContext(), appId, rtcEventHandler);
                if (rtcEngine != null) {
                    // close speakerphone
                    rtcEngine.setEnableSpeakerphone(false);
                    rtcEngine.setAudioProfile(Constants.AUDIO_PROFILE_MUSIC_STANDARD, Constants.AUDIO_SCENARIO_DEFAULT);
                    rtcEngine.setLogFilter(Constants.LOG_FILTER_OFF);
                }
            }
        } catch (Exception e) {
            Log.e(null, Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
        // Joins only when a room id came in the Intent and the engine exists. The token is null
        // and uid 0 leaves the choice of user id to the engine.
        if (!TextUtils.isEmpty(roomId) && rtcEngine != null) {
            LogUtils.log("", "Join the channel");
            rtcEngine.joinChannel(null, roomId, "Extra Optional Data", 0);
        }
    }

    @Override
    public void onClick(View v) {
        // The mute and speaker toggles act only once the engine exists, so taps before permission,
        // or with no app id, change nothing.
        switch (v.getId()) {
            // mute or unmute
            case R.id.iv_mute:
                if (rtcEngine != null) {
                    // The flag is flipped first and then applied to the engine and the icon, so
                    // all three stay in step.
                    muted = !muted;
                    rtcEngine.muteLocalAudioStream(muted);
                    int res = muted ? R.mipmap.muteon : R.mipmap.mute;
                    mIvMute.setImageResource(res);
                }
                break;
            // Switch the speakerphone on or off
            case R.id.iv_handsfree:
                if (rtcEngine != null) {
                    speakerOn = !speakerOn;
                    rtcEngine.setEnableSpeakerphone(speakerOn);
                    mIvHandsFree.setImageResource(speakerOn ? R.mipmap.speakeron : R.mipmap.speaker);
                }
                break;
            // hangup
            case R.id.iv_hangup:
                // Ignores a hang-up within two seconds of the last one. A tap at t followed by
                // another at t+1500 gives 1500, which is not above 2000, so the second tap does
                // nothing.
                if (System.currentTimeMillis() - lastHangupTime > 2000L) {
                    lastHangupTime = System.currentTimeMillis();
                    // Both calls share one try. If endCall throws, the conversation is not
                    // recorded, but the end-call screen still opens.
                    try {
                        CallManager.endCall(caller, callee, callType, isSip, roomId, direction);
                        // elapsedMillis stays 0 when the far end never answered, because only
                        // CallTimer raises it.
                        presenter.recordConversation(callId,elapsedMillis,roomId,rate);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Reads the call-state label, which shows the formatted timer only after an
                    // answer.
                    SharedStrings.callDuration = mTvCallState.getText().toString();
                    // runOnUiThread runs the block at once on the UI thread and queues it from any
                    // other thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ConversationActivity.this, EndCallActivity.class);
                            // EndCallActivity gets the connected flag and room id; finish then
                            // leads to onDestroy and the cleanup there.
                            intent.putExtra("isConnected",connected);
                            intent.putExtra("roomId",roomId);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Cleans up in this order: stops the timer, unregisters the sensor, releases the wake lock and
     * restores the keyguard, releases sounds, updates the failure counters, clears the shared room
     * id, and finally leaves and destroys the engine.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            // Removing the pending CallTimer ends its self-reposting loop.
            handler.removeCallbacks(callTimer);
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }

        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                wakeLock.release(); // Release the wake lock
            }
            wakeLock = null;
        }
        if (keyguardLock != null) {
            // Restores the keyguard that initData disabled.
            keyguardLock.reenableKeyguard();
        }
        if (powerManager != null) {
            powerManager = null;
        }
        if (soundPool != null) {
            soundPool.pause(soundIds.get(1));
            soundPool.release();}

        // A call that never connected raises the failure count by one, so 2 becomes 3, and stamps
        // the freezing time with now. A connected call resets the count to 0.
        if (!connected) {
            DataManager dataManager = presenter.dataManager;
            dataManager.setCallFailureTime(dataManager.getCallFailureTime() + 1);
            presenter.dataManager.setFreezingTime(System.currentTimeMillis());
        } else {
            presenter.dataManager.setCallFailureTime(0);
        }

        // Clears the room id that initData published.
        AppState.instance.roomId = "";

        if (rtcEngine != null) {
            LogUtils.log("", "Leave channel");
            rtcEngine.leaveChannel();
        }

        if (rtcEngine != null) {
            LogUtils.log("", "Call page closed");
            // The static destroy releases the engine made in initialization; the field is then
            // nulled and connected is reset.
            RtcEngine.destroy();
            rtcEngine = null;
            connected = false;
        }
        UserDataManager.instance.callStatus = 0;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // sensorListener exists only in the fallback branch of initData, where sensorManager is
        // also set. The listener is registered only while the screen is in the foreground.
        if (sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sensorListener != null) {
            sensorManager.registerListener(sensorListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void initData() {

        // Loads a native ad into rlNative, with ivSpace passed alongside.
        AdmobNativeUtil_300.loadNative(this,rlNative,ivSpace);
        Log.e("TAG", "*******Call");
        // The stored sensor setting decides whether the screen-on flag, the wake-up, the keyguard
        // change and the proximity handling below are applied at all.
        boolean issensor = App.getDataComponent().getDataManager().isSensor();
        if (issensor){

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        powerManager = ((PowerManager) getSystemService(Context.POWER_SERVICE));

        // A dim wake lock with ACQUIRE_CAUSES_WAKEUP turns the screen on. It is held only until
        // the keyguard is disabled and is released a few lines below.
        PowerManager.WakeLock screenWakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK
                        | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                "wakeLock");
        if (!screenWakeLock.isHeld()) {
            screenWakeLock.acquire();
        }

        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        keyguardLock = keyguardManager.newKeyguardLock("");
        keyguardLock.disableKeyguard();
        screenWakeLock.release();

        // When the platform supports the proximity wake lock, the system blanks the screen while
        // the phone is near. Otherwise ProximityListener works on the window's layout params, and
        // the original brightness is saved first.
        if (!powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
            /* can't use proximity wake lock, use our own implementation */
            sensorManager = ((SensorManager) getSystemService(Context.SENSOR_SERVICE));

            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            originalBrightness = layoutParams.screenBrightness;
            this.sensorListener = new ProximityListener(this, layoutParams);

            List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_PROXIMITY);

            // With no proximity sensor, proximitySensor stays null.
            if (sensors.size() > 0) {
                proximitySensor = sensors.get(0);
            }
        } else {
            String wakeLockTag = "CALL_ACTIVITY#" + this.getClass().getName();
            wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, wakeLockTag);
            if (!wakeLock.isHeld()) {
                wakeLock.acquire();
            }
        }

    }
        // From API 22 the builder makes a pool of up to five streams on the system stream type;
        // older versions use the constructor with one stream.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(5);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            /**
             * SoundPool(int maxStreams, int streamType, int srcQuality)
             * //第一个参数：int maxStreams：SoundPool对象的最大并发流数
             * //第二个参数：int streamType：AudioManager中描述的音频流类型
             * //第三个参数：int srcQuality：采样率转换器的质量。 目前没有效果。 使用0作为默认值。
             */
            soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
        }

        // Let the window draw the status bar background, with dark status bar icons
        Window window = getWindow();
        // The window draws the status bar background, and the light-status-bar flag asks for dark
        // icons.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        //设置状态栏文字颜色及图标为深色
        Class clazz = getWindow().getClass();
        boolean isMIUI = false;
        // Tries a vendor-specific dark-status-bar extra flag through reflection. If the class,
        // field or method is absent, the exception is caught and isMIUI stays false.
        try {
            Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParamsClass);
            Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(getWindow(), darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
            isMIUI = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The second attempt ORs a vendor dark-icon flag into a hidden LayoutParams field. If that
        // fails, on API 23 and above the window is laid out fullscreen with a light white status
        // bar.
        if (!isMIUI) {
            try {
                Window mWindow = getWindow();
                WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
                Field field = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field flagField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                field.setAccessible(true);
                flagField.setAccessible(true);

                int originalFlags = flagField.getInt(layoutParams);
                int newFlags = originalFlags | field.getInt(null);
                flagField.setInt(layoutParams, newFlags);//状态栏透明且黑色字体
                mWindow.setAttributes(layoutParams);
                getWindow().setStatusBarColor(Color.WHITE);
            } catch (Exception e) {
                e.printStackTrace();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //android 6.0以上设置状态栏字体颜色
                    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    getWindow().setStatusBarColor(Color.WHITE);

                    // Makes the first content view fit the system windows, so it is not drawn
                    // under the status bar, and requests insets again.
                    ViewGroup group = getWindow().findViewById(android.R.id.content);
                    View child = group.getChildAt(0);
                    if (child != null) {
                        child.setFitsSystemWindows(true);
                        ViewCompat.requestApplyInsets(child);
                    }
                }
            }
        } else {
            getWindow().setStatusBarColor(Color.WHITE);
        }


        mIvHangup.setOnClickListener(this);
        mIvHandsFree.setOnClickListener(this);
        mIvMute.setOnClickListener(this);

        // The listener is a static field, so CallManager events go to the most recently created
        // call screen.
        CallManager.callEventListener = this;
        Intent intent = getIntent();
        // The extra key is "roomID", with a capital D.
        roomId = intent.getStringExtra("roomID");
        Log.e("TAG", "initEventAndData: " + roomId);
        caller = intent.getStringExtra("caller");
        callee = intent.getStringExtra("callee");
        callType = intent.getStringExtra("callType");
        isSip = intent.getStringExtra("isSip");
        direction = intent.getStringExtra("direction");
        // Builds the call record request: the account fields and room id go as JSON, AES-encrypted
        // into "data", with an empty "sign". The response goes to ConversationCallback, and
        // addSubscribe lets the presenter dispose of it. Any failure is only printed, and the call
        // goes on without a record.
        try {
            JSONObject data = new JSONObject();
            data.put("uuid", presenter.dataManager.getUUid());
            data.put("sip", presenter.dataManager.getSipAccount());
            data.put("password", presenter.dataManager.getPassword());
            data.put("platform", "android");
            data.put("roomId", roomId);
            JSONObject body = new JSONObject();
            body.put("sign", "");
            // the payload is sent encrypted
            body.put("data", CommonUtils.aesEncrypt(data.toString(), CommonUtils.AES_KEY, CommonUtils.AES_IV));
            Flowable<ResponseBean> cdrRequest = presenter.dataManager
                    .createCdr(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                    .compose(IoMainTransformer.io2main());
            ConversationCallback subscriber = new ConversationCallback(presenter, presenter.view);
            cdrRequest.subscribe(subscriber);
            presenter.addSubscribe(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String countryName = getIntent().getStringExtra("countryName");
        String countryCode = getIntent().getStringExtra("countryCode");
        String iso = getIntent().getStringExtra("iso");
        String phone = getIntent().getStringExtra("phone");
        // SharedStrings carries the display values on to later screens. Code "1" and phone
        // "5550100" give "+1 5550100".
        SharedStrings.countryIso = iso;
        SharedStrings.countryName = countryName;
        SharedStrings.phoneNumber = "+"+countryCode+" "+phone;
         rate = getIntent().getIntExtra("rate",0);

        mIvCountry.setImageResource(AppUtils.getDrawableResId(iso,ConversationActivity.this));
        mTvCountryName.setText(countryName);
        mTvPhoneNum.setText("+"+countryCode+" "+phone);
        mTvRate.setText(rate+" credits / min");
        long time_current = System.currentTimeMillis();
        // Shows the call's start time as HH:mm:ss.
        SimpleDateFormat format1 = new SimpleDateFormat("HH:mm:ss");
        String dateTime = format1.format(new Date(time_current));
        mTvTime.setText(dateTime+"");
        int totalCredits = App.getDataComponent().getDataManager().getTotalCredits();
        mTvCredits.setText(String.valueOf(totalCredits));
        // Integer division of credits by rate: 250 credits at 30 per minute gives 8. When either
        // value is 0 or less, the estimate stays 0 and no division happens.
        int minutes = 0;
        if (totalCredits > 0 && rate > 0) {
            minutes = totalCredits / rate;
        }
        mTvMin.setText(String.valueOf(minutes));

        // Publishes the active room id; onDestroy clears it.
        AppState.instance.roomId = roomId;

            // Only outgoing calls are saved to the phone history, keyed by callId, and get the
            // ringback listener. For incoming calls the sound still loads but nothing plays it.
            if ("out".equals(direction))
            {
                PhoneRecord record = new PhoneRecord();
                record.id = callId;
                record.countryCode = countryCode;
                record.countryName = countryName;
                record.iso = iso;
                record.phone = phone;
                record.roomId = roomId;
                record.callTime = System.currentTimeMillis();
                record.uuid = presenter.dataManager.getUUid();
                presenter.dataManager.insertPhoneRecord(record);
                soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        // Loop count -1 repeats the ringback until autoPause on answer or release
                        // in onDestroy stops it.
                        soundPool.play(sampleId, 1.0f, 1.0f, 1, -1, 1.0f);
                    }
                });
            }
        // loaded once the ringback's listener is set, so that its load-complete is heard
        soundIds.put(1, soundPool.load(this, R.raw.ringtone28, 1));
        // Posted rather than run directly, so the permission check runs on a later turn of the
        // main loop, after initData returns.
        handler.post(new MicPermissionRunnable(this));
    }


    /**
     * Call length in milliseconds, raised in steps of 1000 by CallTimer; it stays 0 until the far
     * end answers.
     */
    public long elapsedMillis = 0;

    /**
     * Each run adds one second, updates the call-state label and schedules itself again one second
     * later. Only onDestroy stops it.
     */
    public class CallTimer implements Runnable {

        @Override
        public void run() {
            elapsedMillis += 1000;
            if (mTvCallState != null) {
                mTvCallState.setText(CommonUtils.formatDuration(elapsedMillis));
            }
            handler.postDelayed(callTimer, 1000);
        }
    }

    /** The far end answered (the ringback stops, the call time runs) or hung up (the call ends as on hang-up). */
    @Override
    public void onCallEvent(String event) {
        // The !connected guard stops a repeated "answered" event from starting a second timer,
        // which would make the clock run twice as fast.
        if ("answered".equals(event) && !connected) {
            connected = true;
            // autoPause pauses every active stream in the pool, which silences the looping
            // ringback.
            soundPool.autoPause();
            callTimer = new CallTimer();
            handler.postDelayed(callTimer, 1000);
        } else if ("hangup".equals(event)) {
            // A far-end hang-up reuses the button path, including its two-second guard.
            onClick(mIvHangup);
        }
    }

    /**
     * When permission is refused, finish leads to onDestroy with connected still false, so the
     * failure count goes up.
     */
    @Override
    public void showToggleState(boolean enabled) {
        if (enabled) {
            // Do initialization after getting permission
            LogUtils.log("", "initialization");
            initialization();
        } else {
            ToastUtils.showToast("No permission for RECORD_AUDIO");
            finish();
        }
    }
}
