// Stand-in for Realm Java's RealmModel, 
package io.realm;

public interface RealmModel {
}
