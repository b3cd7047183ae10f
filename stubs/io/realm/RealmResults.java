// Stand-in for Realm Java's RealmResults: a snapshot of the matching objects.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Accepts add and remove, which Realm Java's results reject.
 */
public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, List<E> matches) {
        super(matches);
        this.realm = realm;
    }

    /** Deletes every object of these results; call it inside a write transaction. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        boolean any = !isEmpty();
        realm.remove(this);
        clear();
        return any;
    }
}
