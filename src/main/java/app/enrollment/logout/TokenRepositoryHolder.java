package app.enrollment.logout;

import sthp.transaction.TransactionRunner;

public final class TokenRepositoryHolder {
    public final TransactionRunner tokenRepository;

    public TokenRepositoryHolder(TransactionRunner tokenRepository) {
        this.tokenRepository = tokenRepository;
    }

    /** Deletes the stored data of the user signed in before (the database's transaction that empties it). */
    public final void clear() {
        // clear() adds nothing around the call: no arguments, no result and no error handling of
        // its own.
        this.tokenRepository.runInTransaction();
    }
}
