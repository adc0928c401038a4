/*
 * Realm transaction that finds the first object of a given type whose named field equals a String,
 * maps it through the owning repository's mapper and stores the model in the caller's ObjectRef.
 * RealmRepository.findByIdentifier uses it.
 */
package app.storage2;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmObject;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class ObjectLookupQuery implements Realm.Transaction {
    public final Class dataType;
    public final String identifierName;
    public final String identifierValue;
    public final ObjectRef result;
    public final RealmRepository owner;

    public ObjectLookupQuery(
        final Class dataType,
        final java.lang.String identifierName,
        final java.lang.String identifierValue,
        final ObjectRef result,
        final RealmRepository owner) {
        this.dataType = dataType;
        this.identifierName = identifierName;
        this.identifierValue = identifierValue;
        this.result = result;
        this.owner = owner;
    }

    @Override
    public final void execute(final Realm realmInstance) {
        final Class dataSourceType = dataType;
        final String identifierName = this.identifierName;
        final String identifierValue = this.identifierValue;
        final ObjectRef result = this.result;
        final RealmRepository repository = owner;

        RealmQuery query = realmInstance.where(dataSourceType);
        query.equalTo(identifierName, identifierValue);

        // findFirst returns null when nothing matches, and when several objects match only one is
        // taken.
        final RealmObject obj = (RealmObject) query.findFirst();

        final Object mapped = obj != null
            ? repository.mapper.fromRealm(obj)
            : null;
        // The ref ends as null when no object matched, and findByIdentifier returns that null to
        // its caller.
        result.element = mapped;
    }
}
