package app.ui.dialog;

import android.content.Intent;
import android.view.View;

import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.ui.activity.DistributionActivity;
import com.mimevo.wificalling.appData.ui.fragment.TurnTableFragment;
import com.mimevo.wificalling.appData.ui.fragment.TurnTableFragment$b;

public class DistributionClickListener implements View.OnClickListener {
    public final RemindCreditsDialog dialog;

    public DistributionClickListener(RemindCreditsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // With no listener the click only dismisses; the listener must be a TurnTableFragment$b.
        RemindCreditsDialog.OnGetItListener listener = dialog.listener;
        if (listener != null) {
            TurnTableFragment$b guideListener = (TurnTableFragment$b) listener;
            // The user-info flag picks between the guide dialog and opening DistributionActivity
            // directly.
            if (App.getAdRequest().getUserInfo().isShowDistriGuide()) {
                TurnTableFragment fragment = guideListener.this$0;
                fragment.distributionGuideDialog = new DistributionGuideDialog(fragment.j0());
                guideListener.this$0.distributionGuideDialog.show();
            } else {
                guideListener.this$0.j0().startActivity(new Intent(guideListener.this$0.j0(), DistributionActivity.class));
            }
        }
        // Dismissed in every case, after the guide or the activity has been started.
        dialog.dismiss();
    }
}
