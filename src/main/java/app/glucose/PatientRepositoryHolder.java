package app.glucose;

import app.storage.PatientRecordStore;

public final class PatientRepositoryHolder {
    public final PatientRecordStore patientRepository;

    public PatientRepositoryHolder(PatientRecordStore repository) {
        this.patientRepository = repository;
    }

    public final PatientRecordStore getRepository() {
        return this.patientRepository;
    }
}
