/*
 * Ad-close callback for the splash screen. Once an interstitial is dismissed, it starts
 * ActivityFirst and then finishes the splash activity.
 */
package app.dashboard.listeners;

import android.content.Intent;

import com.mimevo.wificalling.TransformSplashExit.ActivityFirst;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;
import com.mimevo.wificalling.dashboard.SplashScreenActivity;

public class SplashFirstListener implements AdmobInterstitialAdUtil.AdCloseListener {
    public final SplashScreenActivity activity;

    public SplashFirstListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed(boolean z) {
        this.activity.startActivity(new Intent(this.activity, ActivityFirst.class));
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // return to it.
        this.activity.finish();
    }
}
