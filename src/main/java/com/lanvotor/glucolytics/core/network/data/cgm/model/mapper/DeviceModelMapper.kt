package com.lanvotor.glucolytics.core.network.data.cgm.model.mapper

import domain.DeviceModel

/**
 * Object responsible for mapping integer device model values
 * into the application's domain model for device models.
 */
object DeviceModelMapper {

    // Constant for the simulator value
    const val CGM_SIMULATOR_TYPE = 1
    //Constant for the CGM Confidence
    const val CGM_CONFIDENCE_TYPE = 3

    /**
     * Converts an integer value into a DeviceModel.
     *
     * @param modelInt The integer representing the device model.
     * @return The corresponding DeviceModel enum member. Returns UNKNOWN if the value does not match expected values.
     */
    fun mapToDeviceModel(modelInt: Int): DeviceModel {
        // Only the two constants above are matched, so 2 and any value other than 1 or 3 fall
        // through to UNKNOWN. Changing a constant changes which integer maps here.
        return when (modelInt) {
            CGM_SIMULATOR_TYPE -> DeviceModel.CGM_SIMULATOR
            CGM_CONFIDENCE_TYPE -> DeviceModel.CGM_CONFIDENCE
            else -> DeviceModel.UNKNOWN
        }
    }
}
