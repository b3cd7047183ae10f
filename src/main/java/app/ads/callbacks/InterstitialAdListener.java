/*
 * Relays interstitial full-screen events from the Google Mobile Ads SDK to the object reached
 * through owner.outer. Once the ad is shown, the cached ad is cleared. On a failure or a
 * dismissal, any dialog that is still showing is closed before the outer listener, if set, is
 * notified.
 */
package app.ads.callbacks;

import com.mimevo.wificalling.adView.AdmobInterstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdListener extends FullScreenContentCallback {

    public final AdmobInterstitial.InterstitialCallback owner;

    public InterstitialAdListener(AdmobInterstitial.InterstitialCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {

        // The reference is cleared as soon as the ad is on screen, so outer code sees no loaded ad
        // from then on.
        owner.outer.mInterstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {

        if ( owner.outer.dialog != null && owner.outer.dialog.isShowing())
            owner.outer.dialog.dismiss();

        if ( owner.outer.listener != null )
            owner.outer.listener.onAdFailed();
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        if ( owner.outer.dialog != null && owner.outer.dialog.isShowing())
            owner.outer.dialog.dismiss();

        if ( owner.outer.listener != null )
            owner.outer.listener.onAdClosed();
    }
}
