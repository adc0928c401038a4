/*
 * Holds one LocalDataSource, exposed as cache and fixed at construction.
 */
package app.patterns.request;

import app.network.api.LocalDataSource;

public final class PatternsCacheHolder {

    public final LocalDataSource cache;

    public PatternsCacheHolder(LocalDataSource localDataSource) {
        this.cache = localDataSource;
    }
}
