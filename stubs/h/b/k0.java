// Stand-in for Realm Java's RealmModel, under the name the app calls.
package h.b;

public interface k0 {
}
