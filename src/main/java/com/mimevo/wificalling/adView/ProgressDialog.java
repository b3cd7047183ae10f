/*
 * Shows a spinner in a dialog that the back key cannot dismiss, so the caller must keep the
 * returned Dialog and dismiss it itself.
 */
package com.mimevo.wificalling.adView;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A modal progress dialog shown while an ad loads.
 */
public class ProgressDialog {
    public static Dialog show(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(context));
        dialog.show();
        return dialog;
    }
}
