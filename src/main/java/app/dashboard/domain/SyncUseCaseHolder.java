/*
 * Wraps one StudyEnrollmentApi in a public final field that the constructor sets and nothing
 * reassigns.
 */
package app.dashboard.domain;

import app.integration.api.StudyEnrollmentApi;

public final class SyncUseCaseHolder {
    public final StudyEnrollmentApi syncRepository;

    public SyncUseCaseHolder(StudyEnrollmentApi syncRepository) {
        this.syncRepository = syncRepository;
    }
}
