/*
 * Shows a reward dialog that the user cannot dismiss by back key or outside tap. The constructor
 * inflates dialog_credits, makes the window full width and centered, wires the views and the ad
 * slot, and attaches a confirm listener. Callers then call showCredits with the amount won, which
 * fills both text lines.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads.UserDataManager;
import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobNativeUtil_300;

public class CreditsDialog extends Dialog {

    public TextView confirmButton;
    public TextView creditsText;
    public TextView totalCreditsText;
    public CreditsDialogCallback callback;
    public RelativeLayout adContainer;
    public ImageView adSpaceImage;

    public CreditsDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_credits);
        // A transparent window background means only the layout's own drawing shows around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        // With both flags off, neither the back key nor a tap outside the window closes the
        // dialog.
        setCancelable(false);

        confirmButton = findViewById(R.id.tv_get_it);
        creditsText = findViewById(R.id.tv_credits);
        totalCreditsText = findViewById(R.id.tv_total_credits);
        adContainer = findViewById(R.id.rl_native);
        adSpaceImage = findViewById(R.id.iv_space);

        AdmobNativeUtil_300.loadNative(getContext(), adContainer, adSpaceImage);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Example: credits 20 gives "+20 Credits". The total line is read from UserDataManager on each
     * call and becomes "Total:" followed by that text and " credits", with no space after the
     * colon.
     */
    public void showCredits(int credits) {
        creditsText.setText("+" + credits + " Credits");
        String total = "Total:" + UserDataManager.instance.getTotalCreditsText() + " credits";
        totalCreditsText.setText(total);
    }

    public interface CreditsDialogCallback {
        void onConfirm();
    }
}
