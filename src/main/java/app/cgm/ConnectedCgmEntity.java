/*
 * Holds a connected CGM device record as six constructor values, each also stored under one or
 * more second field names, and maps it to a ConnectedCgm through getValue. getValue passes id,
 * metadata, model, status and type but not fhirId, so fhirId stays on the entity only. Equality
 * and hashing use only the six first fields; since every alias is assigned from the same argument,
 * two instances equal by those fields also hold equal aliases.
 */
package app.cgm;

import androidx.activity.g_2;
import androidx.fragment.app.p_2;

import app.cgm.domain.CgmModel;
import app.cgm.domain.CgmType;
import app.cgm.domain.ConnectedCgm;
import app.cgm.domain.ConnectionStatus;
import app.network.result.ValueSupplier;

import runtime.Intrinsics;

public final class ConnectedCgmEntity implements ValueSupplier {
    public final String fhirId;

    public final String id;

    public final String metadata;

    public final CgmModel model;

    public final ConnectionStatus status;

    public final CgmType type;

    // the same fields under the names the store (RealmPatientRecordStore) and the mapper (EntityMapper) read
    public final String cgmDeviceId;
    public final String cgmMetadata;
    public final CgmModel cgmModel;
    public final ConnectionStatus cgmStatus;
    public final CgmType cgmType;
    /**
     * Two aliases take values under unrelated names: name is assigned metadata and details is
     * assigned fhirId, as the constructor below shows.
     */
    public final String name;
    public final ConnectionStatus connectionStatus;
    public final CgmType deviceType;
    public final String details;

    public ConnectedCgmEntity(String id, String metadata, CgmModel model, ConnectionStatus status, CgmType type, String fhirId) {
        Intrinsics.f(id, "id");
        Intrinsics.f(metadata, "metadata");
        Intrinsics.f(model, "model");
        Intrinsics.f(status, "status");
        Intrinsics.f(type, "type");
        Intrinsics.f(fhirId, "fhirId");
        this.id = id;
        this.metadata = metadata;
        this.model = model;
        this.status = status;
        this.type = type;
        this.fhirId = fhirId;
        this.cgmDeviceId = id;
        this.cgmMetadata = metadata;
        this.cgmModel = model;
        this.cgmStatus = status;
        this.cgmType = type;
        this.name = metadata;
        this.connectionStatus = status;
        this.deviceType = type;
        this.details = fhirId;
    }

    @Override 
    public final Object getValue() {
        return new ConnectedCgm(this.id, this.metadata, this.model, this.status, this.type);
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedCgmEntity)) {
            return false;
        }
        ConnectedCgmEntity connectedCgmEntity = (ConnectedCgmEntity) obj;
        // model, status and type are compared by reference with ==, so two entities match only
        // when they hold the very same instances of those values.
        return Intrinsics.a(this.id, connectedCgmEntity.id) && Intrinsics.a(this.metadata, connectedCgmEntity.metadata) && this.model == connectedCgmEntity.model && this.status == connectedCgmEntity.status && this.type == connectedCgmEntity.type && Intrinsics.a(this.fhirId, connectedCgmEntity.fhirId);
    }

    @Override 
    public final int hashCode() {
        // Every field's hashCode is called with no null guard, so each of the six must be non-null
        // when this runs; fields fold in the order id, metadata, model, status, type, fhirId, each
        // earlier sum multiplied by 31.
        return this.fhirId.hashCode() + ((this.type.hashCode() + ((this.status.hashCode() + ((this.model.hashCode() + p_2.a(this.metadata, this.id.hashCode() * 31, 31)) * 31)) * 31)) * 31);
    }

    @Override 
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConnectedCgmEntity(id=");
        sb.append(this.id);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", fhirId=");
        return g_2.b(sb, this.fhirId, ")");
    }
}
