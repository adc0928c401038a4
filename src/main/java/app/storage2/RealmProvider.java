package app.storage2;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;
import app.errors.ValidationException;
import config.BuildConfigProvider;
import encryption.EncryptionKeyProvider;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.internal.OsObjectStore;

import java.util.concurrent.atomic.AtomicBoolean;

import runtime.Intrinsics;

/**
 * Provides instances of the encrypted Realm database.
 */
public final class RealmProvider {

    /**
     * The encryption key provider that facilitates secure access to the Realm database.
     */
    public final EncryptionKeyProvider realmConfig;

    /**
     * Initialized before each Realm configuration is built.
     */
    public final BuildConfigProvider lifecycle;

    public final AnalyticsTracker errorReporter;

    /**
     * Constructs a new {@link RealmProvider}.
     *
     * @param realmConfig
     *     The encryption key provider used to securely access the Realm database.
     * @param lifecycle
     *     Initialized before each Realm configuration is built.
     * @param errorReporter
     *     Reports failures to analytics.
     */
    public RealmProvider(
        final EncryptionKeyProvider realmConfig,
        final BuildConfigProvider lifecycle,
        final AnalyticsTracker errorReporter) {
        this.realmConfig = realmConfig;
        this.lifecycle = lifecycle;
        this.errorReporter = errorReporter;
    }

    /**
     * Opens a Realm instance using the provided configuration.
     *
     * @return A newly opened Realm instance.
     */
    public final Realm open() {
        // This runs on every open, before the key is read and the configuration is built.
        lifecycle.initialize();


        // Create Realm configuration
        final EncryptionKeyProvider realmConfigValue = realmConfig;

        // Read before the configuration is built. When true, the existing database file is deleted
        // below before the Realm is opened.
        boolean isKeyMissing = realmConfigValue.isKeyMissing();
        byte[] key = realmConfigValue.getKey();
        RealmConfiguration configuration; // Realm configuration for a persisted, encrypted Realm.

        try {
            // Makes the checked exception catchable below
            if (false) {
                throw (ValidationException) null;
            }
            io.realm.RealmConfiguration.Builder builder = new RealmConfiguration.Builder(io.realm.Transaction.j);
            builder.b = "glucolytics.realm";
            builder.d = 1L;
            builder.e = true;
            builder.b(key);
            configuration = builder.a();
        } catch (final ValidationException exception) {
            final AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
            errorReporter.recordView(new CountlyEventData(
                "RealmInitFailed", null
            ));
            throw sneakyThrow(new ValidationException("database has failed to be initialised with the provided configuration."));
        }

        if (isKeyMissing) {
            // Deletes the existing Realm file
            final Object lock = Realm.m;
            final AtomicBoolean deleted = new AtomicBoolean(true);
            // Deletion is refused while any Realm on this configuration is still open. In that
            // case open() aborts with IllegalStateException, so every instance must be closed
            // beforehand.
            if (!OsObjectStore.a(configuration, new io.realm.c_2(configuration, deleted))) {
                throw new IllegalStateException(
                    "It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: "
                        + configuration.c);
            }
            deleted.get();
        }

        // Open and confirm Realm instance
        final Realm realm = Realm.A(configuration); // Opened Realm instance.
        Intrinsics.c(realm);
        return realm;
    }

    /** Opens a Realm instance, as {@link #open()}. */
    public final Realm getRealm() {
        return open();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
