/*
 * Realm transaction that sets the caller's BooleanRef to whether at least one object of the given
 * type has the named field equal to the given String. RealmRepository.contains builds it, runs it
 * and then reads the flag.
 */
package app.storage2;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmResults;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class IdentifierExistsQuery implements Realm.Transaction {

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
    public final void execute(Realm realmInstance) {
        Class dataSourceType = dataType;
        String identifierName = this.identifierName;
        String identifierValue = this.identifierValue;
        BooleanRef result = this.result;

        RealmQuery query = realmInstance.where(dataSourceType);
        query.equalTo(identifierName, identifierValue);
        RealmResults resultsList = query.findAll();

        final boolean exists;
        // findAll is used only for its size: zero matches gives false, and one or more gives true.
        if (resultsList.size() > 0) {
            exists = true;
        } else {
            exists = false;
        }
        // Written on every successful run, so the flag never keeps a value from before the
        // transaction.
        result.element = exists;
    }
}
