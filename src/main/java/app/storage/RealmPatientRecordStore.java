/*
 * Keeps CGM device records for patients in a RealmRepository, keyed by the patient's FHIR id.
 * exists asks the repository whether a record with a matching "patientId" is stored. findByFhirId
 * loads every entry and keeps those whose fhirId equals the argument. replaceAll loops on isStored
 * for that patient, then stores a rebuilt copy of each given device.
 */
package app.storage;

import app.cgm.ConnectedCgmEntity;

import app.cgm.domain.CgmModel;
import app.cgm.domain.CgmType;
import app.cgm.domain.ConnectionStatus;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.storage2.RealmRepository;

public final class RealmPatientRecordStore implements PatientRecordStore {

    /**
     * The repository is the only state, given at construction and shared by all three methods.
     */
    public final RealmRepository<ConnectedCgmEntity, PatientRecord> store;

    public RealmPatientRecordStore(
            RealmRepository<ConnectedCgmEntity, PatientRecord> store
    ) {
        this.store = store;
    }

    @Override
    public boolean exists(String fhirId) {
        Intrinsics.checkNotNullParameter(fhirId, "fhirId");
        return this.store.isStored(
                "patientId",
                fhirId,
                PatientRecord.class
        );
    }

    @Override
    public ArrayList findByFhirId(String fhirId) {
        ArrayList records = new ArrayList();
        // Matching happens in memory: every entry is loaded and cast to ConnectedCgmEntity, so any
        // other element type throws ClassCastException.
        for (Object element : this.store.loadAll(PatientRecord.class)) {
            // areEqual treats two nulls as equal, so a null fhirId matches entries whose fhirId is
            // null.
            boolean isMatch = Intrinsics.areEqual(
                    ((ConnectedCgmEntity) element).fhirId,
                    fhirId
            );
            if (isMatch) {
                records.add(element);
            }
        }
        // Returns an empty list, not null, when nothing matches.
        return records;
    }

    @Override
    public void replaceAll(String fhirId, ArrayList cgmDevices) {
        Intrinsics.checkNotNullParameter(fhirId, "fhirId");
        // The patient's devices stored before are removed first (isStored deletes the first match)
        while (this.store.isStored("patientId", fhirId, PatientRecord.class)) {
        }

        // Each device is stored again as a copy bound to the given patient
        for (Object element : cgmDevices) {
            ConnectedCgmEntity currentEntity = (ConnectedCgmEntity) element;
            String id = currentEntity.cgmDeviceId;
            String fhirId2 = fhirId;
            String metadata = currentEntity.cgmMetadata;
            CgmModel model = currentEntity.cgmModel;
            ConnectionStatus status = currentEntity.cgmStatus;
            CgmType type = currentEntity.cgmType;
            // If any field is null, this throws mid-loop, and devices stored earlier in the loop
            // stay stored.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(metadata, "metadata");
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(type, "type");
            // The copy takes the fhirId argument, not the device's own fhirId.
            ConnectedCgmEntity newEntity = new ConnectedCgmEntity(
                    id,
                    metadata,
                    model,
                    status,
                    type,
                    fhirId2
            );
            this.store.store(newEntity);
        }
    }
}
