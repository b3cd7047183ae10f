/*
 * One process-wide event bus: anything posted to processor reaches only the subscribers present at
 * that moment, because a PublishProcessor replays nothing.
 */
package app.util2;

import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * The constructor is private, so InstanceHolder.instance is the only RxBus that exists.
 */
public class RxBus {

    public final FlowableProcessor<Object> processor;

    /**
     * The JVM initialises this holder on first use, so the single RxBus is created when
     * InstanceHolder.instance is first read.
     */
    public static class InstanceHolder {
        public static final RxBus instance = new RxBus();
    }

    private RxBus() {
        // wrap in a serialized processor, so any thread may post
        processor = PublishProcessor.<Object>create().toSerialized();
    }

}
