/*
 * Converts between app entities and Realm storage objects in both directions, picking one pair by
 * the variant fixed at construction. Variant 0 maps ConnectedCgmEntity to and from PatientRecord,
 * and every other variant maps SleepPredictionEntity to and from PatternEntity. toRealm copies
 * fields into a Realm object and returns it. fromRealm builds a new entity from the stored fields,
 * replacing most nulls with fixed defaults.
 */
package app.mapping;

import app.cgm.ConnectedCgmEntity;
import app.patterns.store.PatternEntity;
import app.realmconvert.RealmMapper;
import app.sleep.SleepPredictionEntity;
import app.storage.PatientRecord;

import app.cgm.domain.CgmModel;
import app.cgm.domain.CgmType;
import app.cgm.domain.ConnectionStatus;

import io.realm.RealmObject;

import rl.Intrinsics;

public final class EntityMapper implements RealmMapper {
    /**
     * Only 0 is special-cased, so 1, 2 or -1 all select the sleep prediction mapping.
     */
    public final int variant;

    public EntityMapper(int i) {
        this.variant = i;
    }

    @Override
    public final RealmObject toRealm(Object obj, RealmObject realmObject) {
        switch (this.variant) {
            case 0:
                ConnectedCgmEntity cgmEntity = (ConnectedCgmEntity) obj;
                Intrinsics.f(cgmEntity, "from");
                // Reusing a passed PatientRecord updates that record in place; any other argument,
                // including null, leads to a new record.
                PatientRecord record = realmObject instanceof PatientRecord ?
                (PatientRecord) realmObject : new PatientRecord();
                record.setId(cgmEntity.id);
                record.setName(cgmEntity.name);
                // Enums are stored by constant name and read back with valueOf, so renaming a
                // constant makes older stored records fail to load.
                record.setModel(cgmEntity.model.name());
                record.setConnectionStatus(cgmEntity.connectionStatus.name());
                record.setDeviceType(cgmEntity.deviceType.name());
                String details = cgmEntity.details;
                Intrinsics.f(details, "<set-?>");
                record.setDetails(details);
                return record;
            default:
                SleepPredictionEntity predictionEntity = (SleepPredictionEntity) obj;
                Intrinsics.f(predictionEntity, "from");
                PatternEntity newRealmObject = realmObject instanceof PatternEntity ?
                (PatternEntity) realmObject : new PatternEntity();
                String fhirId = predictionEntity.fhirId;
                Intrinsics.f(fhirId, "<set-?>");
                (newRealmObject).setFhirId(fhirId);
                (newRealmObject).setValue(predictionEntity.calibratedProbabilityHypo);
                (newRealmObject).setDescription(predictionEntity.timestamp);
                (newRealmObject).setCount(predictionEntity.timing);
                (newRealmObject).setLevel(predictionEntity.level);
                return newRealmObject;
        }
    }

    @Override
    public final Object fromRealm(RealmObject realmObject) {
        Double d;
        switch (this.variant) {
            case 0:
                PatientRecord record = (PatientRecord) realmObject;
                String id = record.getId();
                String idValue = id == null ? "" : id;
                String name = record.getName();
                String nameValue = name == null ? "" : name;
                String model = record.getModel();
                // A missing model, status or type falls back to CGM_SIMULATOR, DISCONNECTED or
                // CGM, so a record holding only an id and a name still loads.
                if (model == null) {
                    model = "CGM_SIMULATOR";
                }
                // valueOf throws IllegalArgumentException when the stored name matches no
                // constant, so an unknown non-null string is not replaced by the default.
                CgmModel cgmModel = CgmModel.valueOf(model);
                String status = record.getConnectionStatus();
                if (status == null) {
                    status = "DISCONNECTED";
                }
                ConnectionStatus connectionStatus = ConnectionStatus.valueOf(status);
                String type = record.getDeviceType();
                if (type == null) {
                    type = "CGM";
                }
                CgmType deviceType = CgmType.valueOf(type);
                String details = record.getDetails();
                // Details gets no default, so a stored null reaches the entity as null, while a
                // null id or name becomes an empty string.
                return new ConnectedCgmEntity(idValue, nameValue, cgmModel, connectionStatus, deviceType, details);
            default:
                PatternEntity realmobject = (PatternEntity) realmObject;
                String string = realmobject.getFhirId();
                Double value = realmobject.getValue();
                // A null value reads as 0.0, a null count or level as 0, and a null description as
                // the empty string; fhirId is passed through unchanged.
                if (value != null) {
                    d = value.doubleValue();
                } else {
                    d = 0.0;
                }
                double value2 = d;
                Integer count = realmobject.getCount();
                int i;
                if (count != null) {
                    i = count.intValue();
                } else {
                    i = 0;
                }
                // The count is copied out here because i is reused below for the level.
                int i1 = i;
                String description = realmobject.getDescription();
                if (description == null) {
                    description = "";
                }
                String string2 = description;
                Integer level = realmobject.getLevel();
                if (level != null) {
                    i = level.intValue();
                } else {
                    i = 0;
                }
                return new SleepPredictionEntity(string, value2, i1, string2, i);
        }
    }
}
