package com.mimevo.wificalling.appData.app;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Routes ON_START to App.onMoveToForeground; onAny calls and all other events are ignored.
 */
public class App_LifecycleAdapter implements GeneratedAdapter {

    public final App mReceiver;

    public App_LifecycleAdapter(App receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip the call if it was already made for this event: with a logger the handler
                // runs at most once for that logger.
                boolean alreadyCalled = !logger.approveCall("onMoveToForeground", 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onMoveToForeground();
            return;
        }
    }
}
