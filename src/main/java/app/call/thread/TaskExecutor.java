/*
 * Tasks run strictly one after another in submission order; as a daemon, the thread never by
 * itself keeps the process from exiting.
 */
package app.call.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The call engine's one background thread: connecting, logging in and requests run on it in order. */
public class TaskExecutor {
    public static final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "call-engine");
        thread.setDaemon(true);
        return thread;
    });
}
