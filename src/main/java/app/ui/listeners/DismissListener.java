/*
 * Click handler that only closes the exit dialog held by the start activity, with no other action.
 */
package app.ui.listeners;

import android.view.View;

import com.mimevo.wificalling.TransformSplashExit.TokanData.StartActivity;

public final class DismissListener implements View.OnClickListener {
    public final StartActivity activity;
    
    @Override
    public final void onClick(View view) {
        activity.exitDialog.dismiss();
    }
    
    
    public DismissListener(StartActivity activity) {
        this.activity = activity;
    }
}
