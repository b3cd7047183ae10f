// Stand-in for Realm Java's RealmObjectProxy No object is a proxy here.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
