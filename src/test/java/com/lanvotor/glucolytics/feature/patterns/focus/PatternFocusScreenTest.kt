/*
 * Exercises the focus screen from the patterns list, through the introduction and the details'
 * month tab, to FocusOnPatternNotificationFragment, then covers saving, a failed save, a time
 * already past and closing. setUp fixes the device clock at noon, registers a patient with one
 * night-lows pattern, signs in and keeps the activity controller in host, so a test can rebuild
 * the activity and tearDown can destroy it. openFocus performs the navigation and returns the
 * focus fragment once its picker holds a date. pickTime and the date dialog drive the picker
 * through its own dialogs. The tests compare the backend's recorded pattern and requests with the
 * row in PatternRepository.
 */
package com.lanvotor.glucolytics.feature.patterns.focus

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.lanvotor.glucolytics.feature.patterns.historic.rowWith
import app.storage4.PatternRepository
import backend.BackendStandIn
import com.lanvotor.glucolytics.feature.patterns.PatternsHostActivity
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.PATIENT
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.settle
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.signIn
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.texts
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDetailsFragment
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationFragment
import app.patterns.week.PatternWeekDetailsFragment
import app.patterns.detail.PatternMonthDetailsFragment
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.deviceClockAt
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Focus on a pattern with a reminder: from the patterns tab, the pattern's details and their month tab's focus
 * button open the focus screen, which shows the stored reminder's day; the user picks the time and how often it repeats
 * and saves; the focus goes through PatternApi.postFocusedPattern to the backend, the device keeps the pattern as
 * focused with the reminder, and the focus screen closes back to the pattern's details.
 */
