// Stand-in for Realm Java's RealmObject, 
package io.realm;

public abstract class RealmObject implements RealmModel {
}
