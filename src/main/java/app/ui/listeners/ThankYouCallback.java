/*
 * Ad-close callback that starts the thanks screen from the stored start activity and ignores the
 * flag passed in.
 */
package app.ui.listeners;

import android.content.Intent;

import com.mimevo.wificalling.dashboard.ThanksScreenActivity;
import com.mimevo.wificalling.TransformSplashExit.TokanData.StartActivity;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;

/**
 * Opens ThanksScreenActivity when the ad closes.
 */
public class ThankYouCallback implements AdmobInterstitialAdUtil.AdCloseListener {
    public final StartActivity activity;

    public ThankYouCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed(boolean z) 
    {
        // The stored activity is used as the context, so no new-task flag is needed to start the
        // screen.
        Intent intent = new Intent(this.activity, ThanksScreenActivity.class);
        this.activity.startActivity(intent);
    }
}
