/*
 * Holds the RealmProvider from which RealTransactionRunner opens a Realm on each call.
 */
package sthp.transaction;

import app.storage2.RealmProvider;

public final class DatabaseHolder {
    public final RealmProvider databaseProvider;

    public DatabaseHolder(RealmProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
