/*
 * A Realm-backed GlucoseReadingRepository that hands saving to a RealmRepository. Each read or
 * delete runs in its own transaction on a Realm taken from that repository's provider and closed
 * by try-with-resources. The query objects passed to executeTransaction write their results into
 * Kotlin Ref holders. Each method reads the holder after the Realm has closed.
 */
package app.storage;

import app.cgm.CgmValueEntity;

import io.realm.Realm;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.storage2.ExistenceQuery;
import app.storage2.LatestByTimestampQuery;
import app.storage2.RealmRepository;
import app.storage2.TimestampRangeQuery;

public final class RealmGlucoseReadingRepository implements GlucoseReadingRepository {

    public final RealmRepository<CgmValueEntity, GlucoseReading> store;

    public RealmGlucoseReadingRepository(
            RealmRepository<CgmValueEntity, GlucoseReading> store
    ) {
        this.store = store;
    }

    @Override
    public void saveAll(ArrayList models) {
        store.storeAll(models);
    }

    @Override
    public boolean existsAt(ZonedDateTime zonedDateTime) {
        Ref.BooleanRef found = new Ref.BooleanRef();
        // The query runs inside a transaction and reports its result through the ref
        try (Realm realm = store.realmProvider.getRealm()) {
            realm.executeTransaction(new ExistenceQuery(GlucoseReading.class, "timestampDate", zonedDateTime, found, 0));
        }
        // This stays false unless the query sets it, so a time with no reading reports false.
        return found.element;
    }

    @Override
    public CgmValueEntity findAt(ZonedDateTime currentZonedDateTime) {
        Intrinsics.checkNotNullParameter(currentZonedDateTime, "currentZonedDateTime");
        Ref.ObjectRef result = new Ref.ObjectRef();
        try (Realm realm = store.realmProvider.getRealm()) {
            realm.executeTransaction(new LatestByTimestampQuery(currentZonedDateTime, result, store));
        }
        // This is null when the query stores nothing in the ref.
        return (CgmValueEntity) result.element;
    }

    @Override
    public List<CgmValueEntity> findBetween(
            ZonedDateTime start,
            ZonedDateTime end
    ) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        Ref.ObjectRef result = new Ref.ObjectRef();
        // Preset to an empty list, so the method returns an empty list rather than null if the
        // query leaves the ref unset.
        result.element = CollectionsKt.emptyList();
        try (Realm realm = store.realmProvider.getRealm()) {
            realm.executeTransaction(new TimestampRangeQuery(result, start, end, store));
        }
        return (List) result.element;
    }

    @Override
    public void deleteOlderThan(ZonedDateTime date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Converted to a Date to compare against the Date-typed timestampDate. lessThan is strict,
        // so a reading exactly at the limit is kept.
        Date limit = Date.from(date.toInstant());
        try (Realm realm = store.realmProvider.getRealm()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm transaction) {
                    // All matching readings are deleted within this one transaction.
                    transaction.where(GlucoseReading.class).lessThan("timestampDate", limit).findAll().deleteAllFromRealm();
                }
            });
        }
    }
}
