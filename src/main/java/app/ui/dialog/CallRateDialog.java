/*
 * Dialog shown before an outgoing call. It displays the dialed number, the country flag, the
 * per-minute rate, the credit balance and how many whole minutes that balance buys. It reads the
 * balance from UserDataManager when built, styles the call button by whether the rate is
 * affordable, and passes that balance to a RateClickListener, which starts the call through the
 * dialer's listener. The close button dismisses it, and a native ad is loaded into the bottom
 * slot.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevo.wificalling.R;
import com.mimevo.wificalling.adView.Utils.AdmobNativeUtil_300;
import com.mimevo.wificalling.appData.ui.fragment.PhoneFragment;
import app.ads.UserDataManager;
import f.i.a.g.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CallRateDialog extends Dialog {

    public final Context context;
    public final String countryCode;
    public final String phoneNumber;
    public final String flagName;
    public final String countryName;
    /**
     * Credits charged per minute and the divisor for remainingMinutes, so a zero rate with a
     * positive balance throws ArithmeticException in the constructor.
     */
    public final int creditsPerMinute;
    public TextView phoneNumberText;
    public TextView countryNameText;
    public ImageView flagImage;
    public TextView dateText;
    public TextView creditsText;
    public TextView minutesText;
    public TextView callButton;
    /**
     * Set by the dialer; RateClickListener starts the call on its fragment.
     */
    public OnCallRateListener listener;
    /**
     * Whole minutes the balance covers, rounded down; RateClickListener will not call while it is
     * zero.
     */
    public int remainingMinutes;
    public ImageView closeButton;

    public RelativeLayout nativeAdLayout;
    public ImageView adSpace;

    public CallRateDialog(Context context, String countryCode, String phoneNumber, String flagName, String country, int callRate) {

        super(context);

        this.setContentView(R.layout.dialog_call_rate);
        // A transparent window background replaces the default dialog frame behind the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        this.context = context;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.flagName = flagName;
        this.countryName = country;
        this.creditsPerMinute = callRate;
        setCanceledOnTouchOutside(false);

        phoneNumberText = (TextView) findViewById(R.id.tv_phoneNum);
        countryNameText = (TextView) findViewById(R.id.tv_country_name);
        flagImage = (ImageView) findViewById(R.id.iv_country);
        dateText = (TextView) findViewById(R.id.tv_date);
        creditsText = (TextView) findViewById(R.id.tv_credits);
        minutesText = (TextView) findViewById(R.id.tv_min);
        callButton = (TextView) findViewById(R.id.tv_call);
        closeButton = (ImageView) findViewById(R.id.tv_cancel);


        phoneNumberText.setText("+" + countryCode + " " + phoneNumber);
        countryNameText.setText(countryName);
        flagImage.setImageResource(AppUtils.getDrawableResId(flagName, context));
        callButton.setText("Call (" + callRate + " credits/min)");
        // The balance text must parse as an int; otherwise NumberFormatException is thrown and the
        // dialog is never built.
        int creditBalance = Integer.parseInt(UserDataManager.instance.getTotalCreditsText());
        creditsText.setText("Credit balance :" + creditBalance);
        Log.e("sasassa", "==" + creditBalance);
        if (creditBalance > 0) {
            // Integer division rounds down: a balance of 25 at 10 credits/min gives 2 minutes, and
            // 9 at 10 gives 0.
            remainingMinutes = creditBalance / callRate;
        } else {
            remainingMinutes = 0;
        }
        minutesText.setText("Remaining :" + remainingMinutes + " mins");
        if (remainingMinutes < 1) {
            callButton.setBackgroundResource(R.drawable.corner_bggggg);
        }
        // Timestamp of when the dialog was built, in the device's default time zone and locale.
        dateText.setText(new SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(new Date(System.currentTimeMillis())));


        closeButton.setOnClickListener(new DismissListener(CallRateDialog.this));

        // The balance is read a second time; this value sets the final button style and is the one
        // RateClickListener checks on click.
        int currentBalance = Integer.parseInt(UserDataManager.instance.getTotalCreditsText());
        // This overrides the background set above: a rate of 10 with a balance of 10 gets the
        // active background, and a rate of 10 with a balance of 9 gets the inactive one.
        if (callRate <= currentBalance) {
            callButton.setBackgroundResource(R.drawable.ic_button_permission);
        } else {
            callButton.setBackgroundResource(R.drawable.corner_bggggg);
        }
        callButton.setOnClickListener(new RateClickListener(CallRateDialog.this, currentBalance));

        nativeAdLayout = (RelativeLayout) findViewById(R.id.rl_native);
        adSpace = (ImageView) findViewById(R.id.iv_space);

        // The ad is loaded with the dialog's own context into nativeAdLayout, and adSpace is
        // passed along with it.
        AdmobNativeUtil_300.loadNative(getContext(), nativeAdLayout, adSpace);
    }

    /**
     * Callback that gives access to the PhoneFragment, which owns the loading dialog and the call
     * connection.
     */
    public interface OnCallRateListener {
        PhoneFragment getFragment();
    }
}
