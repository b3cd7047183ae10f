/*
 * Drives the app's start under Robolectric. The launcher screen fetches ad-unit ids over HTTP and
 * moves on to the terms screen. Agreeing on the terms stores a first-run flag and opens the hub,
 * whose buttons each start a screen or show an exit dialog. Bringing the process back to the
 * foreground asks for an app-open ad. The static fields AdGlob.Interstitial, AdGlob.Open_App,
 * App.adUnitId and App.appOpenAdManager carry state between screens and are read straight from the
 * tests. Robolectric never runs the screens that are started, so each test only inspects the
 * intents the screen under test asked for.
 */
package com.mimevo.wificalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import org.robolectric.RuntimeEnvironment;

import com.mimevo.wificalling.TransformSplashExit.ActivityFirst;
import com.mimevo.wificalling.TransformSplashExit.TokanData.StartActivity;
import com.mimevo.wificalling.adView.Utils.AdGlob;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.ui.activity.MainActivity;
import com.mimevo.wificalling.appData.ui.activity.SplashActivity;
import com.mimevo.wificalling.dashboard.SplashScreenActivity;
import com.mimevo.wificalling.dashboard.ThanksScreenActivity;
import com.mimevo.wificalling.dashboard.WifiCallingMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The app's start, the terms, the hub and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Runs before every test, so each one starts from the same StandIns replies and shared state
     * rather than resetting the ad globals itself.
     */
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /**
     * Takes and removes the earliest start this activity made that no test has read yet, or gives
     * null if there is none. Calling it once after each click therefore reads exactly that click's
     * start.
     */
    private Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherFetchesAdConfigThenOpensTermsOnFirstRun() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The ad ids arrive asynchronously after setup, so the test polls until the interstitial
        // id is in place before checking the app-open id.
        StandIns.await(() -> "standin-interstitial".equals(AdGlob.Interstitial));
        assertEquals("standin-app-open", App.adUnitId);
        // Moving the main looper's clock three seconds forward runs the splash screen's delayed
        // navigation, which here ends on the terms screen and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(ActivityFirst.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adConfigWithoutUnitsFallsBackToDefaults() throws Exception {
        // A successful reply whose data array is empty carries no unit ids, so both the
        // interstitial and the app-open unit must keep their built-in value, a0.
        byte[] reply = "{\"success\":true,\"data\":[]}".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free loopback port, and a backlog of 0 means the system
        // default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            // Giving the length up front sends the body with a fixed Content-Length rather than
            // chunked.
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        server.start();
        // The splash screen's ad request is pointed at this local server through a system
        // property, so this test gets the empty reply instead of StandIns' reply.
        System.setProperty("ads.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            Robolectric.buildActivity(SplashScreenActivity.class).setup();
            StandIns.await(() -> "a0".equals(AdGlob.Interstitial));
            assertEquals("a0", App.adUnitId);
        } finally {
            // Stops at once, without waiting for open exchanges, and runs even when an assertion
            // above fails.
            server.stop(0);
        }
    }

    @Test
    public void agreeingStoresFirstTimeAndOpensHub() {
        ActivityFirst first = Robolectric.buildActivity(ActivityFirst.class).setup().get();
        // Tapping agree writes first_time=true into the "ADS USER PREFS" preferences and starts
        // the hub.
        first.agreeLayout.performClick();
        assertTrue(first.getSharedPreferences("ADS USER PREFS", Context.MODE_PRIVATE).getBoolean("first_time", false));
        assertEquals(StartActivity.class.getName(), next(first).getComponent().getClassName());

        // A second terms screen, on which back finishes the activity instead of opening anything.
        ActivityFirst again = Robolectric.buildActivity(ActivityFirst.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void hubOpensItsScreensAndExitDialog() {
        // Each click below is followed by exactly one next() call, so every check reads the start
        // of the click just before it.
        StartActivity hub = Robolectric.buildActivity(StartActivity.class).setup().get();
        hub.shareLayout.performClick();
        assertEquals(Intent.ACTION_SEND, next(hub).getAction());
        hub.rateLayout.performClick();
        // Only the scheme of the rating link is checked.
        assertEquals("market", next(hub).getData().getScheme());
        hub.privacyLayout.performClick();
        assertEquals(Intent.ACTION_VIEW, next(hub).getAction());
        hub.startLayout.performClick();
        assertEquals(WifiCallingMainActivity.class.getName(), next(hub).getComponent().getClassName());
        hub.wifiLayout.performClick();
        // Without the calling permissions, the wifi button leads to SplashActivity; the next test
        // grants them and gets MainActivity instead.
        assertEquals(SplashActivity.class.getName(), next(hub).getComponent().getClassName());

        // Back does not leave the hub; it shows exitDialog. No dismisses the dialog, and Exit
        // moves on to ThanksScreenActivity.
        hub.onBackPressed();
        assertTrue(hub.exitDialog.isShowing());
        hub.exitDialog.findViewById(R.id.btn_no).performClick();
        assertFalse(hub.exitDialog.isShowing());
        hub.onBackPressed();
        hub.exitDialog.findViewById(R.id.btn_exit).performClick();
        assertEquals(ThanksScreenActivity.class.getName(), next(hub).getComponent().getClassName());
    }

    @Test
    public void hubWithPermissionsOpensCallingWithPoints() {
        // Granting all five permissions up front is what changes where the wifi button goes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);
        StartActivity hub = Robolectric.buildActivity(StartActivity.class).setup().get();
        hub.wifiLayout.performClick();
        Intent intent = next(hub);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // With the permissions granted, the calling screen is also handed a points extra.
        assertTrue(intent.hasExtra("points"));
    }

    @Test
    public void returnToForegroundAsksForAppOpenAd() throws Exception {
        AdGlob.Open_App = ""; // no unit configured yet: no request, so none is left pending
        // A new manager, so isLoading starts false whatever earlier tests did.
        App.appOpenAdManager = new App.AppOpenAdManager();
        // Android starts the manifest's lifecycle provider with the process.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // The first start already moves the process into the foreground, so isLoading being false
        // right after it shows that no request went out.
        ActivityController<ThanksScreenActivity> screen = Robolectric.buildActivity(ThanksScreenActivity.class).setup();
        assertFalse(App.appOpenAdManager.isLoading);
        // Set only after the first start, so any request below can come only from the return to
        // the foreground.
        AdGlob.Open_App = App.adUnitId;
        screen.pause().stop();
        // ProcessLifecycleOwner waits a short delay after the last activity stops before it drops
        // to CREATED; one second of looper time covers that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        // Restarting the screen is the return to the foreground, and the load has already begun by
        // the time start() returns.
        screen.start();
        assertTrue(App.appOpenAdManager.isLoading);
        // Running the queued work ends the load without an ad: loading stops and no ad is
        // available.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(App.appOpenAdManager.isLoading);
        assertFalse(App.appOpenAdManager.isAdAvailable());
    }
}
