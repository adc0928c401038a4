package app.storage2;

import io.realm.RealmQuery;
import io.realm.b0_2;
import io.realm.p0_2;

import runtime.ObjectRef;

public final class ObjectLookupQuery implements b0_2.a_2 {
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
    public final void e(final b0_2 realmInstance) {
        final Class dataSourceType = dataType;
        final String identifierName = this.identifierName;
        final String identifierValue = this.identifierValue;
        final ObjectRef result = this.result;
        final RealmRepository repository = owner;

        RealmQuery query = realmInstance.G(dataSourceType);
        query.a(identifierName, identifierValue);

        final p0_2 obj = (p0_2) query.c();

        final Object mapped = obj != null
            ? repository.mapper.fromRealm(obj)
            : null;
        result.d = mapped;
    }
}
