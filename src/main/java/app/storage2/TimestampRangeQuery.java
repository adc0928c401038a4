/*
 * Realm transaction that collects every GlucoseReading whose timestampDate lies between start and
 * end, both inclusive, sorted earliest first. It maps each one through the owning repository's
 * mapper and puts the list in the caller's ObjectRef. Unlike the single-bound queries, it converts
 * both bounds by their real instants rather than reinterpreting the wall-clock time.
 */
package app.storage2;

import collections.CollectionUtils;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmAny;
import io.realm.d0_2;
import io.realm.internal.OsResults;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;

import app.storage.GlucoseReading;
import runtime.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class TimestampRangeQuery implements Realm.Transaction {

    public final ObjectRef result;

    public final java.lang.Class dataType = GlucoseReading.class;

    public final String fieldName = "timestampDate";

    public final ZonedDateTime start;

    public final ZonedDateTime end;

    public final RealmRepository owner;

    public TimestampRangeQuery(
        final ObjectRef result,
        final ZonedDateTime start,
        final ZonedDateTime end,
        final RealmRepository owner) {
        this.result = result;
        this.start = start;
        this.end = end;
        this.owner = owner;
    }

    @Override
    public final void e(Realm realmInstance) {
        final ObjectRef result = this.result;
        final Class dataSourceType = dataType;
        final String fieldName = this.fieldName;
        final ZonedDateTime start = this.start;
        final ZonedDateTime end = this.end;
        final RealmRepository repository = this.owner;
        final RealmQuery query = realmInstance.where(dataSourceType);
        // toInstant keeps the moment itself: 08:00 at UTC+2 becomes 06:00 UTC whatever the device
        // zone.
        final Date dateStart = Date.from(start.toInstant());
        final Date dateEnd = Date.from(end.toInstant());

        // Keeps values between both timestamps, inclusive
        final Realm queryRealm = query.a;
        queryRealm.checkIfValid();
        final OsKeyPathMapping keyPathMapping = queryRealm.l.e;
        final RealmAny[] arguments = {RealmAny.valueOf(dateStart), RealmAny.valueOf(dateEnd)};
        final TableQuery tableQuery = query.b;
        // $0 binds the start date and $1 the end date; if start is after end, no reading can
        // satisfy both bounds and the list comes back empty.
        final String predicate = "(" + TableQuery.a(fieldName) + " >= $0 AND " + TableQuery.a(fieldName) + " <= $1)";
        d0_2.a(tableQuery, keyPathMapping, predicate, arguments);
        tableQuery.g = false;

        // Sorts with the earliest value first
        queryRealm.checkIfValid();
        final Sort order = Sort.ASCENDING;
        queryRealm.checkIfValid();
        final Sort[] sortOrders = {order};
        queryRealm.checkIfValid();
        // The ascending sort on the filtered field fixes the order in which the loop below adds
        // models.
        tableQuery.d(queryRealm.l.e, new String[] {fieldName}, sortOrders);
        final RealmResults resultsList = query.b();

        // The size argument only sets the initial capacity; the contents come from the loop.
        final ArrayList mapped = new ArrayList(
            CollectionUtils.collectionSizeOrDefault(resultsList, 10));
        final OsResults.a_2 iterator = resultsList.new c_2();
        while (iterator.hasNext()) {
            final RealmObject realmObject = (RealmObject) iterator.next();
            Intrinsics.c(realmObject);
            // Each reading is mapped in sorted order, so the list keeps its earliest-first order.
            final Object mappedObj = repository.mapper.fromRealm(realmObject);
            mapped.add(mappedObj);
        }
        // Set to a new list even when nothing matched, so the ref never holds null after a
        // successful run.
        result.element = mapped;
    }
}
