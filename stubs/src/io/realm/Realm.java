// Stand-in for Realm's io.realm API (realm-android 10), in memory: realm-android needs Android native
// libraries that can't load here. One store per Realm file path (the configuration's path, in the app's data
// directory), kept for the life of the process, so data outlives Realm instances. Where the decompiled app calls a member under its R8 name (A, d, t, e),
// the stand-in carries that name and says which Realm member it is.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Realm implements Closeable {

    /** Realm.defaultConfigurationLock. */
    public static final Object m = new Object();

    /** The stores, by file path (a Realm file per app data directory). */
    private static final Map<String, Store> STORES = new HashMap<>();

    /** getSchema(): the schema, with the key-path mapping queries use. */
    public final RealmSchema l = new RealmSchema();

    private final RealmConfiguration configuration;
    private final Store store;
    private boolean closed;
    private Map<Class<?>, List<RealmObject>> backup;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    /** Realm.init(context): keeps the application context that RealmConfiguration.Builder needs. */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        io.realm.Transaction.j = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** getInstance(configuration). */
    public static Realm A(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (m) {
            Store store = STORES.computeIfAbsent(configuration.c, path -> new Store());
            store.open++;
            return new Realm(configuration, store);
        }
    }

    /** Realm.getGlobalInstanceCount(configuration): the instances open on this configuration. */
    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        synchronized (m) {
            Store store = STORES.get(configuration.c);
            return store == null ? 0 : store.open;
        }
    }

    /** Util.deleteRealm: drops the configuration's data (the caller holds OsObjectStore's lock). */
    static void deleteStore(RealmConfiguration configuration) {
        synchronized (m) {
            STORES.remove(configuration.c);
        }
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** checkIfValid() (BaseRealm.d). */
    public void d() {
        checkIfValid();
    }

    /** isInTransaction() (BaseRealm.t). */
    public boolean t() {
        return backup != null;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the transaction; commits it, or cancels it and rethrows if it fails. One writer at a time. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkIfValid();
        synchronized (store) {
            if (t()) {
                throw new IllegalStateException("The Realm is already in a write transaction for " + configuration.c);
            }
            backup = new HashMap<>();
            store.tables.forEach((clazz, rows) -> backup.put(clazz, new ArrayList<>(rows)));
            try {
                transaction.execute(this);
                backup = null;
            } catch (Throwable error) {
                if (t()) {
                    // Only the set of objects in each table is restored. Fields changed on stored
                    // objects during the transaction stay changed, unlike Realm, where a cancelled
                    // transaction undoes every change.
                    store.tables.forEach((clazz, rows) -> {
                        rows.clear();
                        rows.addAll(backup.getOrDefault(clazz, List.of()));
                    });
                    backup = null;
                }
                throw error;
            }
        }
    }

    /** Stores the object, replacing the stored one with the same @PrimaryKey value if its class has one. */
    public void insertOrUpdate(RealmObject object) {
        checkIfValidAndInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        List<RealmObject> rows = table(object.getClass());
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object id = value(key, object);
            rows.removeIf(row -> Objects.equals(value(key, row), id));
        }
        // The object itself is stored, not a copy, so later changes to it show in queries. Realm's
        // insertOrUpdate instead copies it into the Realm and leaves the passed object unmanaged.
        rows.add(object);
    }

    /** Deletes every object of every class. */
    public void deleteAll() {
        checkIfValidAndInTransaction();
        store.tables.values().forEach(List::clear);
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        synchronized (m) {
            store.open--;
        }
    }

    List<RealmObject> table(Class<?> clazz) {
        return store.tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private void checkIfValidAndInTransaction() {
        checkIfValid();
        if (!t()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static Object value(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A Realm's data: its objects by class, and how many instances are open on it. */
    private static final class Store {
        final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
        int open;
    }

    /** Realm.Transaction. Some implementations in the decompiled app name execute by its R8 name e. */
    public interface Transaction {
        default void execute(Realm realm) {
            e(realm);
        }

        /** execute(realm) under its R8 name. */
        default void e(Realm realm) {
            throw new AbstractMethodError("Realm.Transaction.execute is not implemented by " + getClass().getName());
        }
    }
}
