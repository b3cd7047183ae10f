/*
 * Shows each animation frame's integer value as the text of a NumberRunningTextView.
 */
package spin.ui;

import android.animation.ValueAnimator;

import com.mimevo.wificalling.appData.Three.NumberRunningTextView;

public class TextUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final NumberRunningTextView view;

    public TextUpdateListener(NumberRunningTextView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Needs an integer animator such as ValueAnimator.ofInt, or the cast throws
        // ClassCastException.
        view.setText(String.valueOf(((Integer) valueAnimator.getAnimatedValue()).intValue()));
    }
}
