package app.cgm

import app.cgm.domain.CgmModel
import app.cgm.domain.CgmType
import app.cgm.domain.ConnectionStatus

/**
 * ConnectedCgmEntity under the parameter names that ConnectedCgmResponseData passes (Kotlin named
 * arguments can't reach a Java constructor); its last argument takes the sixth place, which the store
 * fills with the patient's id when it keeps the device.
 */
fun ConnectedCgmEntity(
    id: String,
    metadata: String,
    model: CgmModel,
    status: ConnectionStatus,
    type: CgmType,
    lastSensorStartDate: String,
    marker: Unit = Unit,
): ConnectedCgmEntity = ConnectedCgmEntity(id, metadata, model, status, type, lastSensorStartDate as String?)
