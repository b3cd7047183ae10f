package app.ui.dialog;

import android.view.View;

import com.mimevo.wificalling.appData.ui.activity.SplashPermissionCallback;

public class PermissionClickListener implements View.OnClickListener {
    public final PermissionDialog dialog;

    public PermissionClickListener(PermissionDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The callback must be a SplashPermissionCallback, or the cast throws. The click goes to its
     * activity's agreePermission, and the dialog is not dismissed here.
     */
    @Override
    public final void onClick(View view) {
        PermissionDialog.PermissionCallback callback = this.dialog.callback;
        if (callback != null) {
            ((SplashPermissionCallback)callback).splashActivity.agreePermission(view);
        }

    }
}
