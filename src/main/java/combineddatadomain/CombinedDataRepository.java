package combineddatadomain;

import app.sync5.CombinedDataApi;

/** The repository of the combined logbook data that the network module provides, over its {@link CombinedDataApi}. */
public final class CombinedDataRepository {
    /**
     * Public so callers reach the API directly; the repository adds no behaviour.
     */
    public final CombinedDataApi api;

    public CombinedDataRepository(CombinedDataApi api) {
        this.api = api;
    }
}
