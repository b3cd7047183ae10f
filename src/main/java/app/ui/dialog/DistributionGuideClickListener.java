/*
 * On tap, turns the distribution guide preference off so the guide is no longer flagged for
 * showing. It then opens DistributionActivity from the dialog's context and dismisses the dialog.
 */
package app.ui.dialog;

import android.content.Intent;
import android.view.View;

import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.ui.activity.DistributionActivity;

public class DistributionGuideClickListener implements View.OnClickListener {
	public final DistributionGuideDialog dialog;

	public DistributionGuideClickListener(DistributionGuideDialog dialog) {
		this.dialog = dialog;
	}

	@Override
    public final void onClick(View view) {
		App.getDataComponent().getPreferences().setShowDistriGuide(false);
		dialog.getContext().startActivity(new Intent(dialog.getContext(), DistributionActivity.class));
		this.dialog.dismiss();
	}
}
