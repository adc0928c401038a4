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
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.time.ZonedDateTime

/**
 * J24: the notification settings' toggles and times, saved into the profile's notification settings on the server
 * when the user leaves the screen (the view model's back press; the screen itself is not in the build yet).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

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
        val viewModel = GlobalContext.get().get<NotificationSettingsViewModel>()
        val events = mutableListOf<NotificationSettingsEvent>()
        viewModel.events.observeForever { events += it }
        var done = false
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
    fun togglesAndTimeAreSavedIntoTheProfile() {
        patient.signIn(mapOf("veldeNex" to 1, "notificationSettings" to savedSettings))
        val sleepTime = ZonedDateTime.parse("2026-12-11T21:15:00+01:00")

        val events = leave(hashMapOf(NotificationType.GLUCOSE_FORECAST to true), sleepTime)

        assertEquals(
            listOf(NotificationSettingsEvent.ShowSuccess.INSTANCE, NotificationSettingsEvent.HideLoading.INSTANCE, NotificationSettingsEvent.ProfileUploaded.INSTANCE),
            events,
        )
        val saved = serverSettings()
        assertEquals(true, saved["glucoseTrendingDown"])
        assertEquals(true, saved["velviVoHighChanceOfHypo"])
        assertEquals("2026-12-11T21:15:00+01:00", saved["velviVoNotificationTime"])
        assertEquals(false, saved["patternsWeeklySummary"])
    }

    @Test
    fun unchangedSettingsAreNotSent() {
        patient.signIn(mapOf("veldeNex" to 1, "notificationSettings" to savedSettings))
        val before = serverSettings()

        val events = leave(hashMapOf(NotificationType.GLUCOSE_FORECAST to false), null)

        assertEquals(listOf(NotificationSettingsEvent.ShowDialog.INSTANCE), events)
        assertEquals(before, serverSettings())
    }

    @Test
    fun profileWithoutNotificationSettingsIsNotSent() {
        patient.signIn(mapOf("veldeNex" to 1))

        val events = leave(hashMapOf(NotificationType.GLUCOSE_FORECAST to true), null)

        assertEquals(listOf(NotificationSettingsEvent.ShowDialog.INSTANCE), events)
        assertFalse(backend.userProfile("patient-notif").containsKey("notificationSettings"))
    }
}
