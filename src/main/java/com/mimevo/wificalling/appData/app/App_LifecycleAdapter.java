package com.mimevo.wificalling.appData.app;

import d.q.f_2;
import d.q.g_2;
import d.q.k_2;
import d.q.p_2;

/**
 * Routes ON_START to App.onMoveToForeground; onAny calls and all other events are ignored.
 */
public class App_LifecycleAdapter implements f_2 {

    public final App mReceiver;

    public App_LifecycleAdapter(App receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void a(k_2 owner, g_2.a event, boolean onAny, p_2 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == g_2.a.ON_START) {
            if (hasLogger) {
                // Skip the call if it was already made for this event.
                Integer calls = logger.a.get("onMoveToForeground");
                int callMask = calls != null ? calls : 0;
                // Bit 1 marks the call, so with a logger the handler runs at most once for that
                // logger.
                boolean alreadyCalled = (callMask & 1) != 0;
                logger.a.put("onMoveToForeground", callMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onMoveToForeground();
            return;
        }
    }
}
