/*
 * Closes the NoticeDialog when its close image is tapped, leaving pageIndex and the notice list as
 * they are.
 */
package app.ui.dialog;

import android.view.View;

public class NoticeCloseListener implements View.OnClickListener {
    public final NoticeDialog dialog;

    public NoticeCloseListener(NoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
