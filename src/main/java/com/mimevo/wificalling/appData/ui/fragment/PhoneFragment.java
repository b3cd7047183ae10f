/*
 * Runs a phone dial pad: keypad presses build phoneNumber with key tones and country-code
 * detection, and the call button checks failure-based freeze windows before asking for a call rate
 * whose reply opens a rate dialog. initData wires the handlers, copies saved SIP credentials into
 * AppState, registers this fragment as CallManager's static listeners and connects. Contacts,
 * history and country screens open after an interstitial ad with request code 17 and return
 * country and number through onActivityResult. connectCall either queues a RoomCallTask or starts
 * a reconnect and login. onDestroy releases tones, dialogs and the static listener references.
 */
package com.mimevo.wificalling.appData.ui.fragment;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobBannerUtil;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.adView.Utils.RewardAdUtil;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.RateBean;
import com.mimevo.wificalling.appData.model.bean.RateResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;
import com.mimevo.wificalling.appData.model.prefs.PreferenceHelperImpl;
import com.mimevo.wificalling.appData.ui.activity.CallHistoryActivity;
import com.mimevo.wificalling.appData.ui.activity.CountryCodeActivity;
import com.mimevo.wificalling.appData.ui.activity.PhoneBookActivity;

import app.util.CommonUtils;
import app.base.BaseFragment;
import app.ui.rate.RateListener;
import app.di.component.DataComponent;
import app.di.component.FragmentComponentImpl;
import app.ui.dialog.CallRateDialog;
import app.ui.dialog.LoadingDialog;
import app.util2.RxBus;
import app.presenter.phone.PhonePresenter;
import app.presenter.phone.PhoneRateObserver;
import app.ui.phone.DialLongClickListener;
import app.ui.phone.ImConnectCallback;
import app.ui.phone.NumberLongClickListener;
import app.ui.phone.PhoneNumTextWatcher;
import app.ads.UserDataManager;
import f.i.a.g.util.AppUtils;
import f.i.a.g.util.LogUtils;
import f.i.a.g.util.IoMainTransformer;
import f.i.a.g.util.ToastUtils;
import app.call.task.CallManager;
import app.call.task.RoomCallTask;
import app.call.core.AppState;
import app.call.listener.CallEventListener;
import app.call.listener.CallListener;
import app.call.model.CallResult;
import app.call.net.NetworkUtil;
import app.call.thread.TaskExecutor;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * phoneNumber and the country fields are the state every path reads; the keypad handlers change
 * phoneNumber first and then copy it into mEtPhoneNum.
 */
public class PhoneFragment extends BaseFragment<PhonePresenter> implements View.OnClickListener, RateListener, CallListener, CallEventListener {
    @BindView(R.id.et_phoneNum)
    public EditText mEtPhoneNum;
    @BindView(R.id.tv_country_code)
    public TextView mTvCountryCode;
    @BindView(R.id.iv_country1)
    public ImageView mIvCountry1;
    @BindView(R.id.iv_country)
    public LinearLayout mIvCountry;
    @BindView(R.id.ll_one)
    public LinearLayout mLlOne;
    @BindView(R.id.ll_two)
    public LinearLayout mLlTwo;
    @BindView(R.id.ll_three)
    public LinearLayout mLlThree;
    @BindView(R.id.ll_four)
    public LinearLayout mLlFour;
    @BindView(R.id.ll_five)
    public LinearLayout mLlFive;
    @BindView(R.id.ll_six)
    public LinearLayout mLlSix;
    @BindView(R.id.ll_seven)
    public LinearLayout mLlSeven;
    @BindView(R.id.ll_eight)
    public LinearLayout mLlEight;
    @BindView(R.id.ll_nine)
    public LinearLayout mLlNine;
    @BindView(R.id.tv_star)
    public TextView mTvStar;
    @BindView(R.id.tv_zero)
    public TextView mTvZero;
    @BindView(R.id.tv_jing)
    public TextView mTvJing;
    @BindView(R.id.iv_call)
    public ImageView mIvCall;
    @BindView(R.id.iv_delete)
    public ImageView mIvDelete;
    @BindView(R.id.iv_contact)
    public LinearLayout mIvContact;
    @BindView(R.id.iv_call_history)
    public LinearLayout mIvCallHistory;
    @BindView(R.id.tv_total_credits)
    public TextView mTvTotalCredits;
    @BindView(R.id.ll_credits)
    public LinearLayout mLlCredits;

