/*
 * Exercises a current pattern's detail tabs under Robolectric against a shared backend, in either
 * PatternsHostActivity or MainActivity started from a sign-in. nightLows seeds a night-low pattern
 * whose span ends yesterday, with occurrences and half-hourly readings on chosen days. openWeek
 * taps the pattern on the list, passes the introduction when it appears, selects the second tab
 * and returns the week fragment. patternsHost and shown find the navigation host and its current
 * fragment, so the same helpers work in both activities. The tests then move between the day, week
 * and month tabs and check that a day picked on one calendar is followed by the others, along with
 * graph, logbook, note and reminder.
 */
package com.lanvotor.glucolytics.feature.patterns.week

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.patterns.detail.PatternMonthDetailsFragment
import app.patterns.week.PatternWeekDetailsFragment
import backend.BackendStandIn
import com.google.android.material.tabs.TabLayout
import com.lanvotor.glucolytics.core.graph.draw.GraphView
import com.lanvotor.glucolytics.core.uicomponents.calendar.GlucolyticsCalendar
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.menu.DownloadsProvider
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.patterns.PatternsHostActivity
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.PATIENT
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.settle
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.signIn
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.texts
import com.lanvotor.glucolytics.feature.patterns.historic.shownDays
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDetailsFragment
import com.lanvotor.glucolytics.testing.BackendForClass
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale
import patterns.daydetail.PatternDayFragment

/**
 * From the patterns tab a current pattern opens its details (after the introduction to pattern detection), whose
 * week tab shows the week of the pattern's last day: its calendar, the graph of the CGM values (from the backend) of
 * the days in that week on which the pattern occurred, and the possible causes of a low pattern.
 */
@RunWith(RobolectricTestRunner::class)
class PatternWeekTest {

    companion object {
        /**
         * One backend serves the whole class, and setUp registers a patient under the running
         * test's name.
         */
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @get:Rule
    val name = TestName()

    /**
     * Yesterday, taken when each test instance is built; it is the last day of every span seeded
     * here except in the test that picks its own.
     */
    private val end = LocalDate.now().minusDays(1)

    @Before
    fun setUp() {
        PatternsTestSupport.newPatient(backend, name.methodName)
    }

    @After
    fun tearDown() = stopKoin()

    /** The night lows of [days], and each night's CGM values (01:00 to 03:00) at the backend. */
    private fun nightLows(focused: Boolean, vararg days: LocalDate) =
        nightLows(focused, days.associateWith { listOf(90.0, 72.0, 60.0, 58.0, 75.0) })

    /** The night lows of the days of [readings], and each night's [readings] from 01:00, every half hour, at the backend. */
    private fun nightLows(focused: Boolean, readings: Map<LocalDate, List<Double>>) {
        // The span runs 14 days, from end minus 13 to end inclusive, and apply adds one 02:00 to
        // 03:00 UTC occurrence per key of readings, so the pattern occurs exactly on the days that
        // get readings.
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("night-lows").code(201, 200).status(1)
                .span(end.minusDays(13).toString(), end.toString()).period("night", "00:00", "06:00").focused(focused, null)
                .apply { readings.keys.forEach { occurrence(it.toString(), "${it}T02:00:00Z", "${it}T03:00:00Z", null) } },
        )
        // Readings start at 01:00 in the default zone, which this class leaves unset, and come
        // half an hour apart: five values run to 03:00, and two values end at 01:30.
        readings.forEach { (day, values) ->
            backend.addCgmValues(PATIENT, day.atTime(1, 0).atZone(ZoneId.systemDefault()).toInstant(), Duration.ofMinutes(30), *values.toDoubleArray())
        }
    }

