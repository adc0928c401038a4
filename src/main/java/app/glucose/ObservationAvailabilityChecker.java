/*
 * Reports whether the patient store holds any observation for a FHIR id. It is true exactly when
 * the returned list is non-empty.
 */
package app.glucose;

import rl.Intrinsics;

import app.storage.PatientRecordStore;

public final class ObservationAvailabilityChecker {
    public final PatientRecordStore patientRepository;

    public ObservationAvailabilityChecker(PatientRecordStore repository) {
        this.patientRepository = repository;
    }

    public final boolean hasObservations(String fhirId) {
        Intrinsics.f(fhirId, "fhirId");
        return !this.patientRepository.findObservations(fhirId).isEmpty();
    }
}
