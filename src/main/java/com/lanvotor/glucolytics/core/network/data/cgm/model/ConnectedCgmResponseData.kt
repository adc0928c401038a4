package com.lanvotor.glucolytics.core.network.data.cgm.model

import app.cgm.ConnectedCgmEntity
import app.network.result.PersistenceMapper
import com.lanvotor.glucolytics.core.network.data.cgm.model.mapper.ConnectionStatusMapper
import com.lanvotor.glucolytics.core.network.data.cgm.model.mapper.DeviceModelMapper
import com.lanvotor.glucolytics.core.network.data.cgm.model.mapper.DeviceTypeMapper

/**
 * Final implementation of [PersistenceMapper] to translate a [ConnectedCgmResponseData] model
 * into a [ConnectedCgmEntity]
 */
data class ConnectedCgmResponseData(
    /**
     * The ID that identifies the device.
     */
    val id: String,

    /**
     * The metadata that identifies the device.
     */
    val metadata: String,

    /**
     * A numeric representation of the device model.
     */
    val model: Int,

    /**
     * A numeric representation of the connection status of the device.
     */
    val status: Int,

    /**
     * A numeric representation of the device type.
     */
    val type: Int
) : PersistenceMapper<ConnectedCgmEntity> {
    /**
     * Data transposition mapping [ConnectedCgmResponseData] to [ConnectedCgmEntity].
     */
    override fun mapToPersistenceEntity(): ConnectedCgmEntity {
        // The numeric model, status and type codes are turned into typed values by their mappers.
        // lastSensorStartDate is always empty here, because this response has no field for it.
        return ConnectedCgmEntity(
            id = this.id,
            metadata = this.metadata,
            model = DeviceModelMapper.mapToDeviceModel(this.model),
            status = ConnectionStatusMapper.mapToConnectionStatus(this.status),
            type = DeviceTypeMapper.mapToDeviceType(this.type),
            lastSensorStartDate = ""
        )
    }
}
