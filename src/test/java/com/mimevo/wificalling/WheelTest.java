/*
 * Tests the credits wheel inside MainActivity, the separate lucky wheel in SpinActivity, and the
 * countdown service that follows a spin or a boot. Accounts are made on the loopback API through
 * api and saved through SplashPresenter before MainActivity is built. openWheel moves from the
 * dialer to the wheel. idleFor advances the main looper's clock, so animations and timers finish
 * without real waiting.
 */
package com.mimevo.wificalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.mimevo.wificalling.appData.Three.SpinActivity;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.LoginBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;
import com.mimevo.wificalling.appData.ui.activity.MainActivity;
import com.mimevo.wificalling.appData.ui.fragment.BroadcastService;
import com.mimevo.wificalling.appData.ui.fragment.PhoneFragment;
import com.mimevo.wificalling.appData.ui.fragment.TurnTableFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.Function;

import app.presenter.splash.SplashPresenter;
import app.util.CommonUtils;
import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The wheel, the lucky wheel and the countdown service started at boot. */
@RunWith(RobolectricTestRunner.class)
public class WheelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DataManager dm;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        dm = App.getDataComponent().dataManager();
        // Robolectric's media player needs media info for each data source, so an empty one is
        // returned for every source the app plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Unlike SignInTest.api, this envelope has no sign field, and only the inner data object of
     * the decrypted reply is returned.
     */
    private JSONObject api(Function<RequestBody, Flowable<ResponseBean>> endpoint, JSONObject in) throws Exception {
        String body = new JSONObject().put("data", CommonUtils.aesEncrypt(in.toString(), CommonUtils.AES_KEY, CommonUtils.AES_IV)).toString();
        ResponseBean res = endpoint.apply(RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst();
        return new JSONObject(CommonUtils.aesDecrypt(res.getData(), CommonUtils.AES_KEY, CommonUtils.AES_IV)).getJSONObject("data");
    }

    /** The dialer's credits entry opens the wheel. */
    private static TurnTableFragment openWheel(MainActivity main) throws Exception {
        PhoneFragment phone = (PhoneFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        phone.mLlCredits.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the reward ad fails, the interstitial closes
        // The fragment swap can land after the clock jump, so the wait polls until it does.
        StandIns.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof TurnTableFragment);
        return (TurnTableFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    @Test
    public void creditsEntryOpensWheelThatSpinsPaysAndCountsDown() throws Exception {
        JSONObject me = api(dm::signUp, new JSONObject().put("platform", "android"));
        // The sign-up reply is parsed into a LoginBean and saved before MainActivity is built, so
        // the screens below start with this account.
        new SplashPresenter(dm).saveCache(CommonUtils.fromJson(me.toString(), LoginBean.class));
        // friend signs up with my invite code, linking the two accounts.
        JSONObject friend = api(dm::signUp, new JSONObject().put("fromInviteCode", me.getString("inviteCode")));
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = started.get();
        api(dm::fetchCreditsByScore, friend); // my friend earns: my pool and the marquee get a share
        // Taken after the share, so the returnTime check shows that the value was written by the
        // wheel's own fetch.
        long asked = System.currentTimeMillis();
        TurnTableFragment wheel = openWheel(main);
        StandIns.await(() -> wheel.marqueeRoot.getChildCount() == 1 && wheel.poolDialog != null);
        assertEquals(friend.getString("sip") + " earns 1 credits for you",
                ((TextView) wheel.marqueeRoot.getChildAt(0).findViewById(R.id.marquee_desc)).getText().toString());
        assertTrue(Long.parseLong(dm.getReturnTime()) >= asked); // the next fetch asks only for newer entries
        assertTrue(wheel.poolDialog.isShowing());
        wheel.poolDialog.dismiss();
        wheel.mTvWatchVideo.performClick(); // the lucky wheel is joined here
        assertEquals(SpinActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // At the daily maximum Go is refused locally: the allowance shown stays 15 and Go stays
        // enabled.
        wheel.preferenceHelper.setDailyWheels(wheel.preferenceHelper.getMaxDailyWheels()); // the server's daily max is reached
        wheel.mIvGo.performClick();
        assertEquals("15", wheel.mTvWheelTime.getText().toString()); // the refusal keeps the allowance and Go
        assertTrue(wheel.mIvGo.isEnabled());
        wheel.preferenceHelper.setDailyWheels(0);
        int before = dm.getTotalCredits();
        wheel.mIvGo.performClick();
        // winningPoints is set when the server's spin result arrives; the 8 s idle then lets the
        // pan finish and open the result dialog.
        StandIns.await(() -> wheel.winningPoints > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8)); // the pan turns
        assertTrue(wheel.loadingDialog.isShowing());
        int won = wheel.winningPoints;
        assertEquals("+" + won + " Credits", wheel.loadingDialog.creditsText.getText().toString());
        assertEquals(before + won, dm.getTotalCredits());
        // The pan must stop on the sector holding the prize; indexOf gives the first sector with
        // that value, so if a value repeats the first one is expected.
        assertEquals(Arrays.stream(wheel.wheelValues).boxed().toList().indexOf(won), wheel.mRotatePan.getCurrentPosition());

        wheel.loadingDialog.confirmButton.performClick();
        // Confirming the result dialog starts BroadcastService, and after 2 s the on-screen total
        // shows the new balance.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(BroadcastService.class.getName(), service.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(String.valueOf(before + won), wheel.mTvTotalCredits.getText().toString());
        // Pausing and resuming must not register a second receiver, which would deliver each tick
        // twice.
        started.pause().resume(); // the countdown receiver is registered once however often the wheel resumes
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(BroadcastService.COUNTDOWN_BR)).size());
        // A tick with 50 left disables Go while the countdown runs.
        app.sendBroadcast(new Intent(BroadcastService.COUNTDOWN_BR).putExtra("countdown", 50L)); // a tick locks Go
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wheel.mIvGo.isEnabled());
        // Robolectric does not run a started service by itself, so it is created and started here;
        // within 200 ms the countdown ends and the dialer replaces the wheel.
        Robolectric.buildService(BroadcastService.class, service).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof PhoneFragment);
    }

    @Test
    public void aSpinTheServerRefusesShowsItsReason() throws Exception {
        JSONObject me = api(dm::signUp, new JSONObject().put("platform", "android"));
        new SplashPresenter(dm).saveCache(CommonUtils.fromJson(me.toString(), LoginBean.class));
        // Fifteen direct playWheel calls use up the account's spins on the server while the local
        // count stays at zero, so only the server can refuse.
        for (int i = 0; i < 15; i++) api(dm::playWheel, me); // today's spins are used up on another device
        TurnTableFragment wheel = openWheel(Robolectric.buildActivity(MainActivity.class).setup().get());
        wheel.mIvGo.performClick();
        StandIns.await(() -> ShadowToast.getLatestToast() != null);
        // The toast uses its own layout, so the text is read from its tv_toast_msg view.
        assertEquals("no more spins today", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_msg)).getText().toString());
        assertTrue(wheel.mIvGo.isEnabled()); // Go can be tapped again, and no spin is used up
        assertEquals("15", wheel.mTvWheelTime.getText().toString());
    }

    @Test
    public void luckyWheelSpinsAndPaysItsSector() {
        SpinActivity spin = Robolectric.buildActivity(SpinActivity.class).setup().get();
        spin.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // Prize per sector, indexed as spinCount and targetIndex are; for example, sector 3 pays
        // 5000.
        int[] pays = {1000, 30, 40, 5000, 50, 60, 70, 80, 90, 100, 10, 20};
        assertEquals(String.valueOf(pays[spin.spinCount]), spin.totalCreditsView.getText().toString());
        // Twelve sectors 30 degrees apart make 360; sector 3 ends at 3885 - 90 = 3795 degrees.
        assertEquals(3885 - 30 * spin.spinCount, spin.luckyWheel.wheelView.getRotation(), 0.01); // that sector is under the arrow
        assertFalse(spin.startButton.isEnabled());
        // Start stays disabled after the 7 s spin and is enabled again within 12 s more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertTrue(spin.startButton.isEnabled());

        // The total shown accumulates, so the swipe's prize must be added on top of it.
        int shown = Integer.parseInt(spin.totalCreditsView.getText().toString()); // a swipe down spins it too
        long t = SystemClock.uptimeMillis();
        // A 200 px drag straight down, from y 50 to y 250 in 100 ms; the wheel picks its own
        // targetIndex, read back once it stops.
        spin.luckyWheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 50, 0));
        spin.luckyWheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 150, 250, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        int sector = spin.luckyWheel.targetIndex;
        assertEquals(3885 - 30 * sector, spin.luckyWheel.wheelView.getRotation(), 0.01);
        assertEquals(String.valueOf(shown + pays[sector]), spin.totalCreditsView.getText().toString());
    }

    @Test
    public void bootStartsTheCountdownService() {
        // The boot broadcast must reach a receiver that starts BroadcastService, and idle delivers
        // it.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(BroadcastService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(BroadcastService.class, service).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The finished countdown is announced as a broadcast with onfinish set to true.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> i.getBooleanExtra("onfinish", false)));
    }
}
