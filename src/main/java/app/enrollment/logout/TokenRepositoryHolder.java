package app.enrollment.logout;

import sthp.transaction.TransactionRunner;

public final class TokenRepositoryHolder {
    public final TransactionRunner tokenRepository;

    public TokenRepositoryHolder(TransactionRunner tokenRepository) {
        this.tokenRepository = tokenRepository;
    }
}
