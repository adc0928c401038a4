/*
 * Wraps one PatientRecordStore under two public fields that both point to the same instance, and
 * getRepository returns it as well.
 */
package app.glucose;

import app.storage.PatientRecordStore;

public final class PatientRepositoryHolder {
    public final PatientRecordStore patientRepository;
    /** The store, as the connections screen (BraneViaViewModel) names it. */
    public final PatientRecordStore dataSource;

    public PatientRepositoryHolder(PatientRecordStore repository) {
        this.patientRepository = repository;
        this.dataSource = repository;
    }

    public final PatientRecordStore getRepository() {
        return this.patientRepository;
    }
}
