/*
 * Realm transaction that answers a yes/no question about stored objects and writes the answer into
 * a caller-owned BooleanRef, which the caller reads after the transaction ends. The mode field
 * picks the check: mode 0 looks for any object whose date field lies strictly before a
 * ZonedDateTime, and any other mode runs an identifier check on a String value.
 * RealmRepository.isStored uses mode 1.
 */
package app.storage2;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmAny;
import io.realm.d0_2;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.RealmResults;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

import kotlin.jvm.internal.Ref.BooleanRef;
import runtime.Intrinsics;

public final class ExistenceQuery implements Realm.Transaction {
    public final Class dataType;

    public final String fieldName;

    public final Object value;

    public final BooleanRef result;

    /**
     * Must match the type of value: 0 needs a ZonedDateTime and any other mode needs a String,
     * otherwise the cast in e throws ClassCastException.
     */
    public final int mode;

    public ExistenceQuery(
        final Class dataType,
        final String fieldName,
        final Object value,
        final BooleanRef result,
        final int mode
    ) {
        this.mode = mode;
        this.dataType = dataType;
        this.fieldName = fieldName;
        this.value = value;
        this.result = result;
    }

    @Override
    public final void e(Realm realm) {
        switch (mode) {
            case 0:
                Class objectType = dataType;
                String fieldName = this.fieldName;
                ZonedDateTime timestamp = (ZonedDateTime) value;
                BooleanRef result = this.result;
                Intrinsics.f(objectType, "$objectType");
                Intrinsics.f(fieldName, "$fieldName");
                Intrinsics.f(timestamp, "$timestamp");
                Intrinsics.f(result, "$result");

                RealmQuery query = realm.where(objectType);
                // withZoneSameLocal keeps the wall-clock time and reinterprets it in the device
                // zone: 08:00 at UTC+2 becomes 08:00 UTC on a UTC device, two hours later than the
                // instant passed in.
                Date date = Date.from(timestamp
                    .withZoneSameLocal(ZoneId.systemDefault())
                    .toInstant());

                // Keeps values before the given timestamp
                Realm queryRealm = query.a;
                queryRealm.checkIfValid();
                OsKeyPathMapping keyPathMapping = queryRealm.l.e;
                RealmAny[] arguments = {RealmAny.valueOf(date)};
                TableQuery tableQuery = query.b;
                // $0 binds to arguments[0], and the strict comparison means an object stamped
                // exactly at the converted date does not count.
                String predicate = TableQuery.a(fieldName) + " < $0";
                d0_2.a(tableQuery, keyPathMapping, predicate, arguments);
                tableQuery.g = false;

                RealmResults results = query.b();
                final boolean exists;
                results.d.d();
                // Any match at all makes the answer true, and an empty result gives false.
                if (results.size() > 0) {
                    results.e.a();
                    exists = true;
                } else {
                    exists = false;
                }
                result.element = exists;
                break;
            default:
                Class sourceType = dataType;
                String identifierName = this.fieldName;
                String value = (String) this.value;
                BooleanRef resultRef = this.result;
                Intrinsics.f(sourceType, "$dataSourceType");
                Intrinsics.f(identifierName, "$identifierName");
                Intrinsics.f(value, "$identifierValue");
                Intrinsics.f(resultRef, "$result");

                // This branch hands the name and value to query2.a, then sets the result from the
                // matches only if the check on them passes; otherwise it throws
                // IllegalStateException.
                RealmQuery query2 = realm.where(sourceType);
                query2.a(identifierName, value);
                RealmResults results2 = query2.b();

                boolean exists2 = results2.d.t();
                if (exists2) {
                    resultRef.element = results2.e.c();
                } else {
                    throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
                }
        }
    }
}