@RunWith(RobolectricTestRunner::class)
class PatternFocusScreenTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @get:Rule
    val name = TestName()

    /**
     * The default time zone as the test begins, set back in tearDown.
     */
    private val zone = TimeZone.getDefault()
    /**
     * A getter: each use calls LocalDate.now() again instead of keeping one value.
     */
    private val today: LocalDate get() = LocalDate.now()
    private val monthTab = 2 // the details' tabs: day, week, month
    private lateinit var activity: PatternsHostActivity
    /**
     * Kept so that the activity can be paused, stopped and destroyed, both in tearDown and when a
     * test opens the app again.
     */
    private lateinit var host: org.robolectric.android.controller.ActivityController<PatternsHostActivity>

    @Before
    fun setUp() {
        // midday on the device: a reminder later today and a time already past today both exist
        deviceClockAt(LocalTime.NOON)
        PatternsTestSupport.newPatient(backend, name.methodName)
        // One pattern at night, with a span that ends yesterday and one occurrence three days
        // back.
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("night-lows").code(201, 200).status(1)
                .span(today.minusDays(13).toString(), today.minusDays(1).toString()).period("night", "00:00", "06:00")
                .occurrence(today.minusDays(3).toString(), "${today.minusDays(3)}T02:00:00Z", "${today.minusDays(3)}T03:00:00Z", null),
        )
        signIn(backend)
        host = Robolectric.buildActivity(PatternsHostActivity::class.java).setup()
        activity = host.get()
        // Every test navigates from this row, so the list must show it first.
        settle { "Lows at night" in texts(activity.window.decorView) }
    }

    @After
    fun tearDown() {
        // the screens' view models end with the activity (the details opened again would otherwise outlive the test)
        host.pause().stop().destroy()
        // The order is fixed: the activity goes first, then Koin is stopped, then the time zone is
        // set back.
        stopKoin()
        TimeZone.setDefault(zone)
    }

    private fun stored() = GlobalContext.get().get<PatternRepository>().findById("night-lows")!!

    /** The tab's pattern opens its details (the introduction skipped), whose month tab's focus button opens the focus screen. */
    private fun openFocus(): FocusOnPatternNotificationFragment {
        val screen = activity.window.decorView
        rowWith(screen, "Lows at night").performClick()
        // This patient has not seen the introduction, so the first tap lands on it and skip is
        // needed to reach the details.
        settle { activity.navController.currentDestination?.id == R.id.pattern_detection_intro_fragment }
        screen.findViewById<View>(R.id.skip).performClick()
        settle { activity.navController.currentDestination?.id == R.id.pattern_details_fragment }
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(monthTab)!!.select()
        // The focus button exists only once the month page has rendered, and shownFocusButton
        // returns only a visible one.
        settle { shownFocusButton(screen) != null }
        shownFocusButton(screen)!!.performClick()
        // Waits for both the fragment's view and a selected date, because the tests read
        // selectedDateTime straight away.
        settle { focusScreen()?.view != null && focusScreen()!!.binding.dateTimePicker.selectedDateTime != null }
        return focusScreen()!!
    }

    /**
     * Depth-first search for a visible focusButton; a hidden one is passed over, and null means
     * that none is shown.
     */
    private fun shownFocusButton(view: View): View? = when {
        view.id == R.id.focusButton && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownFocusButton(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Searches the nav host's child fragments and returns null once the focus screen has closed,
     * which is what the tests wait for.
     */
    private fun focusScreen() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        .fragments.filterIsInstance<FocusOnPatternNotificationFragment>().firstOrNull()

    /** Picks [hour]:[minute] in the picker's time dialog, as the user does. */
    private fun pickTime(screen: FocusOnPatternNotificationFragment, hour: Int, minute: Int) {
        screen.binding.dateTimePicker.findViewById<android.view.View>(R.id.timeLabel).performClick()
        // The label's click opens a TimePickerDialog, and the latest dialog is taken to be that
        // one.
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the picker and the save button's enabled state catch up with the chosen time.
        settle()
    }

    @Test
    fun theFocusWithItsReminderIsSavedAndTheDetailsOpenAgain() {
        val screen = openFocus()
        // The focus screen opens on today's date.
        assertEquals(today, screen.binding.dateTimePicker.selectedDateTime!!.toLocalDate())

        // the reminder for the day after tomorrow: its date picked in the picker's date dialog
        val day = today.plusDays(2)
        screen.binding.dateTimePicker.findViewById<View>(R.id.dateLabel).performClick()
        val dateDialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, hence monthValue minus one: March, 3, is passed
        // as 2.
        dateDialog.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pickTime(screen, 23, 59)
        // Position 2 of the repeat dropdown; the repeatDays of 7 that is sent shows what this
        // position stands for.
        screen.binding.repeatDropdown.setSelection(2)
        settle()
        assertTrue(screen.binding.saveButton.isEnabled)
        screen.binding.saveButton.performClick()
        // Waits until both copies agree: the backend's pattern and the local row are focused.
        settle { backend.patterns(PATIENT).single()["isFocused"] == true && stored().isFocused }

        val sent = backend.patterns(PATIENT).single()
        val reminder = ZonedDateTime.parse(sent["scheduledTimestamp"] as String)
        // The zoned timestamp is parsed and compared as a local date-time with seconds and
        // nanoseconds cleared, since only the hour and minute were picked.
        assertEquals(day.atTime(23, 59), reminder.toLocalDateTime().withSecond(0).withNano(0))
        assertEquals(7, (sent["repeatDays"] as Number).toInt())
        assertEquals(true, sent["setReminder"])
        assertEquals("PUT", backend.requests("$PATIENT/patterns/night-lows/focus").single().method)
        assertTrue(stored().isFocused)
        // The local row keeps the exact timestamp string that the backend received.
        assertEquals(sent["scheduledTimestamp"], stored().reminderTime)
        assertEquals(7, stored().repeatDays)
        // the focus screen has closed back to the details, which stay (they don't open the focus again)
        settle { focusScreen() == null }
        assertEquals(R.id.pattern_details_fragment, activity.navController.currentDestination?.id)
        // The details still show the same pattern, identified by its pattern_key argument.
        assertEquals("night-lows", activity.navController.currentBackStackEntry?.arguments?.getString("pattern_key"))
    }

    /** The details' week tab once it shows [texts] (the focus's reminder). */
    private fun weekShowing(vararg shown: String): View {
        // Walks from the nav host to the details fragment and then to its week fragment;
        // singleOrNull with isResumed picks the page that is currently resumed.
        fun week() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<PatternDetailsFragment>().singleOrNull()?.childFragmentManager?.fragments
            ?.filterIsInstance<PatternWeekDetailsFragment>()?.singleOrNull { it.isResumed }?.view
        // Polls with idleUntil until the week view contains every given text.
        idleUntil { week()?.let { texts(it).containsAll(shown.toList()) } == true }
        return week()!!
    }

    /** The details' month tab, once it shows the pattern: the focus it offers, if any. */
    private fun monthFocusButton(): View? {
        val details = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<PatternDetailsFragment>().single()
        // The month tab is selected here, so this works for the first activity and for the one
        // opened again.
        details.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(monthTab)!!.select()
        fun month() = details.childFragmentManager.fragments.filterIsInstance<PatternMonthDetailsFragment>().singleOrNull { it.isResumed }?.view
        // A non-empty pattern description marks the month page as loaded before the focus button
        // is searched for.
        idleUntil { month()?.findViewById<android.widget.TextView>(R.id.patternDescription)?.text?.isNotEmpty() == true }
        // null means the month page offers no focus button, which is what the tests expect once
        // the pattern is focused.
        return shownFocusButton(month()!!)
    }

    @Test
    fun theDetailsShowTheSavedFocusWithItsReminderAtOnceAndAfterReopening() {
        val screen = openFocus()
        pickTime(screen, 23, 59)
        screen.binding.repeatDropdown.setSelection(2)
        settle()
        screen.binding.saveButton.performClick()
        // The reminder as the week tab should show it: today's date in the medium localized
        // format, the picked time and the label of repeat position 2.
        val reminder = arrayOf(today.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)), "23:59", "Every week")
        // Right after saving, the week tab shows the reminder and no longer offers the focus text.
        assertTrue("Focus on this pattern" !in texts(weekShowing(*reminder)))
        assertEquals(null, monthFocusButton())

        // the app opened again: the pattern from the patterns tab
        host.pause().stop().destroy()
        // Koin keeps running between the two activities; only the activity is rebuilt.
        host = Robolectric.buildActivity(PatternsHostActivity::class.java).setup()
        activity = host.get()
        settle { "Lows at night" in texts(activity.window.decorView) }
        // The introduction was already passed in openFocus, so this tap goes straight to the
        // details.
        rowWith(activity.window.decorView, "Lows at night").performClick()
        assertTrue("Focus on this pattern" !in texts(weekShowing(*reminder)))
        assertEquals(null, monthFocusButton())
    }

    @Test
    fun aReminderTimeAlreadyPastCanNotBeSaved() {
        val screen = openFocus()
        // With the device clock at noon, 00:00 today is already past, so the save button stays
        // disabled.
        pickTime(screen, 0, 0)

        assertFalse(screen.binding.saveButton.isEnabled)
    }

    @Test
    fun whenTheBackendFailsTheRetryDialogShowsAndNothingIsKept() {
        // Armed before the screen opens: the first request to the focus path answers with 500.
        backend.failNext("$PATIENT/patterns/night-lows/focus", 500, 0)
        val screen = openFocus()
        // Saves with the values the screen opened with, without changing anything.
        screen.binding.saveButton.performClick()
        settle { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }

        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        // The single recorded request is the failed one, with status 500.
        assertEquals(500, backend.requests("$PATIENT/patterns/night-lows/focus").single().status)
        assertFalse(stored().isFocused)
        // The failure leaves the focus screen as the current destination.
        assertEquals(R.id.focus_on_pattern_notification_fragment, activity.navController.currentDestination?.id)

        // the retry sends it again, and now it is kept
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The retry's request is not armed to fail, so this time the focus is stored.
        settle { stored().isFocused }
        assertTrue(stored().isFocused)
        assertEquals(true, backend.patterns(PATIENT).single()["isFocused"])
    }

    @Test
    fun closingLeavesWithoutSendingAnything() {
        val screen = openFocus()
        val toolbar = screen.binding.toolbarLayout.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<android.widget.ImageButton>().single().performClick()
        settle { activity.navController.currentDestination?.id == R.id.pattern_details_fragment }

        assertEquals(R.id.pattern_details_fragment, activity.navController.currentDestination?.id)
        // Closing sent no focus request and left the row unfocused.
        assertTrue(backend.requests("$PATIENT/patterns/night-lows/focus").isEmpty())
        assertFalse(stored().isFocused)
    }
}
