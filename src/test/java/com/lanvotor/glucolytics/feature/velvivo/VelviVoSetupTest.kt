package com.lanvotor.glucolytics.feature.velvivo

import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lanvotor.glucolytics.core.uicomponents.input.datetimepicker.DateTimePickerView
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.dashboard.startDashboard
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.idle
import com.lanvotor.glucolytics.feature.menu.waitFor
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.deviceClockAt
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The setup: from the introduction's "set up", the daily reminder's time saved into the profile's notification settings. */
@RunWith(RobolectricTestRunner::class)
class VelviVoSetupTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    private val patient = SignedInPatient(backend, "account-sleep-setup-${System.nanoTime()}", "patient-sleep-setup-${System.nanoTime()}")
    /**
     * Read when the instance is made, before the test body runs. deviceClockAt changes the default
     * zone, and tearDown sets this value back.
     */
    private val zone = TimeZone.getDefault()

    private fun signIn() =
        patient.signIn(mapOf("veldeNex" to 1, "notificationSettings" to mapOf("velviVoSetupComplete" to false, "patternsWeeklySummary" to true)))

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        // Ends the Koin context that this test's application started, so the next test's
        // application can start its own.
        stopKoin()
    }

    private fun notificationsAllowed(allowed: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The shadow decides what NotificationManager.areNotificationsEnabled() answers. The tests
        // set it before the screen opens, or before a click that depends on it.
        shadowOf(manager).setNotificationsEnabled(allowed)
    }

    private fun serverSettings() = backend.userProfile(patient.patientId)["notificationSettings"] as Map<*, *>

    /** The introduction paged through to its "set up" button, which opens the setup. */
    private fun openSetup(): Pair<VelviVoHostActivity, NavController> {
        // setup() runs the activity through create, start and resume, so the navigation host and
        // the introduction exist before the steps below.
        val activity = Robolectric.buildActivity(VelviVoHostActivity::class.java).setup().get()
        idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.velvivo_nav_host) as NavHostFragment).navController
        waitFor { activity.findViewById<View>(R.id.next).visibility == View.VISIBLE }
        activity.findViewById<Button>(R.id.next).performClick()
        waitFor { activity.findViewById<View>(R.id.done).visibility == View.VISIBLE }
        activity.findViewById<Button>(R.id.done).performClick()
        waitFor { nav.currentDestination!!.id == R.id.sleep_genius_setup_fragment }
        assertEquals(activity.getString(R.string.app_step, 1, 2), activity.findViewById<TextView>(R.id.titleTextView).text)
        assertEquals(activity.getString(R.string.velviVo_notificationPreference_step1_header_title), activity.findViewById<TextView>(R.id.notificationsTitle).text.toString())
        return activity to nav
    }

    /** The app's start on the dashboard (its device allows notifications), the VelviVo card's introduction paged through to "set up". */
    private fun setupFromTheDashboard(): Pair<MainActivity, NavController> {
        val activity = startDashboard(patient)
        // The controller of the fragment tagged "bottomNavigation#0". The tests compare its
        // destination with the setup, success and introduction ids.
        val nav = (activity.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment).navController
        // idleUntil runs the main looper until the condition holds and fails after 20 seconds. The
        // check ?.isShown == true counts a view that isn't there yet as not shown.
        idleUntil { activity.findViewById<View>(R.id.velviVoCardView)?.isShown == true }
        activity.findViewById<View>(R.id.velviVoCardView).findViewById<View>(R.id.infoCardButton).performClick()
        idleUntil { activity.findViewById<View>(R.id.next)?.isShown == true }
        activity.findViewById<Button>(R.id.next).performClick()
        idleUntil { activity.findViewById<View>(R.id.done)?.isShown == true }
        activity.findViewById<Button>(R.id.done).performClick()
        // Waits for both the destination and the switch, because the tests read the switch right
        // after this returns.
        idleUntil { nav.currentDestination?.id == R.id.sleep_genius_setup_fragment && activity.findViewById<View>(R.id.dailyNotificationsSwitch)?.isShown == true }
        return activity to nav
    }

    /** The reminder's time picked in the picker's time dialog. */
    private fun pickTime(activity: android.app.Activity, hour: Int, minute: Int) {
        activity.findViewById<DateTimePickerView>(R.id.reminderTimePicker).showTimePicker()
        // Robolectric's most recently shown dialog. The cast fails if showTimePicker opened any
        // other kind.
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        // updateTime only moves the dialog's fields. The positive button delivers the time to the
        // picker's listener, after which the screen enables next or shows the error.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun theReminderTimeIsSavedIntoTheProfile() {
        signIn()
        // Notifications are refused before the screen opens, so the switch starts unchecked.
        notificationsAllowed(false)
        val (activity, nav) = openSetup()
        val switch = activity.findViewById<SwitchCompat>(R.id.dailyNotificationsSwitch)
        assertFalse(switch.isChecked)

        // notifications allowed, the daily reminder wanted: step two with the reminder's time
        notificationsAllowed(true)
        // Notifications are allowed just before the click. Turning the switch on therefore leads
        // to step two with the reminder, not to the system's settings as in the next test.
        switch.performClick()
        idle()
        assertEquals(activity.getString(R.string.app_step, 2, 2), activity.findViewById<TextView>(R.id.titleTextView).text)
        assertTrue(activity.findViewById<View>(R.id.reminderEnabledGroup).isShown)
        // the time picker shows its controls once
        assertEquals(1, activity.findViewById<DateTimePickerView>(R.id.reminderTimePicker).childCount)

        // a time outside the prediction's window (21:00 to 02:20) can't be saved, one after midnight can
        val next = activity.findViewById<View>(R.id.nextButton)
        // 03:00 falls between 02:20 and 21:00, outside the window. Next is disabled, and the
        // picker shows the step's description text as its error.
        pickTime(activity, 3, 0)
        assertFalse(next.isEnabled)
        val error = activity.findViewById<DateTimePickerView>(R.id.reminderTimePicker).findViewById<TextView>(R.id.errorText)
        assertEquals(activity.getString(R.string.velviVo_notificationPreference_step2_switchOn_description), error.text.toString())
        // 00:30 lies before 02:20 and 22:15 after 21:00, so both enable next. The last pick,
        // 22:15, is the one saved.
        pickTime(activity, 0, 30)
        assertTrue(next.isEnabled)
        pickTime(activity, 22, 15)
        assertTrue(next.isEnabled)

        next.performClick()

        waitFor { nav.currentDestination!!.id == R.id.sleep_genius_setup_success_fragment }
        val settings = serverSettings()
        assertEquals(true, settings["velviVoSetupComplete"])
        assertEquals(true, settings["patternsWeeklySummary"])
        // The time is stored as a zoned date-time string. Only hour and minute are compared, in
        // the offset the string carries, because its date depends on the day the test runs.
        val reminder = ZonedDateTime.parse(settings["velviVoNotificationTime"] as String)
        assertEquals(listOf(22, 15), listOf(reminder.hour, reminder.minute))
        assertTrue(activity.findViewById<TextView>(R.id.successDescription).text.startsWith("You will be reminded at 22:15"))
    }

    @Test
    fun withoutTheReminderTheSetupIsCompleteWithNoTime() {
        signIn()
        notificationsAllowed(false)
        val (activity, nav) = openSetup()
        val switch = activity.findViewById<SwitchCompat>(R.id.dailyNotificationsSwitch)
        assertFalse(switch.isChecked)

        // turned on, the system's notification settings open; turned off again, notifications not allowed: step two says so
        switch.performClick()
        // notificationsAllowed stays false for this whole test, so after the second click step two
        // reports notifications as disabled.
        switch.performClick()
        idle()
        assertEquals(activity.getString(R.string.app_notificationDisabled), activity.findViewById<TextView>(R.id.notificationsTitle).text.toString())
        assertTrue(activity.findViewById<View>(R.id.velviVoDescription).isShown)
        activity.findViewById<View>(R.id.nextButton).performClick()

        waitFor { nav.currentDestination!!.id == R.id.sleep_genius_setup_success_fragment }
        assertEquals(true, serverSettings()["velviVoSetupComplete"])
        // Map.get gives null whether the key was never written or was stored as JSON null, so
        // either case passes.
        assertNull(serverSettings()["velviVoNotificationTime"])
        assertEquals(activity.getString(R.string.sleepGeniu_setup_success_notificationOptout), activity.findViewById<TextView>(R.id.successDescription).text.toString())
    }

    @Test
    fun backLeavesTheSetupForTheIntroduction() {
        val (activity, nav) = setupFromTheDashboard()

        // Back goes through the activity's OnBackPressedDispatcher. Only the resulting destination
        // is checked.
        activity.onBackPressedDispatcher.onBackPressed()

        idleUntil { nav.currentDestination?.id == R.id.sleep_genius_intro_fragment }
    }

    @Test
    fun withNotificationsAllowedTheReminderTimeIsPickedAndSaved() {
        val (activity, nav) = setupFromTheDashboard()
        // The dashboard path starts with notifications allowed, so here the switch is already
        // checked, unlike after openSetup.
        assertTrue(activity.findViewById<SwitchCompat>(R.id.dailyNotificationsSwitch).isChecked)

        activity.findViewById<SwitchCompat>(R.id.dailyNotificationsSwitch).performClick()
        idle()
        assertTrue(activity.findViewById<View>(R.id.reminderEnabledGroup).isShown)
        // No time is picked in this test, so the saved 21:00, the start of the window, is what the
        // screen chose on its own.
        activity.findViewById<View>(R.id.nextButton).performClick()

        idleUntil { nav.currentDestination?.id == R.id.sleep_genius_setup_success_fragment }
        val reminder = ZonedDateTime.parse(serverSettings()["velviVoNotificationTime"] as String)
        assertEquals(listOf(21, 0), listOf(reminder.hour, reminder.minute))
    }

    @Test
    fun aReminderAfterMidnightIsSavedForTheComingNight() {
        // deviceClockAt shifts the default zone by the difference from UTC, truncated toward zero
        // to 15 minutes. For example, at 09:07 UTC the 293 minutes become 285, the zone is +04:45,
        // and the clock reads 13:52. Any reading this gives is already past 00:35 today.
        deviceClockAt(LocalTime.of(14, 0))
        val (activity, nav) = setupFromTheDashboard()
        activity.findViewById<SwitchCompat>(R.id.dailyNotificationsSwitch).performClick()
        idle()

        pickTime(activity, 0, 35)
        assertTrue(activity.findViewById<View>(R.id.nextButton).isEnabled)
        // the picker shows the time only, tonight's: no "The time is in the past"
        assertFalse(activity.findViewById<DateTimePickerView>(R.id.reminderTimePicker).findViewById<View>(R.id.errorText).isShown)
        activity.findViewById<View>(R.id.nextButton).performClick()

        idleUntil { nav.currentDestination?.id == R.id.sleep_genius_setup_success_fragment }
        val reminder = ZonedDateTime.parse(serverSettings()["velviVoNotificationTime"] as String)
        // LocalDate.now() uses the shifted default zone. With the clock near 14:00, today's 00:35
        // has passed, so the reminder is stored for 00:35 tomorrow.
        assertEquals(LocalDate.now().plusDays(1).atTime(0, 35), reminder.toLocalDateTime())
    }
}
