/*
 * Get-it button handler for RemindCreditsDialog. When a listener is set, it shows the distribution
 * guide dialog if the user info asks for it and otherwise opens DistributionActivity. In every
 * case it then dismisses the reminder.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.ui.activity.DistributionActivity;

public class DistributionClickListener implements View.OnClickListener {
    public final RemindCreditsDialog dialog;

    public DistributionClickListener(RemindCreditsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // With no listener the click only dismisses; the dialog's context is the wheel's activity.
        RemindCreditsDialog.OnGetItListener listener = dialog.listener;
        if (listener != null) {
            Context context = dialog.getContext();
            // When the guide is shown, this handler does not open DistributionActivity.
            if (App.getDataComponent().getUserInfo().isShowDistriGuide()) {
                new DistributionGuideDialog(context).show();
            } else {
                context.startActivity(new Intent(context, DistributionActivity.class));
            }
        }
        dialog.dismiss();
    }
}
