/*
 * Confirmation dialog for removing a call-history entry. The constructor inflates
 * dialog_edit_contacts and makes the window full width and centered. It wires cancel to a plain
 * dismiss and done to EditContactsDoneListener, which reads callback.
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

public class EditContactsDialog extends Dialog {
    /**
     * Set by the caller before done is tapped. Done casts it to CallHistoryItemListener, so the
     * empty interface works only as a marker. When it is null, done just dismisses the dialog.
     */
    public EditContactsCallback callback;
    public TextView doneButton;
    public ImageView cancelButton;

    public EditContactsDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_edit_contacts);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);

        doneButton = findViewById(R.id.tv_done);
        cancelButton = findViewById(R.id.tv_cancel);

        cancelButton.setOnClickListener(new EditContactsCancelListener(this));
        doneButton.setOnClickListener(new EditContactsDoneListener(this));
    }

    public interface EditContactsCallback {

    }
}
