/*
 * Wraps one SessionApi in a public final field that the constructor sets and nothing reassigns.
 */
package app.dashboard.domain;

import app.network.api.SessionApi;

public final class PatientUseCaseHolder {
    public final SessionApi patientRepository;

    public PatientUseCaseHolder(SessionApi patientRepository) {
        this.patientRepository = patientRepository;
    }
}
