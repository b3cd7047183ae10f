/*
 * Each timer tick posts message 0 to the distribution activity's handler, so the work runs on the
 * handler's thread instead of the timer thread.
 */
package app.ui.listener;

import com.mimevo.wificalling.appData.ui.activity.DistributionActivity;

import java.util.TimerTask;

public class DistributionTimerTask extends TimerTask {
    public final DistributionActivity activity;

    public DistributionTimerTask(DistributionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(0);
    }
}
