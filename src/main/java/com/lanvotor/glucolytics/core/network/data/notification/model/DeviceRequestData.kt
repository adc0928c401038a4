/*
 * Describes a device by type, with an enabled flag and nullable id and token.
 */
package com.lanvotor.glucolytics.core.network.data.notification.model

data class DeviceRequestData(
    val enabled: Boolean,
    val deviceId: String?,
    val deviceType: String,
    val deviceToken: String?
)
