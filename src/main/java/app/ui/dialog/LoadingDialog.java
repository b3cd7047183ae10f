/*
 * Shows a status message in a full-width, centered dialog. Only the constructor writes message to
 * statusText, so the text is fixed once the dialog is built. An outside tap does not close it, but
 * the back key still can.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.mimevo.wificalling.R;

public class LoadingDialog extends Dialog {

    public TextView statusText;
    public String message;

    public LoadingDialog(Context context, String message) {
        super(context);
        setContentView(R.layout.dialog_loading);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        this.message = message;
        statusText = findViewById(R.id.tv_status);
        statusText.setText(this.message);
    }
}
