package app.util2;

import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * The constructor is private, so InstanceHolder.instance is the only RealmHolder that exists.
 */
public class RealmHolder {

    public final FlowableProcessor<Object> store;

    public static class InstanceHolder {
        public static final RealmHolder instance = new RealmHolder();
    }

    private RealmHolder() {
        FlowableProcessor<Object> s = PublishProcessor.create();
        // wrap in a serialized processor, so any thread may post
        store = s.toSerialized();
    }

}
