/*
 * Callbacks for an interstitial either being closed or failing.
 */
package com.mimevo.wificalling.adView.listener;

public interface InterstitialListener {
    public void onAdClosed();

    public void onAdFailed();
}
