/*
 * On done, posts an event if the dialog is tracked, then launches an ACTION_VIEW intent for a
 * fixed address through the dialog's context and dismisses the dialog.
 */
package app.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util2.RxBus;

public class ScoreDoneClickListener implements View.OnClickListener {
    public final ScoreDialog dialog;

    public ScoreDoneClickListener(ScoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.tracked) {
            RxBus holder = RxBus.InstanceHolder.instance;
            holder.processor.onNext(11);
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.kkmeet.happycall"));
        dialog.context.startActivity(intent);
        // Dismiss runs only after startActivity returns, so an exception while launching leaves
        // the dialog open.
        this.dialog.dismiss();
    }
}
