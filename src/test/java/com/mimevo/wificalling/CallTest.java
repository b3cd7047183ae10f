/*
 * Runs an outgoing call from start to finish under Robolectric. setUp signs up a new account on
 * the StandIns server, caches its login, fixes the country to India and opens the main screen with
 * its dialer fragment. dial() types a number and confirms the rate dialog, and the tests then
 * drive the call screen, the end screen and the billing that follows. Flags on StandIns.gateway
 * decide how the far side acts. App, AppState, RtcEngine.engine, UserDataManager.instance and
 * ToastUtils.instance are process-wide and are read directly by the assertions.
 */
package com.mimevo.wificalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.LoginResBean;
import com.mimevo.wificalling.appData.ui.activity.ConversationActivity;
import com.mimevo.wificalling.appData.ui.activity.EndCallActivity;
import com.mimevo.wificalling.appData.ui.activity.MainActivity;
import com.mimevo.wificalling.appData.ui.fragment.PhoneFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowKeyguardManager.ShadowKeyguardLock;

import java.time.Duration;

import app.ads.UserDataManager;
import app.call.core.AppState;
import app.db.phone.PhoneRecord;
import app.presenter.splash.SplashPresenter;
import app.util.CommonUtils;
import f.i.a.g.util.AppUtils;
import f.i.a.g.util.ToastUtils;
import io.agora.rtc.RtcEngine;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A call from the dialer's keypad over the call gateway to the end screen, and its billing. */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Data manager of this test's freshly built data component; it seeds the account and reads
     * back call records and credits.
     */
    private DataManager data;
    /**
     * Kept so that tearDown can destroy the main screen after each test.
     */
    private ActivityController<MainActivity> mainScreen;
    private MainActivity main;
    private PhoneFragment dialer;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // Each test starts with a gateway that answers and hands out room ids; the failure test
        // flips these flags between its calls.
        StandIns.gateway.farEndAnswers = true;
        StandIns.gateway.noRooms = false;
        StandIns.gateway.clock = SystemClock::uptimeMillis; // the call's time runs on the test's clock
        // Clearing the cached component makes the next getDataComponent call build a new one for
        // this test.
        App.dataComponent = null;
        AppUtils.lastClickTime = 0; // as in a fresh process
        data = App.getDataComponent().dataManager();
        // The sign-up body is the JSON request, AES-encrypted with the app's key and IV, placed in
        // a data field. The reply's data is decrypted the same way into a LoginResBean.
        String in = "{\"data\":\"" + CommonUtils.aesEncrypt("{\"platform\":\"android\"}", CommonUtils.AES_KEY, CommonUtils.AES_IV) + "\"}";
        String reply = data.signUp(RequestBody.create(MediaType.parse("application/json"), in)).blockingFirst().getData();
        // Caches the new account as the logged-in user, as the splash presenter does.
        new SplashPresenter(data).saveCache(CommonUtils.fromJson(CommonUtils.aesDecrypt(reply, CommonUtils.AES_KEY, CommonUtils.AES_IV), LoginResBean.class).getData());
        // Skipping the set-phone step and fixing India (code 91) makes the gateway see
        // 919876543210 and the end screen show "+91 9876543210".
        data.setSkipSetPhone(true);
        data.setCountryCode("91");
        data.setIso("IN");
        data.setCountryName("India");
        // Recording permission is granted before the main screen is built, because the call path
        // needs it.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainScreen.get();
        dialer = (PhoneFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // Dialing starts only once AppState reports the login done.
        StandIns.await(() -> AppState.instance.loggedIn);
    }

    @After
    public void tearDown() {
        mainScreen.destroy(); // its billing poll stops
    }

    /** Dials 9876543210 on the keypad, taps call and then "Call" in the rate dialog; what the dialer opens. */
    private Intent dial() throws Exception {
        // A long press on delete clears the field first, so the number is exactly these ten digits
        // in order.
        dialer.mIvDelete.performLongClick();
        for (View key : new View[]{dialer.mLlNine, dialer.mLlEight, dialer.mLlSeven, dialer.mLlSix, dialer.mLlFive,
                dialer.mLlFour, dialer.mLlThree, dialer.mLlTwo, dialer.mLlOne, dialer.mTvZero}) {
            key.performClick();
        }
        dialer.mIvCall.performClick();
        // The rate dialog appears asynchronously after the call tap, so the test polls for it.
        StandIns.await(() -> dialer.rateDialog != null && dialer.rateDialog.isShowing());
        dialer.rateDialog.callButton.performClick();
        // Either the dialer started the call screen or the dialog closed without one; in the
        // latter case the method returns null.
        StandIns.await(() -> shadowOf(main).peekNextStartedActivity() != null || !dialer.rateDialog.isShowing());
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void callRunsFromKeypadToEndScreenAndIsBilled() throws Exception {
        // Robolectric does not launch started activities itself, so the dialer's intent is used to
        // build the ConversationActivity by hand.
        ActivityController<ConversationActivity> call = Robolectric.buildActivity(ConversationActivity.class, dial()).setup();
        ConversationActivity screen = call.get();
        ShadowKeyguardLock keyguard = Shadow.extract(app.getSystemService(KeyguardManager.class).newKeyguardLock(""));
        assertFalse(keyguard.isEnabled()); // the proximity setting (on by default) lifts the lock screen for the call
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the call's waiting dialog is closed
        // connected becomes true once the far end answers, and the room id the screen received is
        // the channel the RTC engine joined.
        StandIns.await(() -> screen.connected);
        assertEquals(screen.roomId, RtcEngine.engine.channel);
        // The mute and hands-free buttons set the engine's muted and speakerOn flags.
        screen.mIvMute.performClick();
        screen.mIvHandsFree.performClick();
        assertTrue(RtcEngine.engine.muted && RtcEngine.engine.speakerOn);
        // Because the gateway clock is uptimeMillis, 90 s of looper time become 90 s of call time.
        // The elapsed time then passes 60 s, and the label shows its formatted value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        String time = screen.mTvCallState.getText().toString();
        assertEquals(CommonUtils.formatDuration(screen.elapsedMillis), time);
        assertTrue(screen.elapsedMillis > 60000);
        // Hanging up, running the queued work and destroying the screen lets the end-of-call
        // bookkeeping and the keyguard release both happen before the checks.
        screen.mIvHangup.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        call.destroy();
        assertTrue(keyguard.isEnabled()); // and gives it back when the call screen closes

        // The only record this account has: the call just made, with the screen's elapsed time
        // stored as its talk time.
        PhoneRecord record = data.getAllPhoneRecord(data.getUUid()).get(0);
        assertEquals(screen.elapsedMillis, record.getConversationTime());
        assertEquals(92, data.getTotalCredits()); // 8 credits held: two started minutes at 4 a minute
        // The end screen is built from the intent the call screen started; it shows the same time
        // and the number with its country code.
        EndCallActivity end = Robolectric.buildActivity(EndCallActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(time, end.callDurationTime.getText().toString());
        assertEquals("+91 9876543210", end.callNumber.getText().toString());
        end.mTvClose.performClick();
        // Closing the end screen leads to the main screen's score dialog.
        StandIns.await(() -> main.scoreDialog != null);

        // A fee status of 1 means the server has settled the call; the poll keeps resetting
        // pollState so the next check actually runs.
        StandIns.await(() -> {
            UserDataManager.instance.pollState = 0; // the billing poll of the app's next start (other tests' main screens poll too)
            return data.getAllPhoneRecord(data.getUUid()).get(0).getFeeStatus() == 1;
        });
        assertEquals(92, data.getTotalCredits()); // nothing held now: the server's balance, 8 charged
        assertEquals(0, data.getAllPhoneRecord(data.getUUid()).get(0).getWithholding());
    }

    @Test
    public void refusedAndUnansweredCallsCountAsFailures() throws Exception {
        StandIns.gateway.noRooms = true; // the room-id request gets an error and no room id
        assertNull(dial());
        // The dialer's failure toast is compared exactly, including its full-width comma.
        assertEquals("Call failed，Please try again later", ToastUtils.instance.message);
        StandIns.gateway.noRooms = false;
        Thread.sleep(1100); // the dialer takes one tap a second

        // The gateway sees the number with the country code 91 in front.
        StandIns.gateway.unreachable.add("919876543210");
        assertNull(dial());
        assertEquals("The number you dialed cannot be reached", ToastUtils.instance.message);
        StandIns.gateway.unreachable.clear();
        Thread.sleep(1100); // the dialer takes one tap a second

        // Starting from 4 failures, the unanswered call below makes 5. After that the dialer
        // refuses to call and shows the five-minute freeze message.
        data.setCallFailureTime(4);
        // The gateway gives a room, but the far end never answers, so the call screen finishes by
        // itself and passes isConnected=false to the end screen.
        StandIns.gateway.farEndAnswers = false;
        ActivityController<ConversationActivity> call = Robolectric.buildActivity(ConversationActivity.class, dial()).setup();
        // No hang-up tap is made; the screen finishes on its own, so the test polls for it.
        StandIns.await(() -> call.get().isFinishing());
        assertFalse(shadowOf(call.get()).getNextStartedActivity().getBooleanExtra("isConnected", true));
        call.destroy();
        assertEquals(5, data.getCallFailureTime());
        dialer.mIvCall.performClick();
        assertEquals(app.getString(R.string.frozen_5_mins), ToastUtils.instance.message);
    }
}
