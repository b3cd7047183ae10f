package app.ui.dialog;

import android.content.Intent;
import android.view.View;

import com.mimevo.wificalling.appData.app.App;
import app.base.BaseLayoutActivity;
import f.i.a.g.util.AppUtils;

public class InviteShareListener implements View.OnClickListener {
    public final RecommendCountryDialog dialog;

    public InviteShareListener(RecommendCountryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Does nothing unless a listener is set; the dialog's context is the activity that shares.
        RecommendCountryDialog.OnDoneListener listener = dialog.listener;
        if (listener != null) {
            BaseLayoutActivity activity = (BaseLayoutActivity) dialog.$context;
            // The link carries the user's invite code and the package name, which reads "null"
            // when that lookup fails.
            String shareText = "Call anywhere in the world, the key is not to have money, please enter the invitation code for download. https://invite.example/download?inviteCode="
                    + App.getDataComponent().getUserInfo().getInviteCode() + "&pk=" + AppUtils.getPackageName(activity.activity);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", shareText);
            // Sent through a chooser so the user picks the target app each time.
            activity.activity.startActivity(Intent.createChooser(intent, ""));
        }
    }
}
