/*
 * Failure callback for native ads; the shown helpers only log it.
 */
package com.mimevo.wificalling.adView.listener;

public interface NativeListener {
    public void onAdFailed();
}
