// Stand-in for Realm Java's RealmResults, under the name the app calls: a snapshot of the matching objects.
package h.b;

import java.util.ArrayList;
import java.util.List;

public class w<E> extends ArrayList<E> {
    private final z realm;

    w(z realm, List<E> matches) {
        super(matches);
        this.realm = realm;
    }

    /** Deletes every object of these results; call it inside a write transaction. */
    public boolean deleteAllFromRealm() {
        realm.e();
        boolean any = !isEmpty();
        realm.remove(this);
        clear();
        return any;
    }
}
