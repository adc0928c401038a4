package app.storage2;

import collections.CollectionUtils;

import io.realm.RealmQuery;
import io.realm.b0_2;
import io.realm.c0_2;
import io.realm.d0_2;
import io.realm.internal.OsResults;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.p0_2;
import io.realm.s0_2;
import io.realm.v0_2;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;

import app.storage.GlucoseReading;
import runtime.Intrinsics;
import runtime.ObjectRef;

public final class TimestampRangeQuery implements b0_2.a_2 {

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
    public final void e(b0_2 realmInstance) {
        final ObjectRef result = this.result;
        final Class dataSourceType = dataType;
        final String fieldName = this.fieldName;
        final ZonedDateTime start = this.start;
        final ZonedDateTime end = this.end;
        final RealmRepository repository = this.owner;
        final RealmQuery query = realmInstance.G(dataSourceType);
        final Date dateStart = Date.from(start.toInstant());
        final Date dateEnd = Date.from(end.toInstant());

        // Keeps values between both timestamps, inclusive
        final b0_2 queryRealm = query.a;
        queryRealm.d();
        final OsKeyPathMapping keyPathMapping = queryRealm.l.e;
        final c0_2[] arguments = {c0_2.b(dateStart), c0_2.b(dateEnd)};
        final TableQuery tableQuery = query.b;
        final String predicate = "(" + TableQuery.a(fieldName) + " >= $0 AND " + TableQuery.a(fieldName) + " <= $1)";
        d0_2.a(tableQuery, keyPathMapping, predicate, arguments);
        tableQuery.g = false;

        // Sorts with the earliest value first
        queryRealm.d();
        final v0_2 order = v0_2.ASCENDING;
        queryRealm.d();
        final v0_2[] sortOrders = {order};
        queryRealm.d();
        tableQuery.d(queryRealm.l.e, new String[] {fieldName}, sortOrders);
        final s0_2 resultsList = query.b();

        final ArrayList mapped = new ArrayList(
            CollectionUtils.collectionSizeOrDefault(resultsList, 10));
        final OsResults.a_2 iterator = resultsList.new c_2();
        while (iterator.hasNext()) {
            final p0_2 realmObject = (p0_2) iterator.next();
            Intrinsics.c(realmObject);
            final Object mappedObj = repository.mapper.fromRealm(realmObject);
            mapped.add(mappedObj);
        }
        result.d = mapped;
    }
}
