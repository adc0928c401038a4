package app.glucose;

import app.storage.LastRequestTimestampStore;

public final class ObservationRepositoryHolder2 {
    public final LastRequestTimestampStore observationRepository;

    public ObservationRepositoryHolder2(LastRequestTimestampStore repository) {
        this.observationRepository = repository;
    }
}
