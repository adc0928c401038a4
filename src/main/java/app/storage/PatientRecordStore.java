package app.storage;

import java.util.ArrayList;

public interface PatientRecordStore {
    boolean exists(String patientId);
    ArrayList findByFhirId(String fhirId);
    void replaceAll(String fhirId, ArrayList cgmDevices);

    // as the CGM callers name them: the patient's connected CGMs kept on the device

    default ArrayList findObservations(String fhirId) {
        return findByFhirId(fhirId);
    }

    default ArrayList getConnectedCgms(String fhirId) {
        return findByFhirId(fhirId);
    }

    default ArrayList getCgmDevices(String fhirId) {
        return findByFhirId(fhirId);
    }
}