    /** The patterns tab, the pattern tapped, the introduction closed: the details on their week tab. */
    private fun openWeek(host: FragmentActivity, title: String = "Lows at night"): PatternWeekDetailsFragment {
        val screen = host.window.decorView
        settle { title in texts(screen) }
        // findText matches the title anywhere on screen, and clickableAround climbs to the first
        // ancestor with a click listener, which receives the tap.
        clickableAround(findText(screen, title)!!).performClick()
        // the introduction on the first pattern opened
        settle { patternsHost(host).navController.currentDestination?.id in setOf(R.id.pattern_detection_intro_fragment, R.id.pattern_details_fragment) }
        // Done is clicked only when the introduction is the current destination; otherwise the
        // details are already showing.
        if (patternsHost(host).navController.currentDestination?.id == R.id.pattern_detection_intro_fragment) {
            shown(host).requireView().findViewById<View>(R.id.done).performClick()
        }
        settle { patternsHost(host).navController.currentDestination?.id == R.id.pattern_details_fragment }
        val details = shown(host) as PatternDetailsFragment
        // Tab 1 is the week tab; the pager position is asserted below so that tab and page agree.
        details.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Waits until the week fragment is resumed, not just added, before its view is used.
        settle { details.childFragmentManager.fragments.any { it is PatternWeekDetailsFragment && it.isResumed } }
        assertEquals(1, details.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem)
        // single() fails if more than one week fragment is attached.
        return details.childFragmentManager.fragments.filterIsInstance<PatternWeekDetailsFragment>().single()
    }

    /** The app's start: MainActivity as the sign-in starts it, on its patterns tab. */
    private fun startPatternsTab(): FragmentActivity {
        // Robolectric registers DownloadsProvider under the media store authority before
        // MainActivity starts, so resolver calls for that authority reach it.
        Robolectric.setupContentProvider(DownloadsProvider::class.java, android.provider.MediaStore.AUTHORITY)
        val patient = SignedInPatient(backend, PatternsTestSupport.ACCOUNT, PATIENT).apply { signIn() }
        // MainActivity is built with nextScreen, the intent the patient offers after signIn.
        val host = Robolectric.buildActivity(MainActivity::class.java, patient.nextScreen).setup().get()
        // Switches MainActivity to its patterns tab; patternsHost then finds that tab's
        // non-detached host.
        host.findViewById<View>(R.id.patterns_navigation).performClick()
        return host
    }

    @Test
    fun theWeekTabShowsThePatternsWeekWithItsCgmValuesAndCauses() {
        // the last night is in the shown week; the one a week before is not
        nightLows(focused = false, end.minusDays(7), end)
        signIn(backend)
        val host = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get()

        val week = openWeek(host).requireView()
        val graph = week.findViewById<GraphView>(R.id.graphView)
        // Waits for both the single curve and the visible causes list before any assertion.
        settle { graph.modelSpaces.size == 1 && week.findViewById<View>(R.id.possibleCausesList).visibility == View.VISIBLE }

        val calendar = week.findViewById<GlucolyticsCalendar>(R.id.weekCalendar)
        assertEquals(View.VISIBLE, calendar.visibility)
        val (first, last) = calendar.getShownInterval()
        // A seven-day week: its first and last days are six days apart.
        assertEquals(6L, Duration.between(first.atStartOfDay(), last.atStartOfDay()).toDays())
        // end minus 7 is a full week before end, so no seven-day window that holds end can reach
        // it.
        assertTrue("$first..$last", end in first..last && end.minusDays(7) !in first..last)
        // Only end's night falls in the shown week, so there is one curve with its five readings.
        assertEquals(listOf(90.0, 72.0, 60.0, 58.0, 75.0), graph.modelSpaces.single().points.map { it.yValue.value })
        // The backend has recorded at least one cgm-values request, so the curve was fetched from
        // it.
        assertTrue(backend.requests("cgm-values").isNotEmpty())
        // a low pattern's possible causes, and the focus button of a current pattern not in focus
        assertTrue(texts(week).toString(), "Possible causes" in texts(week))
        assertTrue(week.findViewById<RecyclerView>(R.id.possibleCausesList).adapter!!.itemCount > 0)
        // The pattern was seeded with focused false, so the week offers the focus button.
        assertEquals(View.VISIBLE, week.findViewById<View>(R.id.focusButton).visibility)
    }

