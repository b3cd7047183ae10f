/*
 * Callback pair for a dialog's positive and negative choice.
 */
package com.mimevo.wificalling.adView.listener;

public interface DialogClicker {
    void yesClicked();

    void noClicked();
}
