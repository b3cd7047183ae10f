/*
 * Full-width, centered dialog with done and cancel views that ignores outside taps. Done may post
 * an event, opens a web address and closes the dialog. Cancel only closes it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mimevo.wificalling.R;

public class ScoreDialog extends Dialog {
    public Context context;
    public TextView doneButton;
    public ImageView cancelButton;
    /**
     * Chosen by the caller. When true, done posts 11 to RxBus before opening the address; when
     * false, done skips that step.
     */
    public boolean tracked;

    public ScoreDialog(@NonNull Context context, boolean track) {
        super(context);
        setContentView(R.layout.dialog_score);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        this.context = context;
        tracked = track;
        doneButton = findViewById(R.id.tv_done);
        cancelButton = findViewById(R.id.tv_cancel);

        doneButton.setOnClickListener(new ScoreDoneClickListener(this));
        cancelButton.setOnClickListener(new ScoreCancelClickListener(this));
    }
}
