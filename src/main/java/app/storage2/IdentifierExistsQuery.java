package app.storage2;

import io.realm.RealmQuery;
import io.realm.b0_2;
import io.realm.y_2;

import runtime.BooleanRef;

public final class IdentifierExistsQuery implements b0_2.a_2 {

    public final java.lang.Class dataType;

    public final java.lang.String identifierName;

    public final java.lang.String identifierValue;

    public final BooleanRef result;

    public IdentifierExistsQuery(
        final java.lang.Class dataType,
        final java.lang.String identifierName,
        final java.lang.String identifierValue,
        final BooleanRef result) {
        this.dataType = dataType;
        this.identifierName = identifierName;
        this.identifierValue = identifierValue;
        this.result = result;
    }

    @Override
    public final void e(b0_2 realmInstance) {
        Class dataSourceType = dataType;
        String identifierName = this.identifierName;
        String identifierValue = this.identifierValue;
        BooleanRef result = this.result;

        RealmQuery query = realmInstance.G(dataSourceType);
        query.a(identifierName, identifierValue);
        y_2 resultsList = query.b();

        final boolean exists;
        resultsList.d.d();
        if (resultsList.size() > 0) {
            resultsList.e.a();
            exists = true;
        } else {
            exists = false;
        }
        result.d = exists;
    }
}
