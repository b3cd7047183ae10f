/*
 * Applies a spin reward and then runs a cooldown. It adds the target to the number shown in the
 * total credits view and animates the display to the new total. It then dims the wheel and counts
 * down 11 seconds before re-enabling the start button.
 */
package spin.ui;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import com.mimevo.wificalling.appData.Three.SpinActivity;

import java.text.NumberFormat;

public class SpinStarter implements Runnable {

    public final SpinActivity activity;
    public final int target;
/**
 * Runnable used to animate to a total from a target value.
 * */
    public SpinStarter(SpinActivity activity, int target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void run() {
        // update total credits view
        final int initialValue = Integer.parseInt(activity.totalCreditsView.getText().toString()); // the total credits to animate from

        // For example, text "120" and a target of 30 give 150, animated from "120" to "150".
        // Non-numeric text makes parseInt throw NumberFormatException.
        int totalCredits = initialValue + target;
        int newCredits = target - initialValue;
        Log.e("conccc" ,"=="+ initialValue+"=="+target+"=="+totalCredits);

        NumberFormat format;
        format = NumberFormat.getInstance();
        for (int i = initialValue; i < newCredits; i++) {
            activity.coinText.setText(""+format.format(i));
        }


        // animate view
        activity.totalCreditsView.animateContentChange("" + initialValue, "" +  totalCredits); // "00" + value

       // The wheel stays at half opacity through the cooldown, and setting the alpha back to 1 in
       // onFinish restores it.
       activity.luckyWheel.setAlpha(.5f);
        activity.countText.setVisibility(View.VISIBLE);
        new CountDownTimer(11000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds remaining.
                activity.countText.setText("wait for seconds "+millisUntilFinished / 1000);
            }

            public void onFinish() {
                // This restores the button that SpinClickListener disabled when the spin began.
                activity.startButton.setEnabled(true);

                activity.countText.setText("Tap to Spin");
                activity.luckyWheel.setAlpha(1f);

            }
        }.start();
    }

}
