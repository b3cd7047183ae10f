package app.util2;

import h.a.q.a;
import h.a.q.b;
import h.a.q.c_2;

/**
 * The constructor is private, so InstanceHolder.instance is the only RealmHolder that exists.
 */
public class RealmHolder {

    public final a<Object> store;

    public static class InstanceHolder {
        public static final RealmHolder instance = new RealmHolder();
    }

    private RealmHolder() {
        a<Object> s = new b<>();
        // wrap in a serialized subject unless it already is one
        store = s instanceof c_2 ? s : new c_2<>(s);
    }

}
