package app.notification

import com.lanvotor.glucolytics.feature.menu.presentation.notification.EmitDefaultNotificationsCoroutine
import com.lanvotor.glucolytics.feature.menu.presentation.notification.EmitHypoThresholdCoroutine
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel
import com.lanvotor.glucolytics.feature.menu.presentation.notification.SetParticularNotificationsCoroutine
import reminder.DefaultReminderTime
import java.time.LocalDateTime

// The names onViewReadyOrResumed (ViewResumedCoroutine.kt) gives the view model's members and lost methods: the
// decompiled coroutines are those methods' bodies (emitDefaultNotifications, setParticularNotificationsAndEmit,
// emitHypoThreshold), run here on the caller's (main) context.

/** The notification states the screen shows and saves (the view model's pending states). */
@Suppress("UNCHECKED_CAST")
internal val NotificationSettingsViewModel.pendingNotificationStates: MutableMap<NotificationType, Boolean>
    get() = pendingStates as MutableMap<NotificationType, Boolean>

/** Whether the sleep prediction's setup is complete (the VelviVo toggle's handler reads it as velviVoState). */
internal var NotificationSettingsViewModel.isVelviVoSetupComplete: Boolean?
    get() = velviVoState
    set(value) {
        // The toggle's handler reads this same field, so a write here changes what the next toggle
        // sees.
        velviVoState = value
    }

/** Whether the pattern detection's setup is complete (the patterns toggle's handler reads it as patternState). */
internal var NotificationSettingsViewModel.isPatternsSetupComplete: Boolean?
    get() = patternState
    set(value) {
        // The patterns toggle's handler reads this same field, so a write here changes what its
        // next toggle sees.
        patternState = value
    }

/** The clock of the settings' providers. */
internal val NotificationSettingsProviderHolder.clock get() = timeProvider

/** The stored notification times' converter. */
internal val NotificationSettingsProviderHolder.timeConverter get() = notificationDateTimeConverter

/** The stored time [raw] as a date and time (today at 22:30 when none is stored). */
internal fun DefaultReminderTime.convert(raw: String?): LocalDateTime = resolveTime(raw)

/** emitDefaultNotifications: the screen shows [states], without times. */
internal fun NotificationSettingsViewModel.applyPendingStates(states: Map<NotificationType, Boolean>) {
    // Runs the body at once on the calling thread, the main one for this screen; no completion is
    // passed, so nothing is resumed afterwards.
    EmitDefaultNotificationsCoroutine(this, states, null).invokeSuspend(Unit)
}

/** setParticularNotificationsAndEmit: the screen shows [states] and the times, all off unless [enabled]. */
internal fun NotificationSettingsViewModel.applyNotificationTimes(
    states: Map<NotificationType, Boolean>,
    enabled: Boolean,
    startTime: LocalDateTime?,
    endTime: LocalDateTime?,
) {
    // Runs at once on the calling thread; with enabled false the times are shown off whatever
    // startTime and endTime hold.
    SetParticularNotificationsCoroutine(this, states, enabled, startTime, endTime, null).invokeSuspend(Unit)
}

/** emitHypoThreshold: the screen shows the hypo threshold [threshold] in the blood glucose unit [unit]. */
internal fun NotificationSettingsViewModel.emitHypoThreshold(threshold: String, unit: Int) {
    // Runs at once on the calling thread; threshold is passed on as text, unparsed.
    EmitHypoThresholdCoroutine(this, threshold, unit, null).invokeSuspend(Unit)
}
