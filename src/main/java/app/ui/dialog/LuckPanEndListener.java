package app.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.util.Log;

import app.ui.phone.TurnTableAdCallback;
import com.mimevo.wificalling.appData.ui.fragment.TurnTableFragment;
import com.mimevo.wificalling.appData.widget.LuckPanLayout;
import com.mimevo.wificalling.appData.widget.RotatePan;

/**
 * Runs when the pan's spin animation ends. It re-enables the start button, sets the layout's delay
 * time back to its default, finishes the pan rotation, and then shows the won credits in a dialog kept on the
 * fragment.
 */
public class LuckPanEndListener extends AnimatorListenerAdapter {
    public final RotatePan pan;

    public LuckPanEndListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Nothing happens unless the parent has an end listener. The pan's parent must be a
        // LuckPanLayout, or these casts throw.
        if (((LuckPanLayout)this.pan.getParent()).getAnimationEndListener() != null) {
            ((LuckPanLayout)this.pan.getParent()).setStartBtnEnable(true);
            LuckPanLayout layout = (LuckPanLayout)this.pan.getParent();
            layout.setDelayTime(LuckPanLayout.defaultDelayTime);
            LuckPanLayout.LuckPanEndCallback endCallback = ((LuckPanLayout)this.pan.getParent()).getAnimationEndListener();
            this.pan.onRotateFinished();
            // The end listener is the turntable fragment, which shows the won credits
            TurnTableFragment fragment = (TurnTableFragment)endCallback;
            Activity activity = fragment.getActivity();
            // A null activity means the fragment is detached, so no dialog is built or shown.
            if (activity != null) {
                // The dialog is created once and kept on the fragment, so later spins reuse it
                // along with its ad.
                if (fragment.loadingDialog == null) {
                    Log.e("dnfjskd", "1=" + fragment.credits);
                    fragment.loadingDialog = new CreditsDialog(activity);
                }
                CreditsDialog creditsDialog = fragment.loadingDialog;
                if (creditsDialog != null) {
                    Log.e("dnfjskd", "2=" + fragment.credits);
                    creditsDialog.showCredits(fragment.winningPoints);
                    // The callback is replaced on every spin, so it always points at the current
                    // fragment.
                    fragment.loadingDialog.callback = new TurnTableAdCallback(fragment);
                    // Showing a dialog on a finishing activity is skipped. The text has already
                    // been updated either way.
                    if (!activity.isFinishing()) {
                        fragment.loadingDialog.show();
                    }
                }
            }
        }

    }
}