    /**
     * 成本
     */
    public int rate;
    /**
     * The country fields start from saved preferences in initData and change through the picker
     * result or a typed +code; appendDigit and onActivityResult save them back through the
     * presenter.
     */
    public String countryName;
    public String countryIso;
    public String countryCode;

    /**
     * Shown while the call-rate request runs; created on the first call press, reused afterwards,
     * and dismissed by hideLoading, showRate and onDestroy.
     */
    public LoadingDialog loadingDialog;
    /**
     * Dismissed alongside loadingDialog in hideLoading and onDestroy; the null checks there let it
     * never have been created.
     */
    public LoadingDialog tipDialog;

    // 上次拨打电话的时间
    public long lastCallTime = 0;

    /**
     * Read from the app's data component in initData, so it is null before that runs.
     */
    public PreferenceHelperImpl prefHelper;

    //默认国家区号
    public String defaultCountryCode;

    /**
     * Prepended before the country code in connectCall: with countryCode "1" and number "5551234"
     * the dialled string becomes "9115551234".
     */
    public String callingCodePrefix = "91";

    /**
     * Digits typed so far, without the country code; empty means nothing entered, and a leading
     * "+" marks a country code still being typed.
     */
    public String phoneNumber = "";

    /**
     * Rebuilt on every successful rate response and dismissed in onDestroy.
     */
    public CallRateDialog rateDialog;
    /**
     * Plays the key tones; loaded in initData and released in onDestroy, so appendDigit has no
     * pool to play on before initData or after destroy.
     */
    public SoundPool soundPool;

    @BindView(R.id.rl_banner)
    public RelativeLayout rlBanner;
    /**
     * Created in initData; the picker buttons open their screens only from this ad's close
     * callback, while the credits button uses rewardAd through ShowRewardTask.
     */
    public AdmobInterstitialAdUtil interstitialAd;
    public RewardAdUtil rewardAd;
    /**
     * Set when the fragment is constructed, so the RxBus event in onHiddenChanged cannot fire
     * within the first two minutes; reset each time it fires.
     */
    public long lastResumeTime = System.currentTimeMillis();

    @BindView(R.id.img1)
    public ImageView img1;
    @BindView(R.id.img2)
    public ImageView img2;
    @BindView(R.id.img3)
    public ImageView img3;
    @BindView(R.id.img4) public ImageView img4;

    @BindView(R.id.tx1)
    public TextView tx1;
    @BindView(R.id.tx2)
    public TextView tx2;
    @BindView(R.id.tx3)
    public TextView tx3;
    @BindView(R.id.tx4) public TextView tx4;
    @Override
    public void initData() {
        mLlOne.setOnClickListener(this);
        mLlTwo.setOnClickListener(this);
        mLlThree.setOnClickListener(this);
        mLlFour.setOnClickListener(this);
        mLlFive.setOnClickListener(this);
        mLlSix.setOnClickListener(this);
        mLlSeven.setOnClickListener(this);
        mLlEight.setOnClickListener(this);
        mLlNine.setOnClickListener(this);
        mTvZero.setOnClickListener(this);
        mTvStar.setOnClickListener(this);
        mTvJing.setOnClickListener(this);
        mIvCall.setOnClickListener(this);
        mIvDelete.setOnClickListener(this);
        mIvCallHistory.setOnClickListener(this);
        mIvCountry.setOnClickListener(this);
        mLlCredits.setOnClickListener(this);
        mIvContact.setOnClickListener(this);

        // Turns off the soft keyboard on focus so the on-screen keypad is the only input. Each
        // method name is looked up by reflection in its own try, so a name that does not exist
        // only logs its exception and the other is still tried.
        try {
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[]{Boolean.TYPE});
            method.setAccessible(true);
            method.invoke(mEtPhoneNum, new Object[]{false});
        } catch (Exception e) {
            e.printStackTrace();

        }
        try {
            Method method2 = EditText.class.getMethod("setSoftInputShownOnFocus", new Class[]{Boolean.TYPE});
            method2.setAccessible(true);
            method2.invoke(mEtPhoneNum, new Object[]{false});
        } catch (Exception e2) {
            e2.printStackTrace();

        }


        //设置接口回调
        CallManager.resultListener = new ImConnectCallback(this);
        // A long press on zero starts a "+" prefix through onZeroLongPress, and a long press on
        // delete clears everything through onDeleteLongPress.
        mTvZero.setOnLongClickListener(new NumberLongClickListener(this));
        mEtPhoneNum.addTextChangedListener(new PhoneNumTextWatcher(this));
        mIvDelete.setOnLongClickListener(new DialLongClickListener(this));

