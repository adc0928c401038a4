/*
 * Reads and writes Realm objects for one model type T, converting stored objects with a
 * RealmMapper. Each public method opens a new Realm from provider, runs one transaction object
 * that writes its answer into a Ref or list created here, closes the Realm, then returns that
 * value. The transaction objects get this repository so they can reach mapper. store and storeAll
 * report out-of-memory failures to analytics rather than throwing them.
 */
package app.storage2;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;
import app.realmconvert.RealmMapper;
import closeable.CoroutineUtils;
import reads.LoadAllTransaction;
import writes.StoreAllTransaction;
import kotlin.Pair;
import kotlin.Unit;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Ref.BooleanRef;
import runtime.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import v4.FragmentBindingUtils;

/**
 * Generic Realm repository.
 *
 * @property provider
 *     Provides Realm instances for read/write.
 * @property mapper
 *     Maps stored Realm objects to models.
 */
public final class RealmRepository<T, D extends RealmObject> {
    public final RealmProvider provider;
    /**
     * Assigned the same instance as provider in the constructor.
     */
    public final RealmProvider realmProvider;
    /**
     * Read by the transaction classes through owner.mapper to turn each Realm object into a T.
     */
    public final RealmMapper<T> mapper;
    /**
     * Receives the failure events sent from store and storeAll.
     */
    public final AnalyticsTracker errorReporter;

    public RealmRepository(
        final RealmProvider provider,
        final RealmMapper<T> mapper,
        final AnalyticsTracker errorReporter) {
        this.provider = provider;
        this.realmProvider = provider;
        this.mapper = mapper;
        this.errorReporter = errorReporter;
    }

    /**
     * Runs ExistenceQuery in mode 1, its identifier branch, with arg as the field name; the answer
     * comes back through the BooleanRef, which starts false.
     */
    public final boolean isStored(
        java.lang.String arg,
        java.lang.String identifierValue,
        Class<D> dataSourceType) {

        String fieldName = arg;
        Class objectType = dataSourceType;
        Intrinsics.f(identifierValue, "identifierValue");

        BooleanRef result = new BooleanRef();

        final Realm realm = provider.open();
        try {
            realm.executeTransaction(new ExistenceQuery(
                objectType,
                fieldName,
                identifierValue,
                result,
                1
            ));
            Unit kotlin = Unit.INSTANCE;
        } catch (final Throwable th) {
            try {
                throw th;
            } finally {
                CoroutineUtils.closeFinally(realm, th);
            }
        }
        // Reached only on success because the catch always rethrows, so the realm is closed
        // exactly once on either path.
        CoroutineUtils.closeFinally(realm, null);
        return result.element;
    }

    /**
     * True only when IdentifierExistsQuery finds at least one object of dataType with
     * identifierName equal to identifierValue.
     */
    public final boolean contains(
        final java.lang.String identifierName,
        final java.lang.String identifierValue,
        final Class<D> dataType) {
        final java.lang.String identifierValue2 = identifierValue;
        Intrinsics.f(identifierValue2, "identifierValue");

        final BooleanRef result = new BooleanRef();

        final Realm realm = provider.open();
        try {
            realm.executeTransaction(new IdentifierExistsQuery(
                dataType,
                identifierName,
                identifierValue2,
                result));
            Unit kotlin = Unit.INSTANCE;
        } catch (final Throwable th) {
            try {
                throw th;
            } finally {
                CoroutineUtils.closeFinally(realm, th);
            }

        }
        CoroutineUtils.closeFinally(realm, null);
        return result.element;
    }

