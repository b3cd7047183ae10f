// Stand-in for Realm Java's RealmConfiguration and its Builder.
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {
    /** The file that keeps the stored objects. */
    private final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public static class Builder {
        private final Context context;
        private long schemaVersion;
        /** The app's migration object; kept, never run. */
        private Object migration;

        public Builder() {
            // Without Realm.init this is null and build throws NullPointerException, where Realm
            // Java's Builder throws IllegalStateException.
            this.context = BaseRealm.applicationContext;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(Object migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(context.getFilesDir(), "default.realm.json").getPath());
        }
    }
}
