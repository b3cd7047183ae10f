/*
 * Closes the ScoreDialog without opening anything or posting an event, unlike the done listener.
 */
package app.ui.dialog;

import android.view.View;

public class ScoreCancelClickListener implements View.OnClickListener {
    public final ScoreDialog dialog;

    public ScoreCancelClickListener(ScoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
