// Stand-in for Realm Java's RealmObjectProxy, under the name the app calls. No object is a proxy here.
package h.b.z0;

public interface n_2 {
    /** realm$injectObjectContext */
    void r();
}
