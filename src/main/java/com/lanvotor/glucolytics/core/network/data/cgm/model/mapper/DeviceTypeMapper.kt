package com.lanvotor.glucolytics.core.network.data.cgm.model.mapper

import domain.DeviceType

/**
 * Object responsible for mapping device type values (as integers)
 * into the application's corresponding DeviceType domain model.
 */
object DeviceTypeMapper {

    /**
     * CGM_INT is public, unlike the other codes, so renaming it or changing its value can affect
     * code outside this object.
     */
    const val CGM_INT = 1
    private const val BGM_INT = 2
    private const val INSULIN_PEN_INT = 3
    private const val FITNESS_TRACKER_INT = 4

    /**
     * Converts an integer value into a DeviceType.
     *
     * @param typeInt The integer representing the device type.
     * @return The corresponding DeviceType enum member. Returns UNKNOWN if the value does not match expected values.
     */
    fun mapToDeviceType(typeInt: Int): DeviceType {
        // Codes 1 to 4 each map to one type. Zero, negatives and anything above 4 become UNKNOWN.
        return when (typeInt) {
            CGM_INT -> DeviceType.CGM
            BGM_INT -> DeviceType.BGM
            INSULIN_PEN_INT -> DeviceType.INSULIN_PEN
            FITNESS_TRACKER_INT -> DeviceType.FITNESS_TRACKER
            else -> DeviceType.UNKNOWN // Default to UNKNOWN if the integer is unexpected
        }
    }
}
