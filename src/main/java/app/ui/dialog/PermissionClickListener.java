package app.ui.dialog;

import android.view.View;

public class PermissionClickListener implements View.OnClickListener {
    public final PermissionDialog dialog;

    public PermissionClickListener(PermissionDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The click goes to the callback, and the dialog is not dismissed here.
     */
    @Override
    public final void onClick(View view) {
        PermissionDialog.PermissionCallback callback = this.dialog.callback;
        if (callback != null) {
            callback.onClick(view);
        }

    }
}
