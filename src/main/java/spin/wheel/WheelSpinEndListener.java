/*
 * Settles a finished spin. If the wheel has a callback, it takes the SpinActivity from it and
 * passes startSpin the amount for the sector index it was built with. It then clears the spinning
 * flag on the wheel's state listener and clears the wheel's animation. Start, cancel and repeat
 * events do nothing.
 */
package spin.wheel;

import android.animation.Animator;
import android.util.Log;

import com.mimevo.wificalling.appData.Three.SpinActivity;
import com.mimevo.wificalling.appData.Three.set_add.LuckyWheel;
import com.mimevo.wificalling.appData.Three.set_add.WheelView;

import spin.ui.SpinListener;

/**
 * Class used to notify when the wheel has finished rotating.
 * */
public class WheelSpinEndListener implements Animator.AnimatorListener {

    public final WheelView wheel;
    public final int index;

    public WheelSpinEndListener(WheelView wheel, int index) {
        this.wheel = wheel;
        this.index = index;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        WheelCallback callback = wheel.callback;
        if (callback != null) {
            // The cast expects the callback to be a SpinListener, and any other WheelCallback
            // throws ClassCastException.
            SpinActivity activity = ((SpinListener) callback).activity;
            Log.e("dkbcfsdhbi", "==" + index);
            // reward for the sector the wheel stopped on
            if (index == 1) {
                // Amounts by index are 0 gives 1000, 1 gives 30, 2 gives 40, 3 gives 5000, 4 to 9
                // give 50 to 100 in steps of 10, 10 gives 10 and 11 gives 20. Any other index
                // calls nothing.
                activity.startSpin(30);
            } else if (index == 2) {
                activity.startSpin(40);
            } else if (index == 3) {
                activity.startSpin(5000);
            } else if (index == 4) {
                activity.startSpin(50);
            } else if (index == 5) {
                activity.startSpin(60);
            } else if (index == 6) {
                activity.startSpin(70);
            } else if (index == 7) {
                activity.startSpin(80);
            } else if (index == 8) {
                activity.startSpin(90);
            } else if (index == 9) {
                activity.startSpin(100);
            } else if (index == 10) {
                activity.startSpin(10);
            } else if (index == 11) {
                activity.startSpin(20);
            } else if (index == 0) {
                activity.startSpin(1000);
            }
        }

        WheelStateListener stateListener = wheel.stateListener;
        // The state listener is cast to LuckyWheel, and clearing the isSpinning flag that
        // SpinClickListener set ends the spinning state.
        if(stateListener != null) {
            ((LuckyWheel) stateListener).isSpinning = false;
        }

        wheel.clearAnimation();
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
