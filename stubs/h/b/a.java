// Stand-in for Realm Java's BaseRealm (Realm's native library cannot run here), under the name the app calls.
package h.b;

import android.content.Context;

public abstract class a {
    /** The application context, set by Realm.init. */
    public static Context j;
}
