/*
 * Holds one LocalDataSource, exposed as syncService and fixed at construction.
 */
package app.patterns.request;

import app.network.api.LocalDataSource;

public final class PatternsSyncHolder {
    public final LocalDataSource syncService;

    public PatternsSyncHolder(LocalDataSource localDataSource) {
        this.syncService = localDataSource;
    }
}
