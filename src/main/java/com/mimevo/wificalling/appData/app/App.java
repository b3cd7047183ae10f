package com.mimevo.wificalling.appData.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.mimevo.wificalling.adView.Utils.AdGlob;

import d.q.g_2;
import d.q.j_2;
import d.q.s;
import d.q.t;

import f.g.b.a.a.a0.b.g1;
import f.g.b.a.d.k_2;
import f.g.b.a.g.a.ak;
import f.g.b.a.g.a.dt;
import f.g.b.a.g.a.et;
import f.g.b.a.g.a.gq;
import f.g.b.a.g.a.h50;
import f.g.b.a.g.a.ht;
import f.g.b.a.g.a.it;
import f.g.b.a.g.a.jt;
import f.g.b.a.g.a.kt;
import f.g.b.a.g.a.m50;
import f.g.b.a.g.a.mf0;
import f.g.b.a.g.a.nr;
import f.g.b.a.g.a.pp;
import f.g.b.a.g.a.qp;
import f.g.b.a.g.a.qq;
import f.g.b.a.g.a.ru;
import f.g.b.a.g.a.sq;
import f.g.b.a.g.a.tq;
import f.g.b.a.g.a.wp;
import f.g.b.a.g.a.zu;
import app.di.component.DaggerDataComponent;
import app.di.component.DataComponent;
import app.di.module.AppModule;
import app.di.module.NetworkModule;
import app.ads.AppOpenAdCallback;
import app.ads.AppOpenFullScreenCallback;
import app.ads.UserDataManager;
import app.application.BaseApplication;
import app.call.listener.CallListener;
import app.call.state.AppState;
import app.call.task.CallManager;

import h.b.z;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Application singleton that tracks the started activity and shows an app open ad on each
 * ON_START, which reaches onMoveToForeground through App_LifecycleAdapter.
 */
public class App extends BaseApplication implements Application.ActivityLifecycleCallbacks , j_2 {
    public static App instance;
    public static int screenWidth;
    public static String adUnitId = "ca-app-pub-3940256099942544/3419835294";
    public static App.AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;
    public static DataComponent adRequest;
    public static List<Activity> activities = new ArrayList<>();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Install MultiDex unless the VM already supports it.
        Set<File> installedApks = d.s.a.a_3;
        Log.i("MultiDex", "Installing application");
        if (d.s.a.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = base.getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                // A missing ApplicationInfo ends the install quietly; only an exception from the
                // install step itself aborts startup below.
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                d.s.a.c(base, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir),
                        "secondary-dexes", "", true);
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Rethrown unchecked so the process fails during attach instead of running without
                // the install.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    /**
     * Built once, on first call. AppModule receives instance, which is null until onCreate assigns
     * it, so call this only after onCreate.
     */
    public static DataComponent getAdRequest() {
        if (adRequest == null) {
            DaggerDataComponent.Builder builder = new DaggerDataComponent.Builder();
            builder.appModule = new AppModule(instance);
            builder.networkModule = new NetworkModule();
            adRequest = new DaggerDataComponent(builder);
        }
        return adRequest;
    }

/**
 * Returns null before onCreate has run.
 */
public static synchronized App getInstance()
{
    return instance;
}

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getAdRequest and the steps below can see it.
        instance = this;

        Context context=getApplicationContext();
        UserDataManager.instance = new UserDataManager(context);

        CallListener listener = CallManager.listener;

        AppState.instance = new AppState(this);

        // Realm initialization.
        Object realmLock = z.m;
        // Holding the class lock serialises this call with other code that locks z.class.
        synchronized (z.class) {
            z.d0(getApplicationContext(), "");
        }


        screenWidth = this.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
                Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
                declaredConstructor.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Suppress the hidden API warning dialog.
        try {
            // Reaches private ActivityThread members by reflection; any failure is printed and
            // startup continues.
            Class<?> forName = Class.forName("android.app.ActivityThread");
            Method declaredMethod = forName.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = forName.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(invoke, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        getSharedPreferences("ADS USER PREFS", Context.MODE_PRIVATE).edit();

        // The main process is named after the package, so any other process name means a secondary
        // process.
        String strThisProcessName = getPackageName();
        int pID = android.os.Process.myPid();

        ActivityManager manager = (ActivityManager) getSystemService("activity");
        String strProcessName = null;
        // If no entry matches this pid, strProcessName stays null and the setup below is skipped.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == pID) {
                strProcessName = processInfo.processName;
                break;
            }
        }

