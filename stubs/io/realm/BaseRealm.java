// Stand-in for Realm Java's BaseRealm (Realm's native library cannot run here).
package io.realm;

import android.content.Context;

public abstract class BaseRealm {
    /** The application context, set by Realm.init. */
    static Context applicationContext;
}
