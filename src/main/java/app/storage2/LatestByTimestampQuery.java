package app.storage2;

import app.storage.GlucoseReading;
import io.realm.RealmQuery;
import io.realm.b0_2;
import io.realm.c0_2;
import io.realm.d0_2;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.p0_2;
import io.realm.v0_2;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

import runtime.ObjectRef;

public final class LatestByTimestampQuery implements b0_2.a_2 {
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
    public final void e(b0_2 realmInstance) {
        Class dataSourceType = dataType;
        String sortIdentifierName = fieldName;
        ZonedDateTime sortValue = timestamp;
        ObjectRef result = this.result;
        RealmRepository repository = owner;

        final RealmQuery query = realmInstance.G(dataSourceType);
        Date date = Date.from(sortValue
            .withZoneSameLocal(ZoneId.systemDefault())
            .toInstant());

        // Keeps values up to and including the given timestamp
        final b0_2 queryRealm = query.a;
        queryRealm.d();
        final OsKeyPathMapping keyPathMapping = queryRealm.l.e;
        final c0_2[] arguments = {c0_2.b(date)};
        final TableQuery tableQuery = query.b;
        final String predicate = TableQuery.a(sortIdentifierName) + " <= $0";
        d0_2.a(tableQuery, keyPathMapping, predicate, arguments);
        tableQuery.g = false;

        // Sorts with the latest value first
        final v0_2 order = v0_2.DESCENDING;
        queryRealm.d();
        final v0_2[] sortOrders = {order};
        queryRealm.d();
        tableQuery.d(queryRealm.l.e, new String[] {sortIdentifierName}, sortOrders);

        final p0_2 realmObject = (p0_2) query.c();

        final Object mapped = realmObject != null
            ? repository.mapper.fromRealm(realmObject)
            : null;
        result.d = mapped;
    }
}
