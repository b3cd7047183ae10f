package app.call.task;

import app.call.listener.CallListener;

/**
 * Holds the listeners of the call engine.
 */
public class CallManager {
    public static CallListener listener;
}
