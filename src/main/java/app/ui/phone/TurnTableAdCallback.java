/*
 * Runs when the credits dialog is confirmed. If today's AdMob click count from preferenceHelper is
 * still below maxDailyAdmobClicks, it makes sure BroadcastService is running, resets the pointer
 * image and animates the points from mIvStart into the total. Otherwise it only resets the pointer
 * image.
 */
package app.ui.phone;

import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.ui.dialog.CreditsDialog.CreditsDialogCallback;
import com.mimevo.wificalling.R;
import com.mimevo.wificalling.appData.ui.fragment.BroadcastService;
import com.mimevo.wificalling.appData.ui.fragment.TurnTableFragment;

public class TurnTableAdCallback implements CreditsDialogCallback {
    public final TurnTableFragment fragment;

    public TurnTableAdCallback(TurnTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        TurnTableFragment this_ = fragment;
        // A strict comparison: with a maximum of 5, counts 0 to 4 proceed and 5 or more take the
        // else branch.
        if (this_.maxDailyAdmobClicks > this_.preferenceHelper.getDailyAdmobClicks()) {
            if (!this_.isBroadcastServiceRunning()) {      // Start background service here.
                // On API 26 and up it is started as a foreground service and must call
                // startForeground promptly after starting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this_.getActivity().startForegroundService(new Intent(this_.getActivity(), BroadcastService.class));
                } else {
                    this_.getActivity().startService(new Intent(this_.getActivity(), BroadcastService.class));
                }
            }
            Log.e("@@TAG", "Started service");

            // The null guard lets the pointer reset be skipped when the fragment's view field is
            // unset.
            if (null != this_.mIvGo)
                this_.mIvGo.setImageResource(R.mipmap.pointer_black);

            this_.flyPointsToTotal(this_.mIvStart);
        } else {
            if (null != this_.mIvGo)
                this_.mIvGo.setImageResource(R.mipmap.pointer_black);
        }
    }
}
