/*
 * Reminder dialog that tells the user how many credits a friend's activity earned. Its get-it
 * button is handled by DistributionClickListener. Unlike CallRateDialog and
 * RecommendCountryDialog, a touch outside cancels it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.mimevo.wificalling.R;

public class RemindCreditsDialog extends Dialog {

    public int credits;
    public TextView getItButton;

    public RemindCreditsDialog(Context context, int credits) {
        super(context);

        this.setContentView(R.layout.dialog_remind_get_credits);

        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(true);
        this.credits = credits;
        getItButton = (TextView) findViewById(R.id.tv_get_it);
        TextView informationText = (TextView) findViewById(R.id.tv_msg);
        // credits is the amount shown in the message.
        informationText.setText("You are added " + credits + " credits by your friend's activity yesterday, please collect it in time.");
        getItButton.setOnClickListener(new DistributionClickListener(RemindCreditsDialog.this));
    }

    /**
     * Marker interface with no methods; DistributionClickListener only checks that the listener is
     * non-null.
     */
    public interface OnGetItListener {
    }

    /**
     * Must be set after construction for the get-it button to open the guide or the distribution
     * screen.
     */
    public OnGetItListener listener;
}
