/*
 * Bundles a TimerTask with its delay and a new Timer created in the constructor; nothing is
 * scheduled here.
 */
package app.util.timer;

import java.util.Timer;
import java.util.TimerTask;

public class DelayedTask {
    public TimerTask task;
    public long delay;
    public Timer timer;

    public DelayedTask(long delay, TimerTask task) {
        this.task = task;
        this.delay = delay;
        if (this.timer == null) {
            this.timer = new Timer();
        }
    }
}
