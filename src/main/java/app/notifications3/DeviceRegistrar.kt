/*
 * Registers and unregisters this device for push notifications with a remote service. It uses a
 * device id kept in local storage and sends the stored access token as a bearer credential.
 * registerDevice reuses or generates an id and sends register = true, while both unregister paths
 * send register = false through the shared private sendDeviceRequest, each with its own callback.
 * Every response goes through resolveWithCacheAction, and failures are reported as analytics
 * events through eventBus. syncDevice decides between launching unregister work and clearing local
 * registration state.
 */
package app.notifications3

import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import config.BuildConfigProvider
import app.dashboard.network.resolveWithCacheAction
import app.logging.AppLogger
import app.network.result.NetworkResult
import app.network.result.NoContentResponseData
import retrofit2.Response as Result
import app.sync6.SessionSource
import com.lanvotor.glucolytics.core.network.data.notification.model.DeviceRequestData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.UUID

class DeviceRegistrar(
    private val api: BuildConfigProvider,
    helper: FirebaseDataSourceHolder,
    val prefs: SessionSource,
    @JvmField val repo: NotificationPermissionChecker,
    eventBus: AnalyticsTracker,
) : FirebaseTokenHandler(helper, eventBus) {

    /**
     * The getter runs on each access, so every request uses the token stored at that moment rather
     * than one captured at construction.
     */
    private val token get() = helper.localTokenDataSource.getTokens().accessToken

    suspend fun registerDevice(deviceArch: String) {
        // Reuse the stored device id, or create a new one when none is stored
        val registerDeviceId = helper.localDeviceIdDataSource.getDeviceId()
            .takeIf { !it.isNullOrEmpty() } ?: UUID.randomUUID().toString()

        try {
            api.region
            api.region
            val registerDevice = helper.remoteDeviceTokenDataSource
                .sendDeviceRequest(
                    environment = "YOUR_API_KEY",
                    region = "YOUR_API_KEY",
                    token = "Bearer $token",
                    deviceRequestData = DeviceRequestData(
                        register = true,
                        deviceId = registerDeviceId,
                        deviceType = "ANDROID",
                        deviceArch = deviceArch,
                    )
                )
            val callback = RegisterSuccessCallback(this, registerDeviceId)

            // Only a FailureData result is handled; every other result falls into the empty else
            // branch after the callback has been passed along.
            when (val result = registerDevice
                .run { resolveWithCacheAction(callback) }) {
                is NetworkResult.FailureData -> {
                    val responseError = result.httpError

                    // The segments carry both the HTTP error code and the detail code, so failed
                    // registrations can be told apart in analytics.
                    val event = CountlyEventData(
                        eventName = "PNDeviceRegisteredError",
                        segments = mapOf(Pair("Error code", responseError.getErrorCode()), Pair("Detail code", responseError.getDetailCode()))
                    )
                    eventBus.recordView(event)
                }
                else -> {}
            }
        } catch (e: IOException) {
            // Only IOException is caught, and here it is just logged; unlike unregisterDevice, no
            // analytics event is sent.
            AppLogger.error(e, "Unable to register token")
        }

    }

    suspend fun unregisterDevice(deviceArch: String) {
        // Nothing is sent when the stored id is null or empty, since no registration exists to
        // remove.
        val registeredDeviceId =
            helper.localDeviceIdDataSource.getDeviceId() ?: return
        if (registeredDeviceId.isEmpty()) {
            return
        }

        try {
            // Inside run the receiver is the Response, so the registrar is passed explicitly as
            // this@DeviceRegistrar.
            val unregisterDevice = sendDeviceRequest(registeredDeviceId, deviceArch)
                .run { resolveWithCacheAction(UnregisterOnLogoutCallback(this@DeviceRegistrar)) }
            when (unregisterDevice) {
                is NetworkResult.FailureData -> {
                    AppLogger.info("Unregister: failure to unregister deviceId")
                    val event = CountlyEventData(
                        eventName = "PNUnregisterFailed",
                        segments = null
                    )
                    eventBus.recordView(event)
                } else -> {}
            }

        } catch (e: IOException) {
            AppLogger.error(e, "Unable to unregister device")

            // A FailureData result and an IOException both end in the same PNUnregisterFailed
            // event, with no segments.
            val event = CountlyEventData(
                eventName = "PNUnregisterFailed",
                segments = null
            )
            eventBus.recordView(event)
        }
    }

    suspend fun unregisterToken(deviceArch: String) {
        val registeredDeviceId =
            helper.localDeviceIdDataSource.getDeviceId() ?: return
        if (registeredDeviceId.isEmpty()) {
            return
        }

        try {
            // Sends the same request as unregisterDevice but with UnregisterSuccessCallback
            // carrying the id; the result is discarded, and failures send no analytics event.
            sendDeviceRequest(registeredDeviceId, deviceArch)
                .run { resolveWithCacheAction(UnregisterSuccessCallback(this@DeviceRegistrar, registeredDeviceId)) }

        } catch (e: IOException) {
            AppLogger.error(e, "Unable to unregister device with token")
        }
    }

    /**
     * Builds the register = false request shared by both unregister paths, while registerDevice
     * builds its own with register = true.
     */
    private suspend fun sendDeviceRequest(deviceId: String, deviceArch: String): Result<NoContentResponseData> {
        val remoteDataSource = helper.remoteDeviceTokenDataSource
        api.region
        api.region
        return remoteDataSource
            .sendDeviceRequest(
                environment = "YOUR_API_KEY",
                region = "YOUR_API_KEY",
                token = "Bearer $token",
                deviceRequestData = DeviceRequestData(
                    register = false,
                    deviceId = deviceId,
                    deviceType = "ANDROID",
                    deviceArch = deviceArch,
                )
            )
    }

    /**
     * This does not suspend: for a registered device it launches the unregister work on scope and
     * returns at once; otherwise it only clears local registration and token.
     */
    fun syncDevice() {
        if (helper.localDeviceIdDataSource.isRegistered()) {
            scope.launch(block = UnregisterDeviceOnLogoutCoroutine(this)
            )
        } else {
            helper.localDeviceIdDataSource.clearRegistration()
            helper.localDeviceIdDataSource.clearToken()
        }
    }

    /** Keeps a new push token (FirebaseService.onNewToken). */
    suspend fun saveToken(token: String) = SaveFirebaseTokenCoroutine(this, token)()
}
