/*
 * Sets up process-wide singletons when the application is created and, in the main process only,
 * shows app-open ads when the app comes to the foreground. onCreate first assigns instance, then
 * builds helper singletons. It then checks the process name, and only in the main process
 * registers this object for activity callbacks and process lifecycle events and creates
 * appOpenAdManager. onActivityStarted records the activity to show on, and onMoveToForeground
 * either shows the ad loaded by AppOpenAdManager or starts a new load. All of this state is shared
 * through static fields.
 */
package com.mimevo.wificalling.appData.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.mimevo.wificalling.adView.Utils.AdGlob;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.di.component.DaggerDataComponent;
import app.di.component.DataComponent;
import app.di.module.AppModule;
import app.di.module.NetworkModule;
import app.ads.AppOpenAdCallback;
import app.ads.AppOpenFullScreenCallback;
import app.ads.UserDataManager;
import app.application.BaseApplication;
import app.call.listener.CallListener;
import app.call.core.AppState;
import app.call.task.CallManager;

import io.realm.Realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts both as the Application and as the listener for its own activity and process lifecycle
 * events, so both kinds of callback read the same currentActivity and appOpenAdManager.
 */
public class App extends BaseApplication implements Application.ActivityLifecycleCallbacks , LifecycleObserver {
    public static App instance;
    public static int screenWidth;
    /**
     * loadAd sends a request only when AdGlob.Open_App equals this value, ignoring case.
     */
    public static String adUnitId = "ca-app-pub-3940256099942544/3419835294";
    /**
     * Assigned only in the main-process branch of onCreate; onActivityStarted and
     * onMoveToForeground read it directly.
     */
    public static App.AppOpenAdManager appOpenAdManager;
    /**
     * Written by onActivityStarted and used as the context for loading and as the activity an ad
     * is shown on.
     */
    public Activity currentActivity;
    public static DataComponent dataComponent;
    public static List<Activity> activities = new ArrayList<>();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time
        // onCreate runs.
        MultiDex.install(base);
    }

    /**
     * The first call builds and caches the component with an AppModule around instance, so it
     * needs onCreate to have run; later calls return the cached object.
     */
    public static DataComponent getDataComponent() {
        if (dataComponent == null) {
            DaggerDataComponent.Builder builder = new DaggerDataComponent.Builder();
            builder.appModule = new AppModule(instance);
            builder.networkModule = new NetworkModule();
            dataComponent = new DaggerDataComponent(builder);
        }
        return dataComponent;
    }

/**
 * Returns the object assigned in onCreate, or null before onCreate has run.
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
        // Assigned first so getDataComponent and the steps below can see it.
        instance = this;

        Context context=getApplicationContext();
        UserDataManager.instance = new UserDataManager(context);

        CallListener listener = CallManager.listener;

        AppState.instance = new AppState(this);

        // Realm initialization.
        Realm.init(getApplicationContext(), "");


        // Width in pixels from the application's display metrics, read once at creation and not
        // updated afterwards.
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
            // Gets the current ActivityThread from its static currentActivityThread method, then
            // sets its mHiddenApiWarningShown field to true. Any reflective failure is caught and
            // printed, so startup goes on.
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

        // The main process is named after the package, so its name is compared with the name of
        // the running process whose pid is ours.
        String strThisProcessName = getPackageName();
        int pID = android.os.Process.myPid();

        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        String strProcessName = null;
        // If no entry matches our pid, strProcessName stays null and the equals check below is
        // false, so ads are skipped.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == pID) {
                strProcessName = processInfo.processName;
                break;
            }
        }

        // Only the main process sets up ads and lifecycle observation.
        if (strThisProcessName.equals(strProcessName)) {
            registerActivityLifecycleCallbacks(this);
            // The completion listener is empty, so nothing here waits for initialization before
            // loadAd is called.
            MobileAds.initialize(this, initializationStatus -> {
            });
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            appOpenAdManager = new App.AppOpenAdManager();
        }

    }

    /**
     * Called through App_LifecycleAdapter on the process ON_START event, when the app as a whole
     * moves into the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {

        // Show the ad (if available) when the app moves to foreground.
        AppOpenAdManager adManager = appOpenAdManager;
        Activity activity = currentActivity;
        // A new callback is built on every foreground event, but it is used only in the show
        // branch.
        AppOpenAdCallback onShowAdComplete = new AppOpenAdCallback(adManager);
        if (adManager.isShowingAd) {
            Log.e("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!adManager.isAdAvailable()) {
            Log.e("AppOpenAdManager", "The app open ad is not ready yet.");
            // The load runs asynchronously, so an ad it loads can only be shown on a later
            // foreground event.
            adManager.loadAd(activity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            // The full-screen callback is attached before show so that it receives the ad's
            // events. isShowingAd is set first so that onActivityStarted stops replacing
            // currentActivity and a repeated foreground event does not show a second ad.
            adManager.loadedAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(adManager, onShowAdComplete, activity));
            adManager.isShowingAd = true;
            adManager.loadedAd.show(activity);
        }
    }


    /**
     * Holds at most one loaded ad along with its load state. The fields are public so that the
     * load callback and the callbacks given adManager can update them.
     */
    public static class AppOpenAdManager {

        public boolean isShowingAd = false;
        public AppOpenAd loadedAd = null;
        public boolean isLoading = false;
        public long loadTime = 0;

        public final void loadAd(Context context) {
            // At most one request is in flight at a time, and no new load starts while a loaded ad
            // is still inside its time limit.
            if (isLoading || isAdAvailable()) {
                return;
            }
            Log.e("TAG", "loadAd: " + AdGlob.Open_App);
            Log.e("TAG", "loadAd: " + adUnitId);

            AppOpenAd.AppOpenAdLoadCallback loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            loadedAd = ad;
                            isLoading = false;
                            // The load time is recorded here so that isAdAvailable can measure the
                            // ad's age.
                            loadTime = (new Date()).getTime();

                            Log.e("AppOpenAdManager", "onAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Clearing the flag lets the next foreground event try again; any ad
                            // loaded earlier is kept.
                            isLoading = false;
                            Log.e("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    };
            AdRequest request = new AdRequest.Builder().build();

            // A request is sent only when AdGlob.Open_App matches adUnitId, ignoring case; only then
            // does a callback come to clear isLoading.
            if (AdGlob.Open_App != null && AdGlob.Open_App.equalsIgnoreCase(adUnitId)) {
                isLoading = true;
                String openAppUnitId = AdGlob.Open_App;
                // The ad is requested in portrait orientation, using the unit id from
                // AdGlob.Open_App.
                AppOpenAd.load(context, openAppUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            }
        }

        public final boolean isAdAvailable() {
            // A loaded ad is usable for four hours.
            return loadedAd != null && (new Date()).getTime() - loadTime < 14400000L;
        }
    }


    public interface AppListener {

    }


}
