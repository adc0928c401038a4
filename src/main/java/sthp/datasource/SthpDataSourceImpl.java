/*
 * Implements SthpDataSource by keeping the LocalSource passed to its constructor; it declares no
 * methods.
 */
package sthp.datasource;

import n9.LocalSource;

import ng.SthpDataSource;

public final class SthpDataSourceImpl implements SthpDataSource {

    public final LocalSource localSource;

    public SthpDataSourceImpl(LocalSource localSource) {
        this.localSource = localSource;
    }
}
