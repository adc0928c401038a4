package com.lanvotor.glucolytics.core.network.data.cgm.model

/**
 * Request body for pairing a CGM device.
 *
 * @property model is the [Int] value of the device model
 * @property id is the [String] ID of the device
 * @property metadata is the [String] metadata of the device
 */
data class PutCgmDevicesPairingRequestData(
    /**
     * The model of the device.
     */
    val model: Int,

    /**
     * The ID that identifies the device.
     */
    val id: String,

    /**
     * The metadata that identifies the device.
     */
    val metadata: String
)
