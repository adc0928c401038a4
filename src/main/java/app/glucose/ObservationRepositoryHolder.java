/*
 * Holds one LastRequestTimestampStore, set at construction, in a public field.
 */
package app.glucose;

import app.storage.LastRequestTimestampStore;

public final class ObservationRepositoryHolder {
    public final LastRequestTimestampStore observationRepository;

    public ObservationRepositoryHolder(LastRequestTimestampStore repository) {
        this.observationRepository = repository;
    }
}
