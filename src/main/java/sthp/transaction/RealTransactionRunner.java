/*
 * Runs one Realm write per call. It opens a Realm from the holder's provider, executes a
 * TransactionAction(9) inside a transaction, and closes the instance before returning Unit.
 */
package sthp.transaction;

import ao.CoroutineUtils;

import kotlin.Unit;

import io.realm.Realm;

import l2.TransactionAction;

public final class RealTransactionRunner implements TransactionRunner {
    public final DatabaseHolder useCaseHolder;

    public RealTransactionRunner(DatabaseHolder useCaseHolder) {
        this.useCaseHolder = useCaseHolder;
    }

    @Override
    public final Unit runInTransaction() {
        // The Realm instance is closed on both the success and the failure path.
        Realm realmInstance = useCaseHolder.databaseProvider.open();
        try {
            realmInstance.executeTransaction(new TransactionAction(9));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable error) {
            try {
                // The error is rethrown unchanged while the finally block closes the Realm, so
                // callers see the original failure.
                throw error;
            } finally {
                CoroutineUtils.closeFinally(realmInstance, error);
            }
        }
        CoroutineUtils.closeFinally(realmInstance, null);
        return Unit.INSTANCE;
    }
}
