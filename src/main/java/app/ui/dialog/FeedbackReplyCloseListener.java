/*
 * Closes the FeedbackReplyDialog when its done view is tapped; nothing else happens on the click.
 */
package app.ui.dialog;

import android.view.View;

public class FeedbackReplyCloseListener implements View.OnClickListener {
    public final FeedbackReplyDialog dialog;

    public FeedbackReplyCloseListener(FeedbackReplyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
