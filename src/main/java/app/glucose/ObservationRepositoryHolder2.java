package app.glucose;

import app.storage.LastRequestTimestampStore;

public final class ObservationRepositoryHolder2 {
    public final LastRequestTimestampStore observationRepository;
    /** The store, as the dashboard's sync saves the time of its CGM-values requests. */
    public final LastRequestTimestampStore repository;

    public ObservationRepositoryHolder2(LastRequestTimestampStore repository) {
        // Both fields point to the same store, so reads and writes through either name are shared.
        this.observationRepository = repository;
        this.repository = repository;
    }
}
