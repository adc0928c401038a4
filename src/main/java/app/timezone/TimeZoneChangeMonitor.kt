/*
 * Each broadcast it receives starts a background check that compares the device's UTC offset in
 * minutes with the offset in the locally stored profile. Only when they differ is a copy of the
 * profile with the new offset uploaded. An analytics event follows unless the upload returns
 * FailureData.
 */
package app.timezone

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.logging.AppLogger
import app.network.result.NetworkResult
import config.BuildConfigProvider
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Registered by BaseActivity for TIMEZONE_CHANGED and TIME_SET: when the device's offset from UTC
 * changes, the offset (in minutes) is saved in the user's profile and uploaded.
 */
class TimeZoneChangeMonitor(
    private val useCases: TimeZoneMonitorUseCaseData,
    private val buildConfigProvider: BuildConfigProvider,
    private val analytics: AnalyticsTracker,
) : BroadcastReceiver() {

    /**
     * SupervisorJob keeps one failed update from cancelling the scope that later broadcasts launch
     * in.
     */
    private val scope = CoroutineScope(useCases.coroutineContextProvider.io() + SupervisorJob())

    override fun onReceive(context: Context?, intent: Intent?) {
        // Context and intent are not read, so every broadcast triggers the same check.
        scope.launch { updateTimezoneOffsetInProfile(this@TimeZoneChangeMonitor, ZoneId.systemDefault()) }
    }

    companion object {
        /** Saves and uploads the profile with the offset of [zone] (the device's zone when null). */
        @JvmStatic
        suspend fun updateTimezoneOffsetInProfile(monitor: TimeZoneChangeMonitor, zone: ZoneId?): Any? {
            val useCases = monitor.useCases
            val fhirId = useCases.fhirIdUseCase.profile.getFhirId()
            // With no stored profile there is nothing to compare, so nothing is uploaded.
            val profile = useCases.localProfileUseCase.getUserProfile(fhirId) ?: return null
            val now = ZonedDateTime.now(zone ?: ZoneId.systemDefault())
            // The offset is in minutes east of UTC: +05:30 is 19800 s, giving 330, and -03:00
            // gives -180.
            val offset = now.offset.totalSeconds / 60
            // An unchanged offset returns here, before any network call.
            if (profile.timezoneOffset == offset) return null
            val updated = profile.copy(timezoneOffset = offset)
            val result = useCases.putUserProfileUseCase.api.uploadProfile(
                fhirId, "Bearer " + useCases.tokenUseCase.getToken(), monitor.buildConfigProvider.apiKey, updated,
            )
            if (result is NetworkResult.FailureData<*>) {
                AppLogger.d("Time zone offset upload failed")
            } else {
                monitor.analytics.recordView(CountlyEventData("TimezoneChanged", mapOf("Offset" to offset)))
            }
            return result
        }
    }
}
