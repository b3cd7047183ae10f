/*
 * Drives a RotatePan from a ValueAnimator. On each frame it stores the animated Integer as an
 * angle from 0 to 359 and requests a redraw on the next animation frame.
 */
package app.ui.dialog;

import android.animation.ValueAnimator;

import com.mimevo.wificalling.appData.widget.RotatePan;

import androidx.core.view.ViewCompat;

public class RotateAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final RotatePan pan;

    public RotateAnimatorListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The double modulo keeps negative values in range: -30 % 360 is -30, adding 360 gives
        // 330, and 330 % 360 stays 330.
        pan.angle = (((((Integer) animation.getAnimatedValue()) % 360) + 360) % 360);
        ViewCompat.postInvalidateOnAnimation(pan);
    }
}
