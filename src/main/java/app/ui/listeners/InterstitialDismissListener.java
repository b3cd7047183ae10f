/*
 * Click handler for the exit dialog that asks the ad utility to show an interstitial, passing a
 * ThankYouCallback for the start activity, and then closes the dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.mimevo.wificalling.TransformSplashExit.TokanData.StartActivity;
import com.mimevo.wificalling.adView.Utils.AdmobInterstitialAdUtil;

public final class InterstitialDismissListener implements View.OnClickListener {
    public final StartActivity activity;
    public final AdmobInterstitialAdUtil ads;

    @Override
    public final void onClick(View view) {
        // ThanksScreenActivity is started only once the ad utility reports the ad closed.
        ads.showInterstitial(new ThankYouCallback(activity));
    
        // The dialog is dismissed straight after the ad request, without waiting for the ad to
        // close.
        activity.exitDialog.dismiss();
    }

    public InterstitialDismissListener(StartActivity activity, AdmobInterstitialAdUtil ads) {
        this.activity = activity;
        this.ads = ads;
    }
}
