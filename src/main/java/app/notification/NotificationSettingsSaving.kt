package app.notification

import app.analytics.CountlyEventData
import app.settings3.NotificationSettingsData
import app.settings3.UserProfileEntity
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel
import com.lanvotor.glucolytics.feature.menu.presentation.notification.UploadProfileContinuation
import kotlinx.coroutines.CompletableDeferred

/** The analytics events of the changes from [savedSettings] to [currentSettings] (CountlyEventsCollector). */
internal suspend fun NotificationSettingsViewModel.collectCountlyEvents(
    currentSettings: NotificationSettingsData,
    savedSettings: NotificationSettingsData
): ArrayList<Any?> {
    // The collector hands its events back through this deferred; await suspends until it is
    // completed.
    val events = CompletableDeferred<ArrayList<Any?>>()
    // Runs the collector's body at once on the caller's context.
    CountlyEventsCollector(null, currentSettings, savedSettings, this, events).invokeSuspend(Unit)
    return events.await()
}

/** Sends [profile] to the server (which keeps it locally too) and tracks [events] once it is saved. */
@Suppress("UNCHECKED_CAST")
internal suspend fun NotificationSettingsViewModel.uploadProfile(profile: UserProfileEntity, events: ArrayList<Any?>) {
    // The cast is unchecked: elements that are not CountlyEventData fail only where they are read.
    UploadProfileContinuation(this, profile, events as ArrayList<CountlyEventData>)()
}
