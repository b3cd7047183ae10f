/*
 * Writes each animated value to the text view as a plain integer string.
 */
package app.ui.dialog;

import android.animation.ValueAnimator;

import com.mimevo.wificalling.appData.widget.NumberRunningTextView;

public class NumberAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NumberRunningTextView textView;

    public NumberAnimatorUpdateListener(NumberRunningTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; any other value
        // type makes this cast throw.
        int value = (Integer)animator.getAnimatedValue();
        textView.setText(String.valueOf(value));
    }
}
