/*
 * Drives the sign-in screen, the main screen and the install-referrer broadcast end to end under
 * Robolectric, against the loopback servers that StandIns starts. setUp resets the data graph and
 * system properties through StandIns.start before reading the DataManager, so data always talks to
 * this run's servers. Screens are pushed through allow, which grants permissions and taps allow,
 * and next, which waits for the sign-in screen to finish and returns the intent it started. api
 * calls the server directly, to check what the screens stored or to prepare server-side state.
 */
package com.mimevo.wificalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.mimevo.wificalling.TransformSplashExit.TokanData.StartActivity;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;
import com.mimevo.wificalling.appData.ui.activity.MainActivity;
import com.mimevo.wificalling.appData.ui.activity.SplashActivity;
import com.mimevo.wificalling.appData.ui.fragment.PhoneFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.Function;

import app.ads.StorageConfig;
import app.db.phone.PhoneRecord;
import app.permissions.PermissionFragment;
import app.util.CommonUtils;
import app.util2.RxBus;
import f.i.a.g.util.FileUtils;
import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Sign-in, the main screen and the install referrer. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Robolectric's application for the current test; granted permissions, sent broadcasts and
     * started activities are all observed through its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private DataManager data;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // Must follow StandIns.start, which clears the cached graph, so this DataManager is built
        // with the URLs that start has just set.
        data = App.getDataComponent().dataManager();
        // Removes the file named account under StorageConfig.happyCallDir so that nothing a
        // previous test wrote there carries over; delete just returns false when no such file
        // exists.
        new File(StorageConfig.happyCallDir, "account").delete();
        data.setSkipSetPhone(true); // the bind-phone tips are not part of these tests
    }

    /** One request to the server in its envelope, as the app's presenters send it. */
    private static JSONObject api(Function<RequestBody, Flowable<ResponseBean>> endpoint, JSONObject in) throws Exception {
        // The plain JSON is AES-encrypted with the app's key and IV and placed under data; the
        // reply's data field is decrypted the same way, and the whole decrypted object, including
        // its code, is returned.
        String body = new JSONObject().put("sign", "").put("data", CommonUtils.aesEncrypt(in.toString(), CommonUtils.AES_KEY, CommonUtils.AES_IV)).toString();
        // blockingFirst waits on the test thread for the first reply and rethrows a failed
        // request, so a server error fails the test at this call.
        ResponseBean res = endpoint.apply(RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst();
        return new JSONObject(CommonUtils.aesDecrypt(res.getData(), CommonUtils.AES_KEY, CommonUtils.AES_IV));
    }

    /** The user taps "allow" on the sign-in screen and grants the permissions. */
    private SplashActivity allow(Intent start) {
        // Granting all five before the activity is built lets the allow click go on to sign-in
        // instead of stopping at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        // The caller's intent becomes the start intent, so extras such as points reach the
        // activity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
        splash.allowPermission.performClick();
        return splash;
    }

    /** What the sign-in screen opens when it is done. */
    private static Intent next(SplashActivity splash) throws Exception {
        // Waits up to ten seconds, idling the main looper, for the screen to finish;
        // getNextStartedActivity then removes the intent from the queue, so each start can be read
        // only once.
        StandIns.await(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunSignsUpThenOpensMain() throws Exception {
        // The hub's wifi entry starts an intent, and that same intent is used to build
        // SplashActivity, following the real path from the hub into sign-in.
        StartActivity hub = Robolectric.buildActivity(StartActivity.class).setup().get();
        hub.wifiLayout.performClick();
        Intent main = next(allow(shadowOf(hub).getNextStartedActivity()));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Logging in with the uuid, sip and password the app stored shows that sign-up reached the
        // server and that the stored credentials match it.
        JSONObject account = api(data::loginIn, new JSONObject().put("uuid", data.getUUid()).put("sip", data.getSipAccount()).put("password", data.getPassword()));
        assertEquals(0, account.getInt("code"));
        // A fresh account holds 100 credits, the balance the billing check further down also
        // starts from.
        assertEquals(100, data.getTotalCredits());
        assertEquals(0, new JSONObject(data.getStartAds()).getInt("adStatus")); // the ad settings received are kept
    }

    @Test
    public void signInOnTheFourthDayAfterSignUpIsCheckInDayFiveThenGoesOn() throws Exception {
        // The first pass signs up, creating the sip account that the file path below uses.
        next(allow(new Intent(app, SplashActivity.class)));
        // Back-dates the new-user benefit time to the end of today in seconds minus 4 × 86400 =
        // 345600 s; the test expects the next sign-in to count this as check-in day five.
        FileUtils.writeFile(String.valueOf(CommonUtils.getEndOfDayTimestamp() - 4 * 24 * 60 * 60),
                StorageConfig.happyCallDir + File.separator + data.getSipAccount(), "newUserBenefitsTime");
        next(allow(new Intent(app, SplashActivity.class)));
        assertEquals("5", data.getCheckInDay());
        // A third pass after the check-in still ends at MainActivity.
        assertEquals(MainActivity.class.getName(), next(allow(new Intent(app, SplashActivity.class))).getComponent().getClassName());
    }

    @Test
    public void secondTapWithoutPermissionsOrAccountStaysOnSignIn() throws Exception {
        // An address on loopback that the test expects to fail; nulling dataComponent rebuilds the
        // graph with it, while the field data still holds the graph setUp built.
        System.setProperty("api.url", "http://127.0.0.1:9/api/");
        App.dataComponent = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.allowPermission.performClick();
        // The permission request runs in a headless fragment found by its tag; its pendingRequests
        // keys are the permissions asked, which supply the names to answer with.
        PermissionFragment request = (PermissionFragment) splash.getFragmentManager().findFragmentByTag("RxPermissions");
        String[] asked = request.pendingRequests.keySet().toArray(new String[0]);
        // -1 is PackageManager.PERMISSION_DENIED, and the array needs one entry per asked
        // permission, five here.
        request.onRequestPermissionsResult(42, asked, new int[] {-1, -1, -1, -1, -1}); // denied
        splash.permissionDialog.cancel();
        // After the denial a second tap must ask again rather than finish, which the two asserts
        // below check.
        splash.allowPermission.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.isFinishing());
        assertEquals(5, request.pendingRequests.size()); // asked again

        shadowOf(app).grantPermissions(asked);
        // new int[5] is all zeros, PERMISSION_GRANTED, so sign-up now runs and fails on the
        // unreachable address.
        request.onRequestPermissionsResult(42, asked, new int[5]);
        StandIns.await(() -> splash.errorDialog != null && splash.errorDialog.isShowing()); // no account made
        splash.errorDialog.dismiss();
        // Tapping again after the error is dismissed still leaves the screen open.
        splash.allowPermission.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.isFinishing());
    }

    @Test
    public void rejectedAccountOffersANewOne() throws Exception {
        // The test expects a uuid the server does not know to lead to createAccountDialog rather
        // than to errorDialog.
        data.setUUid("gone");
        SplashActivity splash = allow(new Intent(app, SplashActivity.class));
        StandIns.await(() -> splash.createAccountDialog != null);
        // tv_done accepts a new account, after which the uuid is replaced and MainActivity opens.
        splash.createAccountDialog.findViewById(R.id.tv_done).performClick();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertNotEquals("gone", data.getUUid());
    }

    @Test
    public void networkErrorOffersRetry() throws Exception {
        System.setProperty("api.url", "http://127.0.0.1:9/api/");
        App.dataComponent = null;
        SplashActivity splash = allow(new Intent(app, SplashActivity.class));
        // No assertion follows: the test passes once errorDialog shows and fails on await's
        // ten-second timeout.
        StandIns.await(() -> splash.errorDialog != null && splash.errorDialog.isShowing());
    }

    @Test
    public void referrerInviteCodeIsSentAtSignUp() throws Exception {
        // The inviter is signed up on the server directly; its data object holds the inviteCode
        // and is reused unchanged later as the log-in body.
        JSONObject inviter = api(data::signUp, new JSONObject().put("platform", "android")).getJSONObject("data");
        // The referrer extra is a query string, from which the app must take the fromInviteCode
        // value and ignore the utm_source pair.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "fromInviteCode=" + inviter.getString("inviteCode") + "&utm_source=share"));
        // optString is used because getString throws a checked JSONException, which a
        // BooleanSupplier cannot; the wait ends once the receiver has stored the code.
        StandIns.await(() -> inviter.optString("inviteCode").equals(data.getReferrer()));
        // This sign-up is the one that carries the stored referrer.
        next(allow(new Intent(app, SplashActivity.class)));
        JSONObject after = api(data::loginIn, inviter).getJSONObject("data");
        assertEquals(1, after.getInt("inviteCount"));
        // After exactly one invite the test expects the inviter to hold 150 points.
        assertEquals(150, after.getInt("totalPoints"));
    }

    @Test
    public void mainHostsDialerAndShowsCreditsNoticesRepliesAndBills() throws Exception {
        // The points extra passes from the sign-in intent into the MainActivity intent, where the
        // credits dialog shows it as +30 Credits.
        Intent intent = next(allow(new Intent(app, SplashActivity.class).putExtra("points", "30")));
        PhoneRecord call = new PhoneRecord();
        call.uuid = data.getUUid();
        call.roomId = "room-1";
        call.phone = "919876543210";
        // The local call record and the server CDR share room-1, and then a 61 s end for that room
        // and number is reported, which the app must match to the record and bill.
        data.insertPhoneRecord(call);
        api(data::createCdr, new JSONObject().put("uuid", data.getUUid()).put("sip", data.getSipAccount()).put("password", data.getPassword()).put("roomId", "room-1"));
        StandIns.api.callEnded("room-1", "919876543210", 61);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof PhoneFragment);
        assertEquals("+30 Credits", main.creditsDialog.creditsText.getText().toString());
        // The notice, the reply and the bill all arrive asynchronously, so all three are awaited
        // together.
        StandIns.await(() -> main.noticeDialog != null && main.replyDialog != null && data.getAllPhoneRecord(data.getUUid()).get(0).getFeeStatus() == 1);
        assertEquals("Calls to India now cost less.", main.noticeDialog.messageView.getText().toString());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2131231082, shadowOf(notifications).getNotification(100).getSmallIcon().getResId());
        // 61 s is billed in whole minutes, rounding up to 2; at 4 credits a minute that is 8,
        // leaving 92 of 100.
        assertEquals(100 - 2 * 4, data.getTotalCredits()); // 61 s to India at 4 a minute
        main.creditsDialog.confirmButton.performClick();
        assertFalse(main.creditsDialog.isShowing());

        data.setIsShowScore(true);
        // Posting 1 on the RxBus processor brings up the score prompt because isShowScore was set
        // just before.
        RxBus.InstanceHolder.instance.processor.onNext(1);
        StandIns.await(() -> main.scoreDialog != null);
        // Done on the score dialog grants 20 credits and opens an ACTION_VIEW intent.
        main.scoreDialog.doneButton.performClick();
        StandIns.await(() -> main.pointsDialog != null);
        assertEquals("+20 Credits", main.pointsDialog.creditsText.getText().toString());
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction()); // the store page

        data.setDailyAdmobClicks(5);
        // With 5 daily clicks recorded, the extra_credits event starts an activity whose type
        // extra carries the count, here click5.
        RxBus.InstanceHolder.instance.processor.onNext("extra_credits");
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still read it.
        StandIns.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("click5", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
    }
}
