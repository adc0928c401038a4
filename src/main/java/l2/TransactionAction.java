package l2;

import io.realm.Realm;

/** The database's transactions from R8's merged lambda group; 9 empties the database (clean-up on logout). */
public final class TransactionAction implements Realm.Transaction {
    public final int action;

    public TransactionAction(int action) {
        this.action = action;
    }

    @Override
    public void execute(Realm realm) {
        // Only code 9 is handled; any other code throws rather than running as a silent no-op.
        if (action != 9) {
            throw new IllegalArgumentException("Unknown database transaction " + action);
        }
        realm.deleteAll();
    }
}
