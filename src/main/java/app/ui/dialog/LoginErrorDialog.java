/*
 * Shows a title and a message in a transparent, full-width, centered dialog that ignores outside
 * taps. The view with id tv_done carries the title and is the only view given a click listener.
 * That listener calls callback and then closes the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mimevo.wificalling.R;

public class LoginErrorDialog extends Dialog {
    public String content;
    public TextView contentView;
    public String title;
    public TextView titleView;
    /**
     * Optional. The listener reads it at click time, so it must be assigned before the user taps;
     * when it is null, the call is skipped.
     */
    public LoginErrorCallback callback;

    public LoginErrorDialog(@NonNull Context context, String title, String content) {
        super(context);
        setContentView(R.layout.dialog_login_error);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        this.content = content;
        this.title = title;
        titleView = findViewById(R.id.tv_done);
        contentView = findViewById(R.id.tv_content);

        this.titleView.setText(this.title);
        this.contentView.setText(this.content);
        titleView.setOnClickListener(new LoginErrorClickListener(this));
    }

    public interface LoginErrorCallback {
        void onClick(View view);
    }
}
