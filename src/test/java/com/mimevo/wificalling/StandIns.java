/*
 * Shares one set of loopback servers among all tests in the JVM and, before each test, resets the
 * app's data graph and the system properties it reads. await lets a test block until asynchronous
 * work has landed on the main looper.
 */
package com.mimevo.wificalling;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mimevo.wificalling.appData.app.App;

import java.util.function.BooleanSupplier;

import standin.AdConfigServer;
import standin.ApiServer;
import standin.CallGateway;

/** Starts the stand-in servers on loopback once and points the app at them; waits for async work. */
public final class StandIns {
    /**
     * Static, so later tests reuse the servers; start is synchronized so only one set is ever
     * made.
     */
    public static ApiServer api;
    public static AdConfigServer ads;
    public static CallGateway gateway;

    public static synchronized void start() throws Exception {
        // Each test is a new app process, but the data graph is a static built on first use.
        App.dataComponent = null;
        if (api == null) {
            // Port 0 is passed here, and the port in use is read back through url() and port()
            // below.
            api = ApiServer.start(0);
            ads = AdConfigServer.start(0);
            gateway = CallGateway.start(0, api);
        }
        // Set on every call, because some tests point api.url at an unreachable address and the
        // next test must get the real one back.
        System.setProperty("api.url", api.url());
        System.setProperty("ads.url", ads.url());
        System.setProperty("gateway.host", "127.0.0.1");
        System.setProperty("gateway.port", String.valueOf(gateway.port()));
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before idling, so one that already holds returns at once; each
        // pass runs posted main-looper work and sleeps 20 ms so other threads can deliver replies.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
