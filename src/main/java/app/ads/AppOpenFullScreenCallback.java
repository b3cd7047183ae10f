/*
 * Handles the full-screen events of an app open ad for the shared App.AppOpenAdManager. When the
 * ad is dismissed or fails to show, it clears the manager's loaded ad and showing flag, logs the
 * event and calls loadAd with the stored activity. A successful show is only logged.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.mimevo.wificalling.appData.app.App;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final App.AppOpenAdManager app;
    public final App.AppListener callback;

    public final Activity activity;

    public AppOpenFullScreenCallback(App.AppOpenAdManager app, App.AppListener callback, Activity activity) {
        super();
        this.app = app;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
                app.loadedAd = null;
        app.isShowingAd = false;

        Log.e("AppOpenAdManager", "onAdDismissedFullScreenContent." );

        // The reload comes after the reset, so loadAd runs while the manager holds no ad and is
        // not marked as showing.
        app. loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
                app.loadedAd = null;
        app. isShowingAd = false;

        Log.e("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        app. loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.e("AppOpenAdManager", "onAdShowedFullScreenContent." );
    }
}
