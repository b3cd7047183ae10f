/*
 * Each timer tick posts message 999 to the main activity's messageHandler, moving the work off the
 * timer thread.
 */
package app.ui.listener;

import com.mimevo.wificalling.appData.ui.activity.MainActivity;

import java.util.TimerTask;

public class MainTimerTask extends TimerTask {

    public final MainActivity activity;

    public MainTimerTask(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void run() {
        activity.messageHandler.sendEmptyMessage(999);
    }
}
