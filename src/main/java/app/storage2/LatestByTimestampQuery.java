/*
 * Realm transaction that looks up the newest GlucoseReading whose timestampDate is at or before a
 * given time and puts the mapped model, or null, in the caller's ObjectRef. The filter and the
 * descending sort are both set on the same TableQuery before the object is read, and the owning
 * repository's mapper converts it.
 */
package app.storage2;

import app.storage.GlucoseReading;
import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmAny;
import io.realm.d0_2;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.RealmObject;
import io.realm.Sort;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class LatestByTimestampQuery implements Realm.Transaction {
    public final java.lang.Class dataType = GlucoseReading.class;

    public final String fieldName = "timestampDate";

    public final ZonedDateTime timestamp;

    public final ObjectRef result;

    public final RealmRepository owner;

    public LatestByTimestampQuery(
        final ZonedDateTime timestamp,
        final ObjectRef result,
        final RealmRepository owner) {
        this.timestamp = timestamp;
        this.result = result;
        this.owner = owner;
    }

    @Override
    public final void e(Realm realmInstance) {
        Class dataSourceType = dataType;
        String sortIdentifierName = fieldName;
        ZonedDateTime sortValue = timestamp;
        ObjectRef result = this.result;
        RealmRepository repository = owner;

        final RealmQuery query = realmInstance.where(dataSourceType);
        // Uses the same wall-clock conversion as ExistenceQuery: 08:00 at UTC+2 is read as 08:00
        // in the device zone, so the cutoff moves when the two zones differ.
        Date date = Date.from(sortValue
            .withZoneSameLocal(ZoneId.systemDefault())
            .toInstant());

        // Keeps values up to and including the given timestamp
        final Realm queryRealm = query.a;
        queryRealm.checkIfValid();
        final OsKeyPathMapping keyPathMapping = queryRealm.l.e;
        final RealmAny[] arguments = {RealmAny.valueOf(date)};
        final TableQuery tableQuery = query.b;
        // Inclusive, so a reading stamped exactly at the cutoff still qualifies.
        final String predicate = TableQuery.a(sortIdentifierName) + " <= $0";
        d0_2.a(tableQuery, keyPathMapping, predicate, arguments);
        tableQuery.g = false;

        // Sorts with the latest value first
        final Sort order = Sort.DESCENDING;
        queryRealm.checkIfValid();
        final Sort[] sortOrders = {order};
        queryRealm.checkIfValid();
        // Sorting on the filtered field puts the latest qualifying reading first.
        tableQuery.d(queryRealm.l.e, new String[] {sortIdentifierName}, sortOrders);

        final RealmObject realmObject = (RealmObject) query.c();

        // No match leaves null in the ref, and the mapper is called only on a found object.
        final Object mapped = realmObject != null
            ? repository.mapper.fromRealm(realmObject)
            : null;
        result.element = mapped;
    }
}
