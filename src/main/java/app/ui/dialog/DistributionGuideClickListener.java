package app.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.ui.activity.DistributionActivity;

import java.util.Objects;

public class DistributionGuideClickListener implements android.view.View.OnClickListener {
	public final DistributionGuideDialog dialog;

	public DistributionGuideClickListener(DistributionGuideDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * The guide flag is cleared before DistributionActivity starts, so the guide stays off even if
	 * the launch fails.
	 */
	@Override
    public final void onClick(View view) {
		Dialog guideDialog = this.dialog;
		Objects.requireNonNull(guideDialog);
		App.getDataComponent().getPreferences().setShowDistriGuide(false);
		guideDialog.getContext().startActivity(new Intent(guideDialog.getContext(), DistributionActivity.class));
		this.dialog.dismiss();
	}
}
