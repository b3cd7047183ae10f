/*
 * Click handler that only dismisses the CallRateDialog it was built with, and is used for that
 * dialog's close button.
 */
package app.ui.dialog;

import android.view.View;

public class DismissListener implements View.OnClickListener {
    public final CallRateDialog dialog;

    public DismissListener(CallRateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
