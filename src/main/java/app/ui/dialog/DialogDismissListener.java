/*
 * Click listener that closes the given RecommendCountryDialog whenever the view it is attached to
 * is tapped.
 */
package app.ui.dialog;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {

    public final RecommendCountryDialog dialog;

    public DialogDismissListener(RecommendCountryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
