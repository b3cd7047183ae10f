/*
 * Full-width, centered dialog whose done view hands the click to an optional PermissionCallback.
 * Outside taps do not close it, and the done listener does not dismiss it. Closing is left to the
 * callback or the back key.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mimevo.wificalling.R;

public class PermissionDialog extends Dialog {
    public TextView doneButton;
    /**
     * Read at click time, so it can be set any time before the tap. When it is null, tapping done
     * does nothing.
     */
    public PermissionCallback callback;

    public PermissionDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_permission);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);

        doneButton = findViewById(R.id.tv_done);
        doneButton.setOnClickListener(new PermissionClickListener(this));
    }

    /**
     * Done hands the click to it.
     */
    public interface PermissionCallback {
        void onClick(View view);
    }
}