    /**
     * Returns the mapped model from ObjectLookupQuery, or null when no object matches; the cast to
     * T is unchecked.
     */
    public final T findByIdentifier(
        final java.lang.String identifierName,
        final java.lang.String identifierValue,
        final Class<D> dataSourceType) {
        Intrinsics.f(identifierValue, "identifierValue");
        Intrinsics.f(dataSourceType, "dataSourceType");

        final ObjectRef<T> result = new ObjectRef<>();
        final Realm realm = provider.open();
        try {
            realm.executeTransaction(new ObjectLookupQuery(
                dataSourceType,
                identifierName,
                identifierValue,
                result,
                this
            ));
            Unit kotlin = Unit.INSTANCE;
        } catch (final Throwable th) {
            try {
                throw th;
            } finally {
                CoroutineUtils.closeFinally(realm, th);
            }
        }
        CoroutineUtils.closeFinally(realm, null);
        return (T) result.element;
    }

    /**
     * Hands its own list and this repository to LoadAllTransaction with code 5, and returns the
     * list as that transaction filled it.
     */
    public final ArrayList loadAll(
        final java.lang.Class dataType) {
        final ArrayList result = new ArrayList();
        final Realm realm = provider.open();
        try {
            realm.executeTransaction(new LoadAllTransaction(
                dataType,
                result,
                this,
                5));
            Unit kotlin = Unit.INSTANCE;
        } catch (final Throwable th) {
            try {
                throw th;
            } finally {
                CoroutineUtils.closeFinally(realm, th);
            }

        }
        CoroutineUtils.closeFinally(realm, null);
        return result;
    }

    /**
     * Writes one model inside a transaction built from this repository and the object.
     */
    public final void store(T objectToStore) {
        Intrinsics.f(objectToStore, "objectToStore");

        final Realm realm = provider.open();
        try {
            try {
                realm.executeTransaction(new androidx.fragment.app.g_2(
                    this,
                    objectToStore));
            } catch (final OutOfMemoryError exception) {

                final AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
                // Two events go out in order: RealmStorageFullError without data, then
                // CRUDOperationFailed carrying the error text.
                errorReporter.recordView(new CountlyEventData(
                    "RealmStorageFullError", null
                ));
                final String error = exception.getMessage();
                // getMessage can be null, so a fixed text keeps the reported Error entry non-null.
                final String unwrappedError = error == null ? "Error trying to store" : error;
                final Map reportData = FragmentBindingUtils.mapOf(new Pair(
                    "Error", unwrappedError
                ));
                errorReporter.recordView(new CountlyEventData(
                    "CRUDOperationFailed", reportData
                ));
            }
            Unit kotlin = Unit.INSTANCE;
        } catch (final Throwable th) {
            try {
                throw th;
            } finally {
                CoroutineUtils.closeFinally(realm, th);
            }
        }
        CoroutineUtils.closeFinally(realm, null);
    }

    /**
     * Follows the same flow as store, using StoreAllTransaction with code 3 for the whole list,
     * with the same out-of-memory handling.
     */
    public final void storeAll(
        final java.util.ArrayList objectsToStore) {
        final Realm realm = provider.open();
        try {
            try {
                realm.executeTransaction(new StoreAllTransaction(
                    3,
                    objectsToStore,
                    this));
            } catch (final OutOfMemoryError exception) {

                final AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
                errorReporter.recordView(new CountlyEventData(
                    "RealmStorageFullError", null
                ));
                final String error = exception.getMessage();
                // The fallback text differs from the one in store, so reports show which method
                // failed.
                final String unwrappedError = error == null
                    ? "Error trying to store the list"
                    : error;
                final Map reportData = FragmentBindingUtils.mapOf(new Pair(
                    "Error", unwrappedError
                ));
                errorReporter.recordView(new CountlyEventData(
                    "CRUDOperationFailed", reportData
                ));
            }
            Unit kotlin = Unit.INSTANCE;
        } catch (final Throwable th) {
            try {
                throw th;
            } finally {
                CoroutineUtils.closeFinally(realm, th);
            }
        }
        // Closes the realm after success or after a reported out-of-memory error.
        CoroutineUtils.closeFinally(realm, null);
    }
}
