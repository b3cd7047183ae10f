package spin.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Class defining a listener for when a {@link View} finishes an animation so that it can remove it.
 * */
public class ViewRemovalListener extends AnimatorListenerAdapter {

    public final FrameLayout layout;
    public final View view;
    public ViewRemovalListener(FrameLayout layout, View view) {
        super();
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Also reached after cancel, since Animator reports end after cancellation, so a cancelled
        // animation removes the view too.
        layout.removeView(view );
    }
}
