/*
 * Holds one LocalDataSource, exposed as client and fixed at construction.
 */
package app.patterns.request;

import app.network.api.LocalDataSource;

public final class PatternsClientHolder {
    public final LocalDataSource client;

    public PatternsClientHolder(LocalDataSource localDataSource) {
        this.client = localDataSource;
    }
}
