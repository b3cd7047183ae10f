/*
 * Dismisses the EditContactsDialog it holds when tapped, without touching the dialog's callback or
 * any stored records.
 */
package app.ui.dialog;

import android.view.View;

public class EditContactsCancelListener implements View.OnClickListener {
    public final EditContactsDialog dialog;

    public EditContactsCancelListener(EditContactsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
