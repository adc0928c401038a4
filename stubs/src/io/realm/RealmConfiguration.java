// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// A configuration's path names its store; the builder's fields and methods carry their R8 names.
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public final class RealmConfiguration {

    /** getPath(): where Realm would keep the file. */
    public final String c;

    /** The file name. */
    final String name;

    private RealmConfiguration(String path, String name) {
        this.c = path;
        this.name = name;
    }

    public static final class Builder {
        private final File directory;

        /** fileName. */
        public String b = "default.realm";

        /** schemaVersion. */
        public long d;

        /** deleteRealmIfMigrationNeeded. */
        public boolean e;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = context.getFilesDir();
        }

        /** encryptionKey(key): checked as Realm does; the in-memory store is not encrypted. */
        public Builder b(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != 64) {
                throw new IllegalArgumentException(String.format(Locale.US,
                    "The provided key must be %s bytes. Yours was: %s", 64, key.length));
            }
            return this;
        }

        /** build(). */
        public RealmConfiguration a() {
            // Schema version d and flag e are dropped here; Realm's build() keeps both in the
            // configuration.
            return new RealmConfiguration(new File(directory, b).getAbsolutePath(), b);
        }
    }
}
