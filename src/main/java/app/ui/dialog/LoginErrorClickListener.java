/*
 * Forwards the tap to the dialog's LoginErrorCallback when one is set, then dismisses the dialog
 * in either case. The callback therefore runs while the dialog is still showing.
 */
package app.ui.dialog;

import android.view.View;

public class LoginErrorClickListener implements View.OnClickListener {
    public final LoginErrorDialog dialog;

    public LoginErrorClickListener(LoginErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LoginErrorDialog errorDialog = this.dialog;
        LoginErrorDialog.LoginErrorCallback callback = errorDialog.callback;
        if (callback != null) {
            callback.onClick(view);
        }

        this.dialog.dismiss();
    }
}
