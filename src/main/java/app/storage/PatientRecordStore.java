package app.storage;

import java.util.ArrayList;

public interface PatientRecordStore {
    boolean exists(String patientId);
    ArrayList findByFhirId(String fhirId);
    void replaceAll(String fhirId, ArrayList cgmDevices);
}
