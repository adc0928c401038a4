/*
 * Calls the view model's onBackPressedWithAllowedNotifications directly, without any screen, and
 * records every event its LiveData emits during the call. A patient signs in first, so that Koin
 * holds the view model and the backend holds the profile. The stored notificationSettings are read
 * before and after the call, to show that nothing was written.
 */
package com.lanvotor.glucolytics.feature.menu

import androidx.lifecycle.viewModelScope
import app.notification.NotificationType
import app.notification.onBackPressedWithAllowedNotifications
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsEvent
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel
import com.lanvotor.glucolytics.testing.BackendForClass
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.time.ZonedDateTime

/**
 * Leaving the notification settings (the view model's back press) sends nothing when the toggles are unchanged
 * or the profile holds no notification settings (the saving itself is NotificationSettingsScreenTest's).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    /**
     * The patient id is repeated in serverSettings and in the second test's profile lookup.
     */
    private val patient = SignedInPatient(backend, "account-notif", "patient-notif")

    private val savedSettings = mapOf<String, Any?>(
        "glucoseTrendingDown" to false,
        "velviVoHighChanceOfHypo" to false,
        "velviVoSetupComplete" to true,
        "patternsWeeklySummary" to false,
        "patternsSetupComplete" to true,
        "notificationsEnabled" to true,
    )

    @After
    fun tearDown() = stopKoin()

    /** Leaves the screen with [states] and the VelviVo time [sleepTime]; the events the view model sends. */
    private fun leave(states: HashMap<NotificationType, Boolean>, sleepTime: ZonedDateTime?): List<NotificationSettingsEvent> {
        // Resolved from the Koin container that signIn started; tearDown's stopKoin discards it.
        val viewModel = GlobalContext.get().get<NotificationSettingsViewModel>()
        val events = mutableListOf<NotificationSettingsEvent>()
        // observeForever needs no lifecycle owner. LiveData also passes on a value already held
        // when observation begins, so that value would appear in the list too.
        viewModel.events.observeForever { events += it }
        var done = false
        // Runs in the view model's own scope, as the screen would run it. done is set only after
        // the suspending call returns, and waitFor idles the main looper until then.
        viewModel.viewModelScope.launch {
            viewModel.onBackPressedWithAllowedNotifications(states, sleepTime, null)
            done = true
        }
        waitFor { done }
        return events
    }

    @Suppress("UNCHECKED_CAST")
    private fun serverSettings() = backend.userProfile("patient-notif")["notificationSettings"] as Map<String, Any?>

    @Test
    fun unchangedSettingsAreNotSent() {
        patient.signIn(mapOf("veldeNex" to 1, "notificationSettings" to savedSettings))
        val before = serverSettings()

        // GLUCOSE_FORECAST false equals the saved glucoseTrendingDown false. So the state is
        // unchanged, only ShowDialog is expected, and the profile stays equal.
        val events = leave(hashMapOf(NotificationType.GLUCOSE_FORECAST to false), null)

        assertEquals(listOf(NotificationSettingsEvent.ShowDialog.INSTANCE), events)
        assertEquals(before, serverSettings())
    }

    @Test
    fun profileWithoutNotificationSettingsIsNotSent() {
        patient.signIn(mapOf("veldeNex" to 1))

        // Here the forecast is switched on, yet a profile with no notificationSettings gets
        // nothing sent, and the key stays absent.
        val events = leave(hashMapOf(NotificationType.GLUCOSE_FORECAST to true), null)

        assertEquals(listOf(NotificationSettingsEvent.ShowDialog.INSTANCE), events)
        assertFalse(backend.userProfile("patient-notif").containsKey("notificationSettings"))
    }
}
