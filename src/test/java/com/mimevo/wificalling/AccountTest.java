/*
 * Robolectric tests that drive real activities and fragments after StandIns.start(). setUp signs
 * up a new account every time and stores it through SplashPresenter.saveCache, so each test begins
 * signed in with a fresh account whose uuid, sip account and password dm holds. Requests are sent
 * as {"data": AES text of the JSON}, and replies carry AES text in data, which the helpers decrypt
 * with the same key and IV.
 */
package com.mimevo.wificalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.LoginResBean;
import com.mimevo.wificalling.appData.ui.activity.AboutActivity;
import com.mimevo.wificalling.appData.ui.activity.InviteActivity;
import com.mimevo.wificalling.appData.ui.activity.CountryCodeActivity;
import com.mimevo.wificalling.appData.ui.activity.CountryRateActivity;
import com.mimevo.wificalling.appData.ui.activity.MainActivity;
import com.mimevo.wificalling.appData.ui.activity.SetPhoneActivity;
import com.mimevo.wificalling.appData.ui.activity.SetPhoneTipsActivity;
import com.mimevo.wificalling.appData.ui.activity.SettingActivity;
import com.mimevo.wificalling.appData.ui.activity.SplashActivity;
import com.mimevo.wificalling.appData.ui.fragment.AccountFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.presenter.splash.SplashPresenter;
import app.util2.RxBus;
import app.util.CommonUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Country rates, account, settings, bind phone, about. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    DataManager dm;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        App.dataComponent = null; // the data graph of this test's App
        dm = App.getDataComponent().dataManager();
        // a fresh account on the stand-in, kept the way sign-in keeps it
        String data = CommonUtils.aesEncrypt("{\"platform\":\"android\"}", CommonUtils.AES_KEY, CommonUtils.AES_IV);
        // blockingFirst blocks the test thread until the sign-up reply arrives. Its data is
        // decrypted, parsed as a LoginResBean, and the inner data is passed to saveCache.
        String reply = dm.signUp(RequestBody.create(MediaType.parse("application/json"), "{\"data\":\"" + data + "\"}")).blockingFirst().getData();
        new SplashPresenter(dm).saveCache(CommonUtils.fromJson(CommonUtils.aesDecrypt(reply, CommonUtils.AES_KEY, CommonUtils.AES_IV), LoginResBean.class).getData());
    }

    /**
     * Consumes the next started intent, so repeated calls walk through the started activities in
     * order.
     */
    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Expects the latest toast to carry a custom view containing tv_toast_msg, and returns that
     * text.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_msg)).getText().toString();
    }

    @Test
    public void settingsKeepSwitchesAndShowMyNumberOnServer() throws Exception {
        // The switches' starting values are captured so the checks hold whichever way the switches
        // start.
        boolean tone = dm.isKeypadTone(), sensor = dm.isSensor();
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        s.mSbTones.toggle();
        s.mSbSensor.toggle();
        // Idling the main looper for a second lets posted work run before the stored values are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(!tone, dm.isKeypadTone());
        assertEquals(!sensor, dm.isSensor());
        // Tapping the number row changes the setting through the server. The test waits until dm
        // reports 1, then idles so the switch reflects it.
        s.mRlNum.performClick();
        StandIns.await(() -> dm.getIsDisplayNum() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(s.mSbNumber.isChecked());
        // displayNumOnServer signs in again, so this checks the server's copy and not just dm's.
        assertEquals(1, displayNumOnServer());
        // The second tap comes well within a second of the first, so lastClickTime is zeroed
        // before it.
        s.lastClickTime = 0;
        s.mRlNum.performClick();
        StandIns.await(() -> dm.getIsDisplayNum() == 0);
        assertEquals(0, displayNumOnServer());
    }

    /** What the server gives this account at its next sign-in. */
    private int displayNumOnServer() throws Exception {
        // Signs in with the account setUp stored, and reads data.isDisplayNumber straight from the
        // decrypted JSON rather than through LoginResBean.
        String in = new JSONObject().put("uuid", dm.getUUid()).put("sip", dm.getSipAccount()).put("password", dm.getPassword()).toString();
        String data = CommonUtils.aesEncrypt(in, CommonUtils.AES_KEY, CommonUtils.AES_IV);
        String reply = dm.loginIn(RequestBody.create(MediaType.parse("application/json"), "{\"data\":\"" + data + "\"}")).blockingFirst().getData();
        return new JSONObject(CommonUtils.aesDecrypt(reply, CommonUtils.AES_KEY, CommonUtils.AES_IV)).getJSONObject("data").getInt("isDisplayNumber");
    }

    @Test
    public void aboutShowsVersionAndChecksForUpdate() throws Exception {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.0", a.mTvVersion.getText().toString());
        // While the configured version equals the app's 1.0, the check ends in the latest-version
        // toast.
        a.mTvCheckUpdate.performClick();
        StandIns.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The current version is the latest version", toast());
        // Raising the configured version makes the same tap open a store page instead.
        // peekNextStartedActivity waits without consuming the intent, so getNextStartedActivity
        // can read it next.
        StandIns.api.conf.addProperty("version", "1.1");
        try {
            a.mTvCheckUpdate.performClick();
            StandIns.await(() -> shadowOf(a).peekNextStartedActivity() != null);
            Intent store = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("play.google.com", store.getData().getHost());
        } finally {
            // Restored in finally, so a failing assertion does not leave 1.1 in place for later
            // tests.
            StandIns.api.conf.addProperty("version", "1.0");
        }
    }

    @Test
    public void countryRatesListTopRatesThenThePickedCountry() throws Exception {
        CountryRateActivity r = Robolectric.buildActivity(CountryRateActivity.class).setup().get();
        // The first load shows five top-rate rows. Each row is [iso, rate, image url, name], so
        // index 3 is the country name and index 1 the rate text.
        StandIns.await(() -> r.rateAdapter.getItemCount() == 5);
        assertEquals("United States", r.rateAdapter.rates.get(0).get(3));
        r.mIvWorld.performClick();
        Intent pick = shadowOf(r).getNextStartedActivity();
        assertEquals(CountryCodeActivity.class.getName(), pick.getComponent().getClassName());
        // receiveResult delivers the picked country through onActivityResult with request code 33,
        // which has to match the code the activity used. The list then holds a single row for
        // India.
        shadowOf(r).receiveResult(pick, 33, new Intent().putExtra("iso", "IN").putExtra("countryName", "India"));
        StandIns.await(() -> r.rateAdapter.getItemCount() == 1);
        assertEquals("4 credits/min", r.rateAdapter.rates.get(0).get(1));
        assertEquals("India", r.mTvName.getText().toString());
    }

    @Test
    public void accountFromMainMenuShowsAccountAndOpensItsScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.ivMenuGif.performClick();
        // Fragment transactions run from the main looper, so it is idled before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AccountFragment f = (AccountFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertEquals("Account:" + dm.getSipAccount(), f.mTvAccount.getText().toString());
        assertEquals("InviteCode:" + dm.getMyInviteCode(), f.mTvInviteCode.getText().toString());
        // A freshly signed-up account shows 100 credits.
        assertEquals("100", f.mTvCredits.getText().toString());
        f.mIvSetting.performClick();
        // Each next(main) consumes one intent, so each assertion reads the start caused by the
        // click just before it.
        assertEquals(SettingActivity.class.getName(), next(main));
        f.mTvAbout.performClick();
        assertEquals(AboutActivity.class.getName(), next(main));
        f.mTvInviteCode.performClick();
        assertEquals(InviteActivity.class.getName(), next(main));
        f.mTvPrice.performClick();
        assertEquals(CountryRateActivity.class.getName(), next(main));
        f.privacy_policy.performClick();
        assertEquals("https://policies.example/2021/09/privacy-policy.html", shadowOf(main).getNextStartedActivity().getDataString());
        f.mTvRateUs.performClick();
        assertEquals("market", shadowOf(main).getNextStartedActivity().getData().getScheme());
        f.mTvFeeback.performClick();
        // Feedback starts an intent that wraps another in EXTRA_INTENT, and that inner intent's
        // EXTRA_STREAM Uri must come from the app's FileProvider authority.
        Uri image = shadowOf(main).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.wifi.customxcallfree.fileprovider", image.getAuthority());

        // A one-slot array lets the lambda record the event, since a captured local must be
        // effectively final. The subscription comes before the refresh because the processor does
        // not replay earlier posts.
        Object[] posted = new Object[1];
        RxBus.InstanceHolder.instance.processor.subscribe(e -> posted[0] = e);
        dm.setTotalCredits(130);
        // Zeroing lastRefreshTime lets onHiddenChanged(false) refresh at once, and the credits
        // text then shows dm's new 130.
        f.lastRefreshTime = 0;
        f.onHiddenChanged(false);
        assertEquals("130", f.mTvCredits.getText().toString());
        // The boxed Integer 14 is compared with equals, so the event must be posted as an Integer;
        // a Long 14 would not match.
        assertEquals(14, posted[0]);
    }

    @Test
    public void unboundPhoneAfterSignInGetsTipsThenBindsForCredits() throws Exception {
        // Granted before the splash is built, so the permission checks in its flow already pass.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.allowPermission.performClick();
        // A signed-in account with no bound phone is sent to SetPhoneTipsActivity once the splash
        // finishes.
        StandIns.await(splash::isFinishing);
        Intent tipsIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(SetPhoneTipsActivity.class.getName(), tipsIntent.getComponent().getClassName());

        // Built from tipsIntent so any extras the splash set reach the tips screen.
        SetPhoneTipsActivity tips = Robolectric.buildActivity(SetPhoneTipsActivity.class, tipsIntent).setup().get();
        tips.tvSetNow.performClick();
        SetPhoneActivity set = Robolectric.buildActivity(SetPhoneActivity.class, shadowOf(tips).getNextStartedActivity()).setup().get();
        set.mTvChoose.performClick();
        Intent pick = shadowOf(set).getNextStartedActivity();
        assertEquals(CountryCodeActivity.class.getName(), pick.getComponent().getClassName());
        // The picked country supplies code 91 and iso IN, which the number entered next is bound
        // with.
        shadowOf(set).receiveResult(pick, 33, new Intent().putExtra("countryCode", "91").putExtra("iso", "IN").putExtra("countryName", "India"));
        set.mEtPhoneNum.setText("9876543210");
        set.mTvDone.performClick();
        StandIns.await(set::isFinishing);
        assertEquals(MainActivity.class.getName(), next(set));
        // Binding closes the tips screen too, and the account's starting 100 credits become 130.
        assertTrue(tips.isFinishing());
        assertEquals(130, dm.getTotalCredits());

        // A second tips screen, built without extras, checks the skip path: the skip is recorded
        // in dm and MainActivity opens.
        tips = Robolectric.buildActivity(SetPhoneTipsActivity.class).setup().get();
        tips.tvSkip.performClick();
        assertTrue(dm.isSkipSetPhone());
        assertEquals(MainActivity.class.getName(), next(tips));
    }
}
