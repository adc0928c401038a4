package clinicaldatadomain;

import app.network.clinicaldata.ClinicalDataApi;

/** The repository of the clinical-data observations that the network module provides, over its {@link ClinicalDataApi}. */
public final class ClinicalDataRepository {
    /**
     * Public, so callers use the API through this field directly.
     */
    public final ClinicalDataApi api;

    public ClinicalDataRepository(ClinicalDataApi api) {
        this.api = api;
    }
}
