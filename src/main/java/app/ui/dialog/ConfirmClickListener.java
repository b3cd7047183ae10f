/*
 * Confirm button handler for CreditsDialog: it runs the dialog's callback if one is set and always
 * dismisses afterwards, so the callback runs while the dialog is still showing.
 */
package app.ui.dialog;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final CreditsDialog dialog;

    public ConfirmClickListener(CreditsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CreditsDialog.CreditsDialogCallback callback = dialog.callback;
        if (callback != null) {
            callback.onConfirm();
        }
        dialog.dismiss();
    }
}
