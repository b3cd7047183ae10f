/*
 * Failure callback that AdmobBannerUtil uses to start another banner attempt.
 */
package com.mimevo.wificalling.adView.listener;

public interface BannerListener {
    public void onAdFailed();
}
