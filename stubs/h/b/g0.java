// Stand-in for Realm Java's RealmConfiguration and its Builder, under the names the app calls.
package h.b;

import android.content.Context;

import java.io.File;

public class g0 {
    /** The file that keeps the stored objects. */
    public final String c;

    private g0(String path) {
        c = path;
    }

    public static class a {
        private final Context context;
        /** schemaVersion */
        public long c;
        /** migration */
        public Object d;

        public a(Context context) {
            this.context = context;
        }

        /** build */
        public g0 a() {
            return new g0(new File(context.getFilesDir(), "default.realm.json").getPath());
        }
    }
}
