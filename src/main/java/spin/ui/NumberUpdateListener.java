/*
 * Sets the text of a NumberRunningTextView to the integer value of each animation frame.
 */
package spin.ui;

import android.animation.ValueAnimator;

import com.mimevo.wificalling.appData.Three.NumberRunningTextView;

public class NumberUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final NumberRunningTextView view;

    public NumberUpdateListener(NumberRunningTextView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an integer animator such as ValueAnimator.ofInt, and any other value type
        // throws ClassCastException.
        view.setText(String.valueOf(((Integer) valueAnimator.getAnimatedValue()).intValue()));
    }
}
