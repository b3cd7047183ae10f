// Stand-in for Realm Java's RealmObject, under the name the app calls.
package h.b;

public abstract class m0 implements k0 {
}