    @Test
    fun aWeekWithoutTheNightsOfThePatternSaysItDidNotOccur() {
        // the pattern's only night is in the week before the one of its last day, which the week tab shows
        nightLows(focused = false, end.minusDays(7))
        signIn(backend)
        val host = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get()

        val week = openWeek(host).requireView()
        val message = week.findViewById<TextView>(R.id.noPattersFoundData)
        settle { message.visibility == View.VISIBLE }

        assertEquals("This pattern did not occur in this period.", message.text.toString())
        // No occurrence falls in the shown week, so no curve is drawn.
        assertEquals(0, week.findViewById<GraphView>(R.id.graphView).modelSpaces.size)
    }

    @Test
    fun aFocusedPatternsWeekShowsItsReminderAndSavesTheRepeatPicked() {
        // Seeded in focus with a reminder time, so the week shows the reminder controls instead of
        // the focus button.
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("night-lows").code(201, 200).status(1)
                .span(end.minusDays(13).toString(), end.toString()).period("night", "00:00", "06:00").focused(true, "07:30")
                .occurrence(end.toString(), "${end}T02:00:00Z", "${end}T03:00:00Z", null),
        )
        signIn(backend)
        val host = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get()

        val week = openWeek(host).requireView()
        settle { week.findViewById<View>(R.id.focusViewsGroup).visibility == View.VISIBLE }
        // in focus: the reminder's controls instead of the focus button, the stored reminder switched on
        assertEquals(View.GONE, week.findViewById<View>(R.id.focusButton).visibility)
        assertTrue(week.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.reminderSwitch).isChecked)
        val repeat = week.findViewById<com.lanvotor.glucolytics.core.uicomponents.input.dropdown.DropdownView>(R.id.repeatDropdown)
        assertEquals(listOf("Once", "Every day", "Every week"), (0 until repeat.adapter.count).map { repeat.adapter.getItem(it).toString() })

        // Index 2 is "Every week"; picking it must send a focus request for this pattern, after
        // which the stored pattern holds repeatDays 7.
        repeat.setSelection(2)
        settle { backend.requests("$PATIENT/patterns/night-lows/focus").isNotEmpty() }
        // repeatDays is read from the backend's stored pattern, not from the screen.
        settle { (backend.patterns(PATIENT).single()["repeatDays"] as Number).toInt() == 7 }

        assertEquals(7, (backend.patterns(PATIENT).single()["repeatDays"] as Number).toInt())
        // The pattern is still stored as focused after the repeat changes.
        assertEquals(true, backend.patterns(PATIENT).single()["isFocused"])
    }

    @Test
    fun theWeekCalendarShowsThePatternsLastWeekWhoseDaysCanBeTapped() {
        // the pattern's last day is past the first week of its month
        val last = LocalDate.now().minusMonths(1).withDayOfMonth(20)
        // last is the 20th, so the span starts on the 7th (20 minus 13).
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("night-lows").code(201, 200).status(1)
                .span(last.minusDays(13).toString(), last.toString()).period("night", "00:00", "06:00").focused(false, null)
                .occurrence(last.toString(), "${last}T02:00:00Z", "${last}T03:00:00Z", "Late dinner"),
        )
        signIn(backend)
        val host = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get()
        // A seven-day page cannot repeat a day number, so the "20" cell picked below is
        // unambiguous.
        val calendar = openWeek(host).requireView().findViewById<GlucolyticsCalendar>(R.id.weekCalendar)
        settle { calendar.isShown }

        // the page the calendar shows holds the last day, whose tap opens it on the day tab
        shownDays(calendar).first { it.text.toString() == "20" }.performClick()
        val screen = host.window.decorView
        // Pager position 0 is the day tab, and the note "Late dinner" seeded with the occurrence
        // shows that it opened on the 20th.
        settle { screen.findViewById<ViewPager2>(R.id.viewPager).currentItem == 0 && "Late dinner" in texts(screen) }
        assertTrue(texts(screen).toString(), "Late dinner" in texts(screen))
    }

    @Test
    fun aDayPickedInAnotherWeekOpensWithItsWeekAndLogbookAndADayOfThatWeekShowsItsReadings() {
        // two days of the pattern in the week before the one of its last day, which the week tab shows: its first and fourth
        val sameWeek = end.with(TemporalAdjusters.previousOrSame(WeekFields.of(Locale.getDefault()).firstDayOfWeek)).minusDays(7)
        val other = sameWeek.plusDays(3)
        // Each day has two readings of its own, so the drawn curve tells which day's night is
        // shown.
        val readings = mapOf(end to listOf(90.0, 72.0), other to listOf(95.0, 70.0), sameWeek to listOf(85.0, 65.0))
        nightLows(focused = false, readings)
        backend.addLogbookEntry(PATIENT, other.atTime(20, 30).atZone(ZoneId.systemDefault()).toInstant(), 110.0, 80.0, 3, 6.0, null, "Pizza")
        // Started through MainActivity, so patternsHost must pick the patterns tab's host among
        // the others.
        val host = startPatternsTab()
        val week = openWeek(host)
        // the day tab seen first, on the pattern's last day
        val details = shown(host) as PatternDetailsFragment
        val tabs = details.requireView().findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(0)!!.select()
        fun dayTab() = details.childFragmentManager.fragments.filterIsInstance<PatternDayFragment>().singleOrNull()?.view
        // dayTab is null until the day fragment is attached, so the wait tolerates its absence.
        settle { dayTab()?.findViewById<GlucolyticsCalendar>(R.id.weekCalendar)?.isShown == true }
        tabs.getTabAt(1)!!.select()
        val weekCalendar = week.requireView().findViewById<GlucolyticsCalendar>(R.id.weekCalendar)
        settle { weekCalendar.isShown }
        // One click back moves the week calendar to the previous week, which holds both sameWeek
        // and other.
        weekCalendar.findViewById<View>(R.id.backNavigationButton).performClick()
        settle { other in weekCalendar.getShownInterval().let { it.first..it.second } }

        shownDays(weekCalendar).first { it.text.toString() == "${other.dayOfMonth}" }.performClick()
        // Picking a day on the week tab switches the pager to the day tab.
        settle { details.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem == 0 }
        val day = dayTab()!!
        val dayCalendar = day.findViewById<GlucolyticsCalendar>(R.id.weekCalendar)
        val graph = day.findViewById<GraphView>(R.id.graphView)
        // drawn is null until exactly one curve exists.
        fun drawn() = graph.modelSpaces.singleOrNull()?.points?.map { it.yValue.value }
        settle { "Pizza" in texts(day) && drawn() == readings[other] }
        // The day tab's calendar is on other, whose week also holds sameWeek.
        assertEquals(other, dayCalendar.shownDate)
        assertTrue(texts(day).toString(), "Pizza" in texts(day))
        assertEquals(readings[other], drawn())

        // a day of the same week on the day tab's own calendar
        shownDays(dayCalendar).first { it.text.toString() == "${sameWeek.dayOfMonth}" }.performClick()
        // Picking sameWeek on the day tab's own calendar redraws the curve as 85 and 65.
        settle { drawn() == readings[sameWeek] }
        assertEquals(readings[sameWeek], drawn())
    }

    @Test
    fun aDayPickedOnTheMonthTabInAnotherWeekIsTheWeekTabsWeekWithItsCurves() {
        // other is exactly one week before end, so it lies in the week before end's.
        val other = end.minusDays(7)
        val readings = mapOf(end to listOf(90.0, 72.0), other to listOf(95.0, 70.0))
        nightLows(focused = false, readings)
        val host = startPatternsTab()
        val week = openWeek(host).requireView()
        val details = shown(host) as PatternDetailsFragment
        val tabs = details.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Tab 2 is the month tab.
        tabs.getTabAt(2)!!.select()
        // Null unless exactly one month fragment is resumed.
        fun month() = details.childFragmentManager.fragments.singleOrNull { it is PatternMonthDetailsFragment && it.isResumed }?.view
        settle { month()?.findViewById<GlucolyticsCalendar>(R.id.monthCalendar)?.isShown == true }
        val monthCalendar = month()!!.findViewById<GlucolyticsCalendar>(R.id.monthCalendar)
        // When that earlier week starts in the previous month, one click back brings other's month
        // into view.
        if (other.month != end.month) monthCalendar.findViewById<View>(R.id.backNavigationButton).performClick()
        settle { other in monthCalendar.getShownInterval().let { it.first..it.second } }

        shownDays(monthCalendar).first { it.text.toString() == "${other.dayOfMonth}" }.performClick()
        // Picking a day on the month tab switches the pager to the day tab.
        settle { details.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem == 0 }
        tabs.getTabAt(1)!!.select()
        val calendar = week.findViewById<GlucolyticsCalendar>(R.id.weekCalendar)
        val graph = week.findViewById<GraphView>(R.id.graphView)
        // The week tab, opened afterwards, must show other's week and its curve of 95 and 70.
        settle { other in calendar.getShownInterval().let { it.first..it.second } && graph.modelSpaces.singleOrNull()?.points?.map { it.yValue.value } == readings[other] }
        assertTrue(calendar.getShownInterval().toString(), other in calendar.getShownInterval().let { it.first..it.second })
        assertEquals(readings[other], graph.modelSpaces.single().points.map { it.yValue.value })

        // the last day picked on the day tab's calendar, a week on: the week tab follows it too
        tabs.getTabAt(0)!!.select()
        val dayCalendar = details.childFragmentManager.fragments.filterIsInstance<PatternDayFragment>().single().requireView()
            .findViewById<GlucolyticsCalendar>(R.id.weekCalendar)
        settle { dayCalendar.isShown }
        // One click forward moves the day calendar from other's week to end's.
        dayCalendar.findViewById<View>(R.id.forwardNavigationButton).performClick()
        settle { end in dayCalendar.getShownInterval().let { it.first..it.second } }
        shownDays(dayCalendar).first { it.text.toString() == "${end.dayOfMonth}" }.performClick()
        tabs.getTabAt(1)!!.select()
        // The week tab then follows end, drawing 90 and 72.
        settle { end in calendar.getShownInterval().let { it.first..it.second } && graph.modelSpaces.singleOrNull()?.points?.map { it.yValue.value } == readings[end] }
        assertTrue(calendar.getShownInterval().toString(), end in calendar.getShownInterval().let { it.first..it.second })
    }

    @Test
    fun anotherPatternsWeekOpenedAfterAFocusedOneShowsNoReminder() {
        // Night lows in focus plus a day-high pattern without focus, both ending yesterday.
        nightLows(focused = true, end)
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("day-highs").code(221, 220).status(1)
                .span(end.minusDays(13).toString(), end.toString()).period("day", "10:00", "18:00")
                .occurrence(end.toString(), "${end}T12:00:00Z", "${end}T13:00:00Z", null),
        )
        val host = startPatternsTab()
        val focused = openWeek(host).requireView()
        settle { focused.findViewById<View>(R.id.focusViewsGroup).visibility == View.VISIBLE }
        // Going back from the details returns the patterns host to its list.
        host.onBackPressedDispatcher.onBackPressed()
        settle { patternsHost(host).navController.currentDestination?.id == R.id.patterns_fragment }

        // the other pattern's week, not in focus: without the reminder
        val week = openWeek(host, "Highs during the day").requireView()
        settle { week.findViewById<View>(R.id.focusButton).visibility == View.VISIBLE }
        // The first pattern's focus state must not carry over to the second.
        assertEquals(View.GONE, week.findViewById<View>(R.id.focusViewsGroup).visibility)
    }

    /** The patterns tab's navigation host: the shown one (MainActivity detaches the other tabs'). */
    private fun patternsHost(host: FragmentActivity): NavHostFragment =
        host.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single { !it.isDetached }

    /**
     * Returns the primary navigation fragment if one is set, otherwise the host's last child
     * fragment.
     */
    private fun shown(host: FragmentActivity): Fragment =
        patternsHost(host).childFragmentManager.let { it.primaryNavigationFragment ?: it.fragments.last() }

    /**
     * Depth-first search returning the first exact match; unlike rowWith it ignores visibility.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Walks up to the first view with a click listener; if none exists, the cast at the root
     * throws.
     */
    private fun clickableAround(view: View): View {
        var current: View = view
        while (!current.hasOnClickListeners()) current = current.parent as View
        return current
    }
}
