/*
 * A Realm-stored record of a connected CGM device, keyed by id, holding the patient id plus
 * metadata, model, status and type as strings. Besides the plain getters and setters, a second set
 * of accessors exposes four of the same fields under other names. Each of those fields can
 * therefore be read or written two ways.
 */
package app.storage;

import io.realm.RealmObject;

public class PatientRecord extends RealmObject {
    public String patientId = "";
    /**
     * The primary key is id, not patientId, so one patient can have several records.
     */
    @io.realm.annotations.PrimaryKey
    public String id;
    public String metadata;
    public String model;
    public String status;
    public String type;

    public PatientRecord() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    // the fields under the names the connected-CGM mapper (EntityMapper) uses: the device's metadata
    // as its name, the patient it belongs to as its details

    public String getName() {
        // name is an alias for metadata: setName overwrites metadata, and setMetadata changes what
        // getName returns.
        return metadata;
    }

    public void setName(String name) {
        this.metadata = name;
    }

    public String getConnectionStatus() {
        return status;
    }

    public void setConnectionStatus(String status) {
        this.status = status;
    }

    public String getDeviceType() {
        return type;
    }

    public void setDeviceType(String type) {
        this.type = type;
    }

    public String getDetails() {
        // details is patientId under another name. setDetails changes which patient the record
        // belongs to, as seen by any query on the patientId field.
        return patientId;
    }

    public void setDetails(String details) {
        this.patientId = details;
    }
}
