package spin.wheel;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;

import com.mimevo.wificalling.appData.Three.set_add.WheelView;

/**
 * Listener that, once the wheel has been reset, starts the decelerating spin towards the target index.
 * */
public class WheelDecelerateListener implements Animator.AnimatorListener {

    public final WheelView wheel;
    public final int index;

    public WheelDecelerateListener(WheelView wheel, int index) {
        this.wheel = wheel;
        this.index = index;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    /**
     * Fires after the zero-length reset, so the spin begins from 0 degrees.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Uses integer division; with 12 items, index 3 gives 270 - 90 + 15 + 3600 = 3795 degrees,
        // and an empty items list throws ArithmeticException.
        wheel
                .animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(5_000)

                // ten extra turns, ending on the middle of the target sector
                .rotation(270.0f - 360 / wheel.wheelItems.size() * index + 360 / wheel.wheelItems.size() / 2 + 3600.0f)

                .setListener(new WheelSpinEndListener(wheel, index))
                .start();

        wheel.clearAnimation();
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
