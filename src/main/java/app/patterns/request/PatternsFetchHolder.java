/*
 * Holds one LocalDataSource, exposed as fetchService and fixed at construction.
 */
package app.patterns.request;

import app.network.api.LocalDataSource;

public final class PatternsFetchHolder {
    public final LocalDataSource fetchService;

    public PatternsFetchHolder(LocalDataSource localDataSource) {
        this.fetchService = localDataSource;
    }
}
