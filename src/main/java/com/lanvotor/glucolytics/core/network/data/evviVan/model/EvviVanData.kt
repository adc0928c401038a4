package com.lanvotor.glucolytics.core.network.data.evviVan.model

import com.google.gson.annotations.SerializedName as b_2
import java.util.Objects

/**
 * User Monitoring DTO.
 * @property applicationName Name of the application.
 * @property applicationVersion Version of the application.
 * @property phoneManufacturer Manufacturer of the device.
 * @property phoneModel Model of the device.
 * @property phoneOS Operating system of the device.
 * @property recordPatientID Patient ID associated with the monitoring record.
 * @property lastUpdated Timestamp of the last update.
 * @property equals Equality comparison based on record PatientID, PhoneOS, and ApplicationVersion.
 * @property hashCode Hash code calculation based on ApplicationVersion, PhoneOS, and RecordPatientID.
 * @property toString String representation of the object.
 */
data class EvviVanData(
    @b_2("applicationName") val applicationName: String,
    @b_2("applicationVersion") val applicationVersion: String,
    @b_2("phoneManufacturer") val phoneManufacturer: String,
    @b_2("phoneModel") val phoneModel: String,
    @b_2("phoneOS") val phoneOS: String,
    @b_2("recordPatientID") val recordPatientID: String,
    @b_2("lastUpdated") val lastUpdated: String
) {
    /**
     * Only recordPatientID, phoneOS and applicationVersion decide equality, so records that differ
     * only in name, manufacturer, model or lastUpdated compare equal.
     */
    override fun equals(other: Any?): Boolean {
        val otherObj = other as? EvviVanData
        return (
            otherObj != null &&
                recordPatientID == otherObj.recordPatientID &&
                phoneOS == otherObj.phoneOS &&
                applicationVersion == otherObj.applicationVersion
            )
    }

    /**
     * Hashes exactly the three fields equals compares, so equal objects share a hash; change both
     * together.
     */
    override fun hashCode(): Int = Objects.hash(
        applicationVersion.hashCode(),
        phoneOS.hashCode(),
        recordPatientID.hashCode()
    )

    /**
     * Prints all seven properties, including the four that equality ignores.
     */
    override fun toString(): String {
        return "EvviVanData(applicationName=$applicationName," +
            " applicationVersion=$applicationVersion," +
            " phoneManufacturer=$phoneManufacturer," +
            " phoneModel=$phoneModel," +
            " phoneOS=$phoneOS," +
            " recordPatientID=$recordPatientID," +
            " lastUpdated=$lastUpdated)"
    }
}