        // Only the main process sets up ads and lifecycle observation.
        if (strThisProcessName.equals(strProcessName)) {
            registerActivityLifecycleCallbacks(this);
            f.g.b.a.a.z.c_2 initListener = status -> {
            };
            // d is set before the one-time setup starts, so a later call while it is set only
            // queues its listener.
            kt settingManager = kt.a();
            synchronized (settingManager.b) {
                if (settingManager.d) {
                    kt.a().a_3.add(initListener);
                } else if (settingManager.e) {
                    settingManager.c();
                } else {
                    settingManager.d = true;
                    kt.a().a_3.add(initListener);
                    try {
                        // Created on first use and reused afterwards.
                        if (h50.b == null) {
                            h50.b = new h50();
                        }
                        h50.b.a(this, null);
                        settingManager.d(this);
                        settingManager.c.v0(new jt(settingManager));
                        settingManager.c.T0(new m50());
                        settingManager.c.b();
                        settingManager.c.c2(null, new f.g.b.a.e.b<>(null));
                        zu.a(this);
                        ru<Boolean> initFlag = zu.i3;
                        if (!tq.d.c.a(initFlag) && !settingManager.b().endsWith("0")) {
                            g1.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            settingManager.g = new it(settingManager);
                            mf0.b.post(new ht(settingManager, initListener));
                        }
                    } catch (RemoteException e) {
                        g1.j("MobileAdsSettingManager initialization failed", e);
                    }
                }
            }
            t.k.h.a(this);
            // Created only here, so in other processes it stays null; onMoveToForeground and
            // onActivityStarted dereference it.
            appOpenAdManager = new App.AppOpenAdManager();
        }

    }

    /**
     * Dispatched by App_LifecycleAdapter on ON_START.
     */
    @s(g_2.a.ON_START)
    public void onMoveToForeground() {

        // Show the ad (if available) when the app moves to foreground.
        AppOpenAdManager adManager = appOpenAdManager;
        // May be null if no activity has started yet; it is passed on as is.
        Activity activity = currentActivity;
        AppOpenAdCallback onShowAdComplete = new AppOpenAdCallback(adManager);
        if (adManager.isShowingAd) {
            Log.e("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!adManager.isAdAvailable()) {
            Log.e("AppOpenAdManager", "The app open ad is not ready yet.");
            // Showing is never deferred: this start only triggers a load, and a later start shows
            // the result.
            adManager.loadAd(activity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            adManager.loadedAd.a(new AppOpenFullScreenCallback(adManager, onShowAdComplete, activity));
            // Set before the show call so activities started while the ad shows do not replace
            // currentActivity.
            adManager.isShowingAd = true;
            adManager.loadedAd.b(activity);
        }
    }


    /**
     * Holds at most one loaded ad with its load time; isLoading keeps a second request from
     * starting while one is pending.
     */
    public static class AppOpenAdManager {

        public boolean isShowingAd = false;
        public f.g.b.a.a.v.a loadedAd = null;
        public boolean isLoading = false;
        public long loadTime = 0;

        public final void loadAd(Context context) {
            // Returns early while a request is pending or a fresh ad is held.
            if (isLoading || isAdAvailable()) {
                return;
            }
            isLoading = true;
            Log.e("TAG", "loadAd: " + AdGlob.Open_App);
            Log.e("TAG", "loadAd: " + adUnitId);

            final dt configBuilder =
                    new dt();
            configBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");


            f.g.b.a.a.v.a.a_2 loadCallback =
                    new f.g.b.a.a.v.a.a_2() {
                        @Override
                        public void b(Object ad) {
                            loadedAd = (f.g.b.a.a.v.a) ad;
                            isLoading = false;
                            // Starts the four-hour window checked by isAdAvailable.
                            loadTime = (new Date()).getTime();

                            Log.e("AppOpenAdManager", "onAdLoaded.");
                        }

                        @Override
                        public void a(f.g.b.a.a.m_2 loadAdError) {
                            // Clearing isLoading lets the next foreground start retry.
                            isLoading = false;
                            Log.e("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
                        }
                    };
            et request = new et(configBuilder);

            // A request is sent only when AdGlob.Open_App matches adUnitId, ignoring case.
            if (AdGlob.Open_App != null && AdGlob.Open_App.equalsIgnoreCase(adUnitId)) {
                String openAppUnitId = AdGlob.Open_App;
                k_2.f(context, "Context cannot be null.");
                k_2.f(openAppUnitId, "adUnitId cannot be null.");
                m50 adapterCreator = new m50();
                pp requestParcelFactory = pp.a;
                try {
                    qp adSize = qp.m();
                    qq clientApi = sq.f.b;
                    nr adManager = (nr) new gq(clientApi, context, adSize, openAppUnitId, adapterCreator).d(context, false);
                    // Portrait orientation.
                    wp orientation = new wp(1);
                    // With no adManager, nothing is sent and the callback never runs.
                    if (adManager != null) {
                        adManager.b3(orientation);
                        adManager.G3(new ak(loadCallback, openAppUnitId));
                        adManager.l2(requestParcelFactory.a(context, request));
                    }
                } catch (RemoteException e) {
                    g1.l("#007 Could not call remote method.", e);
                }
            }
        }

        /**
         * 4 h × 3,600,000 ms = 14,400,000 ms; an ad loaded at 1,000,000 ms stays available until
         * 15,400,000 ms.
         */
        public final boolean isAdAvailable() {
            // A loaded ad is usable for four hours.
            return loadedAd != null && (new Date()).getTime() - loadTime < 14400000L;
        }
    }


    public interface AppListener {

    }


}
