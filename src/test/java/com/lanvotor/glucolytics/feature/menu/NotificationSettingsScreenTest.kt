/*
 * Tests the notification settings screen end to end against a backend shared by the whole class. A
 * patient signs in with a given notificationSettings map, the menu row is clicked, and the screen
 * is then opened through MenuItemHostActivity.start. Switch states are read from each SwitchRow's
 * inner SwitchCompat. Saving is verified by polling the backend's stored profile until the
 * expected value appears. The second test turns system notifications off through the
 * NotificationManager shadow before opening the screen. It checks that the switches show off and
 * that a dialog asks to allow notifications.
 */
package com.lanvotor.glucolytics.feature.menu

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsEvent
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsFragment
import com.lanvotor.glucolytics.core.uicomponents.row.SwitchRow
import com.lanvotor.glucolytics.testing.BackendForClass
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.LocalTime
import java.time.ZonedDateTime

/**
 * From the menu: the notification settings screen shows the profile's settings, and a toggle switched on is saved
 * into the profile on the server when the screen is left.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsScreenTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    /**
     * The patient id must match the id that serverSettings reads, so both must change together.
     */
    private val patient = SignedInPatient(backend, "account-notif-screen", "patient-notif-screen")

    /**
     * Forecast and weekly summary are off, VelviVo is on with a time, and both setup flags are on.
     * The first test expects the keys it does not touch to survive the save unchanged.
     */
    private val savedSettings = mapOf<String, Any?>(
        "glucoseTrendingDown" to false,
        "velviVoHighChanceOfHypo" to true,
        "velviVoNotificationTime" to "2026-12-11T21:15:00+01:00",
        "velviVoSetupComplete" to true,
        "patternsWeeklySummary" to false,
        "patternsSetupComplete" to true,
        "notificationsEnabled" to true,
    )

    @After
    fun tearDown() = stopKoin()

    @Suppress("UNCHECKED_CAST")
    private fun serverSettings() = backend.userProfile("patient-notif-screen")["notificationSettings"] as Map<String, Any?>

    /**
     * The row's binding root is the SwitchCompat itself, so isChecked and performClick act on the
     * actual toggle.
     */
    private fun SwitchRow.toggle() = binding.rootView as SwitchCompat

    private fun RecyclerView.rowWithText(text: String): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        // Unlike MenuTest's helper, this matches list row text only, not section headers.
        return (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.listRowText)?.text == text }
    }

    /** The menu's entry, then the screen it names (as MenuItemActivity opens it for the entry's title). */
    private fun openFromTheMenu(): androidx.fragment.app.FragmentActivity {
        // The menu works on the downloads when it shows, so the provider must be registered before
        // the menu is built.
        Robolectric.setupContentProvider(DownloadsProvider::class.java, android.provider.MediaStore.AUTHORITY)
        val menu = Robolectric.buildActivity(MenuHostActivity::class.java).setup().get()
        idle()
        val list = menu.findViewById<RecyclerView>(R.id.recyclerView)
        list.rowWithText(menu.getString(R.string.notification_settings_title)).performClick()
        idle()
        // Only checks that the menu emits the entry's title. The screen is then started directly
        // by its destination id, not from this intent.
        assertEquals(R.string.notification_settings_title, shadowOf(menu).nextStartedActivity.getIntExtra("Title", 0))
        return MenuItemHostActivity.start(R.id.notification_settings_fragment)
    }

    @Test
    fun theForecastSwitchedOnIsSavedIntoTheProfileWithTheOtherSettingsKept() {
        // The forecast label asserted below is built from the hypoTarget of 70 in this profile.
        patient.signIn(mapOf("veldeNex" to 1, "bloodGlucoseUnit" to 1, "hypoTarget" to 70, "notificationSettings" to savedSettings))
        val activity = openFromTheMenu()
        val forecast = activity.findViewById<SwitchRow>(R.id.glucoseForecastSwitch)
        val sleep = activity.findViewById<SwitchRow>(R.id.velviVoSwitch)
        val sleepTime = activity.findViewById<View>(R.id.velviVoTimePicker)
        // The profile is applied asynchronously. Waiting until the VelviVo switch is on and its
        // time picker is visible means the saved settings have been applied before the other
        // switches are checked.
        waitFor { sleep.toggle().isChecked && sleepTime.visibility == View.VISIBLE }
        assertFalse(forecast.toggle().isChecked)
        assertFalse(activity.findViewById<SwitchRow>(R.id.patternsSwitch).toggle().isChecked)
        // The patterns time picker stays hidden while its switch is off.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.patternsTimePicker).visibility)
        assertEquals("When your glucose is predicted to fall below 70 mg/dL", forecast.binding.nameView.text.toString())

        forecast.toggle().performClick()
        // Leaving the screen is what triggers the save, so the back press must come after the
        // toggle.
        activity.onBackPressedDispatcher.onBackPressed()

        // Waits for both the server value and the activity finishing, so the save has landed and
        // the screen has closed before the other keys are compared.
        waitFor { serverSettings()["glucoseTrendingDown"] == true && activity.isFinishing }
        val saved = serverSettings()
        assertEquals(true, saved["velviVoHighChanceOfHypo"])
        // Only the local time of day of the stored timestamp is compared.
        assertEquals(LocalTime.of(21, 15), ZonedDateTime.parse(saved["velviVoNotificationTime"] as String).toLocalTime())
        assertEquals(false, saved["patternsWeeklySummary"])
    }

    @Test
    fun withNotificationsNotAllowedTheSwitchesShowOffAndSwitchingOneOnAsksToAllowThem() {
        // The forecast is on in this profile, so showing it off comes only from notifications
        // being disallowed.
        patient.signIn(mapOf("veldeNex" to 1, "notificationSettings" to savedSettings + ("glucoseTrendingDown" to true)))
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(notifications).setNotificationsEnabled(false)
        val activity = openFromTheMenu()
        val forecast = activity.findViewById<SwitchRow>(R.id.glucoseForecastSwitch)
        // single() requires exactly one fragment in the navigation host's child manager, otherwise
        // it throws.
        val screen = (activity.supportFragmentManager.findFragmentById(R.id.menu_nav_host) as NavHostFragment)
            .childFragmentManager.fragments.single() as NotificationSettingsFragment
        // Waits until the view model has reported the notification state, which is what turns the
        // switches off.
        waitFor { screen.viewModel.events.value is NotificationSettingsEvent.NotificationStateChanged }
        assertFalse(forecast.toggle().isChecked)
        assertFalse(activity.findViewById<SwitchRow>(R.id.velviVoSwitch).toggle().isChecked)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.velviVoTimePicker).visibility)

        // With notifications disallowed, switching on shows an alert instead; its message is
        // compared with the string resource.
        forecast.toggle().performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(
            activity.getString(R.string.notificationSettings_notificationsDisabled),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString(),
        )
    }
}