        // The country shown on start comes from saved preferences; defaultCountryCode keeps a copy
        // that appendDigit falls back to when countryCode becomes empty.
        prefHelper = App.getDataComponent().preferenceHelper();
        defaultCountryCode = prefHelper.getCountryCode();
        countryCode = prefHelper.getCountryCode();
        countryName = prefHelper.getCountryName();
        countryIso = prefHelper.getIso();

        mIvCountry1.setImageResource(AppUtils.getDrawableResId(countryIso, getContext()));
        mTvCountryCode.setText("+" + countryCode);


        Log.e("apiddd", "=1==" + prefHelper.getAppId());
        // The password is logged masked: "******" when set, empty otherwise.
        Log.e("pwss", "=1==" + (TextUtils.isEmpty(prefHelper.getPassword()) ? "" : "******"));
        Log.e("acut", "=1==" + prefHelper.getSipAccount());

        // The credentials are copied into AppState before CallManager.connect() so the connection
        // uses the saved SIP account and password.
        String applicationId = prefHelper.getAppId();
        AppState.instance.appId = applicationId;

        String sipAccount = prefHelper.getSipAccount();
        String password = prefHelper.getPassword();

        AppState instance = AppState.instance;

        if (instance == null) {
            Log.d("WEBRTC2SIP", "uninitialized WebRtc2Sip sdk");
        } else {
            instance.sipAccount = sipAccount;
            instance.password = password;
        }


        // Both static listeners point at this fragment until onDestroy; connect() comes last so no
        // event arrives before they are set.
        CallManager.listener = this;
        CallManager.callEventListener = this;
        CallManager.connect();

        refreshCredits();

