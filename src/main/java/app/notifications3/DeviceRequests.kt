package app.notifications3

import app.notifications.DeviceRequestApi
import com.lanvotor.glucolytics.core.network.data.notification.model.DeviceRequestData

/** The device request as DeviceRegistrar names its parts: API key header, region header, bearer token, body. */
internal suspend fun DeviceRequestApi.sendDeviceRequest(
    environment: String,
    region: String,
    token: String,
    deviceRequestData: DeviceRequestData,
) = sendDeviceRequest(environment, region, token, deviceRequestData)

/** A (un)registration: [register] is the request's `enabled`, [deviceArch] the Firebase token. */
internal fun DeviceRequestData(register: Boolean, deviceId: String?, deviceType: String, deviceArch: String?) =
    DeviceRequestData(enabled = register, deviceId = deviceId, deviceType = deviceType, deviceToken = deviceArch)