        // SoundPool.Builder is used above API level 21, and level 21 and below take the older
        // constructor; both allow up to 5 tones at once on the system stream.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            soundPool = builder.setMaxStreams(5).setAudioAttributes(attrBuilder.build()).build();

        } else {
            soundPool = new SoundPool(5, AudioManager.STREAM_SYSTEM, 0);
        }

        // Keypad keys are offset by one: onClick passes 2 for key 1 up to 10 for key 9, 11 for
        // zero, 12 for star and 13 for pound, matching these loads.
        dtmfSoundIds.put(1, soundPool.load(getContext(), R.raw.dtmf_0, 1));
        dtmfSoundIds.put(2, soundPool.load(getContext(), R.raw.dtmf_1, 1));
        dtmfSoundIds.put(3, soundPool.load(getContext(), R.raw.dtmf_2, 1));
        dtmfSoundIds.put(4, soundPool.load(getContext(), R.raw.dtmf_3, 1));
        dtmfSoundIds.put(5, soundPool.load(getContext(), R.raw.dtmf_4, 1));
        dtmfSoundIds.put(6, soundPool.load(getContext(), R.raw.dtmf_5, 1));
        dtmfSoundIds.put(7, soundPool.load(getContext(), R.raw.dtmf_6, 1));
        dtmfSoundIds.put(8, soundPool.load(getContext(), R.raw.dtmf_7, 1));
        dtmfSoundIds.put(9, soundPool.load(getContext(), R.raw.dtmf_8, 1));
        dtmfSoundIds.put(10, soundPool.load(getContext(), R.raw.dtmf_9, 1));
        dtmfSoundIds.put(11, soundPool.load(getContext(), R.raw.dtmf_0, 1));
        dtmfSoundIds.put(12, soundPool.load(getContext(), R.raw.dtmf_star, 1));
        dtmfSoundIds.put(13, soundPool.load(getContext(), R.raw.dtmf_pound, 1));

        // The banner loads at once into rlBanner; the interstitial and reward helpers are created
        // here and used later by the click handlers and ShowRewardTask.
        AdmobBannerUtil.loadBanner(getContext(), rlBanner);
        interstitialAd = new AdmobInterstitialAdUtil(getContext());
        rewardAd = new RewardAdUtil(getActivity());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Contacts, call history and the country picker all start with request code 17, so this
        // one case handles every return; only result code 33 carries data.
        switch (requestCode) {
            //从联系人返回
            case 17:
                if (resultCode == 33) {

                    // Each extra replaces the current value only when non-empty, so a result
                    // holding just a phone number keeps the current country. A new code also
                    // becomes the default that appendDigit falls back to.
                    String ccode = data.getStringExtra("countryCode");
                    if (!TextUtils.isEmpty(ccode)) {
                        countryCode = ccode;

                        defaultCountryCode = ccode;
                    }
                    String cname = data.getStringExtra("countryName");
                    if (!TextUtils.isEmpty(cname)) {
                        countryName = cname;
                    }

                    String iso = data.getStringExtra("iso");
                    if (!TextUtils.isEmpty(iso)) {
                        countryIso = iso;
                    }
                    String phone = data.getStringExtra("phone");
                    if (!TextUtils.isEmpty(phone)) {
                        phoneNumber = phone;
                        mEtPhoneNum.setText(phone);
                    }

                    // The view is redrawn and the choice saved only after all extras are read, so
                    // flag and code change together.
                    refreshCountryView();
                    presenter.saveCountryInfo(countryCode, countryName, countryIso);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_phone;
    }

    @Override
    public void initComponent() {
        // Builds the presenter from the component's DataManager; requireNonNull makes a missing
        // manager fail here with a NullPointerException instead of later inside the presenter.
        FragmentComponentImpl component = (FragmentComponentImpl) buildFragmentComponent();
        DataManager manager = component.appComponent.getDataManager();
        Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable component method");
        presenter = new PhonePresenter(manager);
    }

    //连接拨打电话流程
    public void connectCall() {
        // Rejects an empty number, a number still carrying a "+" prefix and one shorter than 6
        // characters, each with a toast and no call.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast("Phone number cannot be empty!");
            return;
        } else if (phoneNumber.startsWith("+")) {
            ToastUtils.showToast("The number you entered is in the wrong format.");
            return;
        } else if (phoneNumber.length() < 6) {
            ToastUtils.showToast("he phone number you entered is too short.");
            return;
        }

        //拨打电话号码
        String phone = callingCodePrefix + countryCode + phoneNumber;
        //连接方式
        String callType = "AUDIO";

        // The call goes out only when both the network link and the SIP login are up. Otherwise
        // resultListener gets error code "-2", a reconnect and/or relogin is started, and no call
        // is placed, so the user has to press again.
        boolean connectStatus = NetworkUtil.isConnected();
        boolean loginStatus = AppState.instance.loggedIn;
        Log.i("WEBRTC2SIP", "connectStatus=" + connectStatus + "loginStatus=" + loginStatus);
        Log.i("WEBRTC2SIP", "phoneNum=" + phone + "isOpenSip=" + true + "callType=" + callType);
        if (!connectStatus || !loginStatus) {
            if (CallManager.resultListener != null) {
                //设置错误信息回调
                CallResult callResult = new CallResult("-2", "网络连接错误，请稍后再试");
                CallManager.resultListener.onCallResult(callResult, "", "", "");
            }
            //如果连接未成功，则重连
            if (!connectStatus) {
                NetworkUtil.connect();
            }
            if (!loginStatus) {
                String sessionId = AppState.instance.getSessionId();
                Log.i("WEBRTC2SIP", "重连成功，开始登录==" + sessionId);
                Log.d("WEBRTC2SIP", "sdk relogin");
                NetworkUtil.login(sessionId);
            }
        } else {
            // Any "+" left in the joined string is stripped before the RoomCallTask is handed to
            // TaskExecutor.executor.
            if (!TextUtils.isEmpty(phone) && phone.contains("+")) {
                phone = phone.replace("+", "");
            }
            RoomCallTask call = new RoomCallTask(phone, callType, "YES");
            TaskExecutor.executor.execute(call);
        }
        Log.e("sachihih", "sssss====");

    }


    /**
     * Called through RateListener; redraws the credit total.
     */
    @Override
    public void onRateDone() {
        refreshCredits();
    }

    /**
     * Empties both the field and phoneNumber and resets the cursor; any exception is only logged.
     */
    public final void clearNumber() {
        try {
            mEtPhoneNum.setText("");
            phoneNumber = "";
            cursorPosition = 0;
            refreshCountryView();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Inserts "+" only when nothing is typed yet, so the next digits are read as a country code by
     * appendDigit; a non-empty number is left alone. Returns true in both cases.
     */
    public boolean onZeroLongPress() {
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = "+";
            mEtPhoneNum.setText("+");
            mEtPhoneNum.setSelection(mEtPhoneNum.getText().toString().length());
            return true;
        }
        return true;
    }

    /**
     * Clears the number and returns false, unlike onZeroLongPress, which returns true.
     */
    public boolean onDeleteLongPress() {
        clearNumber();
        return false;
    }

    public void logImServerState(int stateCode) {
        LogUtils.log("MainActivity", "Connect to IM server" + "----------" + "stateCode=" + stateCode);
    }

    /**
     * Set by the delete key and reset with the number; the delete branch clamps it to the range 0
     * to the text length.
     */
    public int cursorPosition;
    /**
     * Maps a key's tone id to its loaded SoundPool id, filled in initData: key digit N uses id
     * N+1, zero 11, star 12 and pound 13.
     */
    public Map<Integer, Integer> dtmfSoundIds = new HashMap();

    /**
     * Plays the key's tone when key tones are enabled, then appends and applies the rules below.
     * Trace: "" then "0", "0" gives "00", turned into "+"; then "4", "4" gives "+44", which, if
     * supported, sets countryCode to "44" and empties phoneNumber, so the next digits form the
     * subscriber number.
     */
    public final void appendDigit(String digitStr, int soundId) {
        if (App.getDataComponent().preferenceHelper().isKeypadTone()) {
            // Full volume on both channels, priority 0, no loop, normal playback rate.
            soundPool.play(dtmfSoundIds.get(soundId), 1, 1, 0, 0, 1);
        }
        phoneNumber = phoneNumber + digitStr;
        // The country view is redrawn before the code check, so a code detected below is shown
        // through the direct setText and setImageResource calls there.
        refreshCountryView();

        // A "00" international prefix counts as "+": "0044" becomes "+44".
        if (phoneNumber.startsWith("00")) {
            phoneNumber = "+" + phoneNumber.substring(2);
        }

        //自动填充区号
        if (phoneNumber.startsWith("+")) {
            // Only "+" followed by one to three digits is checked, so if "+1" is supported it is
            // taken before "+12" can be typed.
            if (phoneNumber.length() == 4 || phoneNumber.length() == 3 || phoneNumber.length() == 2) {
                //如果是国家区号则填充国家
                if (CommonUtils.isCountryCodeSupported(phoneNumber, getContext())) {
                    // The "+" is dropped before the code is stored, and the number is emptied so
                    // the code is not dialled twice.
                    countryCode = phoneNumber;
                    if (countryCode.contains("+")) {
                        countryCode = countryCode.replace("+", "");
                    }
                    defaultCountryCode = countryCode;
                    mTvCountryCode.setText("+" + countryCode);
                    phoneNumber = "";
                    countryIso = CommonUtils.getCountryIsoByCode(countryCode, getContext());
                    countryName = CommonUtils.getCountryNameByIso(countryIso, getContext());
                    mIvCountry1.setImageResource(AppUtils.getDrawableResId(countryIso, getContext()));
                }
            }
        }
        if (phoneNumber.length() > 18) {
            // a digit past 18 is not taken, so the number called is the one shown
            phoneNumber = phoneNumber.substring(0, phoneNumber.length() - digitStr.length());
            return;
        }
        // The field is rewritten whole and the cursor put at the end, so keypad digits always
        // append at the end wherever the cursor was.
        mEtPhoneNum.setText(phoneNumber);
        mEtPhoneNum.setSelection(phoneNumber.length());
        //如果输入框没有区号，则使用默认
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = defaultCountryCode;
            mTvCountryCode.setText("+" + countryCode);
        }
        // The instanceof check also skips the save while presenter is still null; otherwise the
        // country is saved on every key press.
        if (presenter instanceof PhonePresenter) {
            presenter.saveCountryInfo(countryCode, countryName, countryIso);
        }
    }

    /**
     * Redraws the flag and "+code" from the current fields; called after changes to the number or
     * country.
     */
    public final void refreshCountryView() {
        mIvCountry1.setImageResource(AppUtils.getDrawableResId(countryIso, getContext()));
        mTvCountryCode.setText("+" + countryCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tone pool and any open dialogs are released with the fragment.
        if (soundPool != null) {
            soundPool.release();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (rateDialog != null) {
            rateDialog.dismiss();
        }
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        // the call engine's static listeners let go of this fragment
        if (CallManager.listener == this) {
            CallManager.listener = null;
        }
        if (CallManager.callEventListener == this) {
            CallManager.callEventListener = null;
        }
        if (CallManager.resultListener instanceof ImConnectCallback
                && ((ImConnectCallback) CallManager.resultListener).fragment == this) {
            CallManager.resultListener = null;
        }
    }

    @Override
    public void onClick(View view) {
        // Keypad keys pass the digit text plus its tone id; the four tab buttons highlight their
        // own icon and label, and onResume puts the first tab back.
        switch (view.getId()) {
            case R.id.ll_one:
                appendDigit("1", 2);
                break;
            case R.id.ll_two:
                appendDigit("2", 3);
                break;
            case R.id.ll_three:
                appendDigit("3", 4);
                break;
            case R.id.ll_four:
                appendDigit("4", 5);
                break;
            case R.id.ll_five:
                appendDigit("5", 6);
                break;
            case R.id.ll_six:
                appendDigit("6", 7);
                break;
            case R.id.ll_seven:
                appendDigit("7", 8);
                break;
            case R.id.ll_eight:
                appendDigit("8", 9);
                break;
            case R.id.ll_nine:
                appendDigit("9", 10);
                break;
            case R.id.tv_star:
                appendDigit("*", 12);
                break;
            case R.id.tv_jing:
                appendDigit("#", 13);
                break;
            case R.id.tv_zero:
                appendDigit("0", 11);
                break;
            case R.id.iv_contact:
                img1.setImageResource(R.drawable.z2);
                img2.setImageResource(R.drawable.z11);
                img3.setImageResource(R.drawable.z3);
                img4.setImageResource(R.drawable.z4);    tx1.setTextColor(getActivity().getResources().getColor(R.color.white));
                tx2.setTextColor(getActivity().getResources().getColor(R.color.app_them));
                tx3.setTextColor(getActivity().getResources().getColor(R.color.white));
                tx4.setTextColor(getActivity().getResources().getColor(R.color.white));

                // The ad waits 500 ms after the tap; the screen opens only from onAdClosed, and
                // with request code 17 its result comes back through onActivityResult.
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (!isAdded()) return; // the screen was left in the meantime
                        interstitialAd.showInterstitial(new AdmobInterstitialAdUtil.AdCloseListener() {
                            @Override
                            public void onAdClosed(boolean b) {
                                Intent intentContact = new Intent(getContext(), PhoneBookActivity.class);
                                startActivityForResult(intentContact, 17);
                            }
                        });

                    }
                }, 500);


                break;

            case R.id.iv_call:
                Log.e("isdfhkfkjksd","22");
                int credit=Integer.parseInt(UserDataManager.instance.getTotalCreditsText());
                Log.e("Tag",countryCode+"--"+phoneNumber+"--"+countryIso+"--"+countryName+"--"+rate);
                    // Freeze rules from the stored failure count and freeze start: counts 5, 10,
                    // 15, 20 and 25 block calls for 5 minutes (300000 ms) after freezingTime, any
                    // count from 30 on blocks for 5 days (432000000 ms). Example: count 10 with
                    // freezingTime 2 minutes ago shows the 5-minute toast; count 7 is never
                    // blocked.
                    int failureTime = 0;
                    long freezingTime = 0;
                    // Each value stays 0 when the data component or its preference helper is
                    // missing, which lets the call through.
                    if (App.getDataComponent() != null) {
                        DataComponent failureComponent = App.getDataComponent();
                        if (failureComponent.preferenceHelper() != null) {
                            failureTime = failureComponent.preferenceHelper().getCallFailureTime();
                        }
                    }
                    if (App.getDataComponent() != null) {
                        DataComponent freezingComponent = App.getDataComponent();
                        if (freezingComponent.preferenceHelper() != null) {
                            freezingTime = freezingComponent.preferenceHelper().getFreezingTime();
                        }
                    }
                    if (failureTime > 4 && failureTime < 30 && failureTime % 5 == 0) {
                        if (System.currentTimeMillis() - freezingTime < 5 * 60 * 1000L) {
                            ToastUtils.showToast(getString(R.string.frozen_5_mins));
                            return;
                        }
                    }
                    if (failureTime > 29 && System.currentTimeMillis() - freezingTime < 5 * 24 * 60 * 60 * 1000L) {
                        ToastUtils.showToast(getString(R.string.frozen_5_days));
                        return;
                    }
                // Presses within 1000 ms of the last accepted request are ignored; lastCallTime
                // moves only after the request is built, so a rejected number does not start the
                // wait.
                if (System.currentTimeMillis() - lastCallTime > 1000) {
                    if (TextUtils.isEmpty(this.phoneNumber)) {
                        ToastUtils.showToast(getString(R.string.enter_your_phone_number));
                        return;
                    } else if (this.phoneNumber.startsWith("+")) {
                        ToastUtils.showToast("The number you entered is in the wrong format.");
                        return;
                    } else if (this.phoneNumber.startsWith("0") && this.phoneNumber.length() > 2) {
                        this.phoneNumber = this.phoneNumber.substring(1);
                    }
                    if (this.loadingDialog == null) {
                        this.loadingDialog = new LoadingDialog(this.getContext(), "");
                    }
                    this.loadingDialog.show();
                    PhonePresenter phonePresenter = this.presenter;
                    // The rate is asked for the country code joined with the number, without
                    // callingCodePrefix: "44" and "7911123456" give "447911123456".
                    String phone = this.countryCode + this.phoneNumber;
                    Objects.requireNonNull(phonePresenter);
                    JSONObject dataObject;
                    try {
                        // The account fields and number go into an inner JSON object, which is
                        // AES-encrypted with CommonUtils' key and IV and sent as "data" beside an
                        // empty "sign".
                        dataObject = new JSONObject();
                        dataObject.put("uuid", phonePresenter.dataManager.getUUid());
                        dataObject.put("sip", phonePresenter.dataManager.getSipAccount());
                        dataObject.put("password", phonePresenter.dataManager.getPassword());
                        dataObject.put("platform", "android");
                        dataObject.put("phone", phone);
                        String dataJson = dataObject.toString();
                        JSONObject object = new JSONObject();
                        object.put("sign", "");
                        object.put("data", CommonUtils.aesEncrypt(dataJson, CommonUtils.AES_KEY, CommonUtils.AES_IV));
                        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
                        RequestBody requestBody = RequestBody.create(jsonType, object.toString());
                        // The request is composed with IoMainTransformer.io2main, and the observer
                        // is added to the presenter's disposables.
                        Flowable<ResponseBean> observable = phonePresenter.dataManager.getCallRate(requestBody).compose(IoMainTransformer.io2main());
                        PhoneRateObserver observer = new PhoneRateObserver(phonePresenter, phonePresenter.view);
                        observable.subscribe(observer);
                        phonePresenter.addDisposable(observer);
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }

                    this.lastCallTime = System.currentTimeMillis();
                }

                break;
            case R.id.iv_call_history:
                img1.setImageResource(R.drawable.z2);
                img2.setImageResource(R.drawable.z11);
                img3.setImageResource(R.drawable.z33);
                img4.setImageResource(R.drawable.z4);            tx1.setTextColor(getActivity().getResources().getColor(R.color.white));
                tx2.setTextColor(getActivity().getResources().getColor(R.color.white));
                tx3.setTextColor(getActivity().getResources().getColor(R.color.app_them));
                tx4.setTextColor(getActivity().getResources().getColor(R.color.white));

                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (!isAdded()) return; // the screen was left in the meantime
                        interstitialAd.showInterstitial(new AdmobInterstitialAdUtil.AdCloseListener() {
                            @Override
                            public void onAdClosed(boolean b) {
                                Intent intentHistory = new Intent(getContext(), CallHistoryActivity.class);
                                startActivityForResult(intentHistory, 17);
                            }
                        });

                    }
                }, 500);
                break;

            case R.id.iv_country:

                Log.e("sssssss","====");


                    // Unlike the tab buttons, the country picker shows its interstitial at once,
                    // without the 500 ms delay or a tab highlight; the picked country returns
                    // through onActivityResult.
                    interstitialAd.showInterstitial(new AdmobInterstitialAdUtil.AdCloseListener() {
                        @Override
                        public void onAdClosed(boolean b) {
                            Intent intentCountry = new Intent(getContext(), CountryCodeActivity.class);
                            intentCountry.putExtra("title", "country");
                            startActivityForResult(intentCountry, 17);
                        }
                    });





                break;
            case R.id.ll_credits:
                img1.setImageResource(R.drawable.z2);
                img2.setImageResource(R.drawable.z11);
                img3.setImageResource(R.drawable.z3);
                img4.setImageResource(R.drawable.z44);        tx1.setTextColor(getActivity().getResources().getColor(R.color.white));
                tx2.setTextColor(getActivity().getResources().getColor(R.color.white));
                tx3.setTextColor(getActivity().getResources().getColor(R.color.white));
                tx4.setTextColor(getActivity().getResources().getColor(R.color.app_them));

                // After 500 ms ShowRewardTask shows the reward ad held in rewardAd.
                new android.os.Handler().postDelayed(
                        new ShowRewardTask(PhoneFragment.this),
                        500);

                break;
            case R.id.iv_delete:
                // Delete works on the cursor: at position 0 it trims the last character, otherwise
                // it removes the one before the cursor. Example: "12345" with the cursor at 3
                // becomes "1245" with cursorPosition 2.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    int currentPos = mEtPhoneNum.getSelectionEnd();
                    if (!TextUtils.isEmpty(phoneNumber) && currentPos == 0) {
                        phoneNumber = phoneNumber.substring(0, phoneNumber.length() - 1);
                        this.mEtPhoneNum.setText(phoneNumber);
                        cursorPosition = phoneNumber.length();
                    } else if (currentPos > 0) {

                        // Editing the Editable keeps the field's text and phoneNumber in step
                        // before both are rewritten below.
                        Editable editable = mEtPhoneNum.getEditableText();

                        cursorPosition = currentPos - 1;
                        if (cursorPosition < 0) {
                            cursorPosition = 0;
                        } else if (cursorPosition > mEtPhoneNum.length()) {
                            cursorPosition = mEtPhoneNum.length();
                        }
                        editable.delete(currentPos - 1, currentPos);
                        phoneNumber = editable.toString();
                    }
                }
                // Runs even when the number was already empty, so the field is rewritten from
                // phoneNumber on every press.
                mEtPhoneNum.setText(phoneNumber);
                refreshCountryView();
                break;
            default:
                break;
        }
    }

    /**
     * Shows UserDataManager's credit text; the null check lets it run while the view is not bound.
     */
    public final void refreshCredits() {
        Log.e("isdfhkfkjksd","11");
        if (mTvTotalCredits != null) {
            mTvTotalCredits.setText("" + UserDataManager.instance.getTotalCreditsText());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view refreshes credits and, at most once per 2 minutes (120000 ms),
        // posts event 12 on the shared RxBus processor.
        if (!hidden) {
            refreshCredits();
            long nowTime = System.currentTimeMillis();
            if (nowTime - lastResumeTime > 2 * 60 * 1000) {
                lastResumeTime = System.currentTimeMillis();
                RxBus.InstanceHolder.instance.processor.onNext(12);
            }
        }
    }

    /**
     * Closes whichever dialogs exist; either may be null.
     */
    @Override
    public void hideLoading() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        // Every resume resets the tab bar to the first tab, undoing the highlight a tab button set
        // before opening its screen.
        super.onResume();
        refreshCredits();

        img1.setImageResource(R.drawable.z22);
        img2.setImageResource(R.drawable.z11);
        img3.setImageResource(R.drawable.z3);
        img4.setImageResource(R.drawable.z4);
        tx1.setTextColor(getActivity().getResources().getColor(R.color.app_them));
        tx2.setTextColor(getActivity().getResources().getColor(R.color.white));
        tx3.setTextColor(getActivity().getResources().getColor(R.color.white));
        tx4.setTextColor(getActivity().getResources().getColor(R.color.white));
    }



    @Override
    public void showRate(RateResBean bean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // Code 0 means success; any other code shows the server's message instead of a dialog.
        if (bean.getCode()==0) {
            RateBean rateBean = bean.getData();

            if (rateBean != null) {
                // The rate is cast to int, dropping any fraction: 2.7 becomes 2.
                rate = (int) rateBean.getRate();

                FragmentActivity activity = getActivity();


                if (activity != null) {
                    Log.e("Tag", countryCode + "--" + phoneNumber + "--" + countryIso + "--" + countryName + "--" + rate);
                    // The dialog gets the country and number as they are now, after the
                    // leading-zero trim done on the call press.
                    rateDialog = new CallRateDialog(activity, countryCode, phoneNumber, countryIso, countryName, rate);
                    rateDialog.listener = new CallRateDialog.OnCallRateListener() {
                        @Override
                        public PhoneFragment getFragment() {
                            return PhoneFragment.this;
                        }
                    };
                    // The dialog is not shown while the activity is finishing.
                    if (!activity.isFinishing()) {
                        rateDialog.show();
                    }
                }
            }
        } else {
            ToastUtils.showToast(bean.getMsg());
        }

    }
}
