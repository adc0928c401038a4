/*
 * Runs the patterns screen under Robolectric against a shared backend, seeds a past pattern with
 * CGM readings and logbook entries, and checks what one of its days shows. openDay signs in,
 * starts PatternsHostActivity, selects the second tab and taps the pattern's row. It then hands
 * over to tapDay, which waits for the month calendar, clicks a day cell and waits for the day
 * destination. Dates are built from today's date, so the days the tests assert move with the
 * clock. Locale and time zone are JVM-wide defaults, so setUp fixes them to UK and UTC and
 * tearDown restores them.
 */
package com.lanvotor.glucolytics.feature.patterns.historic

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.storage4.PdFirstSeenStore
import backend.BackendStandIn
import com.google.android.material.tabs.TabLayout
import com.lanvotor.glucolytics.core.graph.draw.GraphView
import com.lanvotor.glucolytics.core.uicomponents.calendar.GlucolyticsCalendar
import com.lanvotor.glucolytics.feature.patterns.PatternsHostActivity
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.PATIENT
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.settle
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.signIn
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.texts
import com.lanvotor.glucolytics.testing.BackendForClass
import com.roche.smartguide.predict.eu.R
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * A past pattern's day: a day tapped in the past pattern's month opens that day, with its date in the toolbar,
 * its week, the day's note, its CGM graph and its logbook entries from the backend; back in the month, another day
 * opens the same way.
 */
@RunWith(RobolectricTestRunner::class)
class HistoricPatternDayTest {

    companion object {
        /**
         * The class rule gives every test of this class one backend, and setUp calls newPatient
         * with the running test's method name before each test.
         */
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @get:Rule
    val name = TestName()

    /**
     * Captured when the test instance is built, before setUp changes the defaults, so tearDown can
     * put them back.
     */
    private val savedLocale = Locale.getDefault()
    private val savedZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        Locale.setDefault(Locale.UK)
        // The readings and entries below are written as UTC instants, so with UTC as the default
        // zone their days and clock times match the day strings they are built from.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        PatternsTestSupport.newPatient(backend, name.methodName)
    }

    @After
    fun tearDown() {
        Locale.setDefault(savedLocale)
        TimeZone.setDefault(savedZone)
        // Clears the global Koin context that openDay reads through GlobalContext.
        stopKoin()
    }

    /** From the patterns tab's past list, the past pattern [title]'s month, whose day [day] (of the month) is tapped. */
    private fun openDay(title: String, day: String): Pair<PatternsHostActivity, View> {
        signIn(backend)
        // Marked seen before the activity is built; after the row tap the helper expects the month
        // calendar straight away, with no introduction to pass as HistoricPatternTest.openPast
        // does.
        GlobalContext.get().get<PdFirstSeenStore>().markSeen()
        val activity = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get()
        val screen = activity.window.decorView
        settle { "Past" in texts(screen) }
        // The second tab is selected only once "Past" is among the screen's texts, because
        // getTabAt(1)!! throws if that tab does not exist yet.
        screen.findViewById<TabLayout>(R.id.tabTablayout).getTabAt(1)!!.select()
        settle { title in texts(screen) }
        // The click goes to the whole list item that rowWith climbs to, not to the title text
        // inside it.
        rowWith(screen, title).performClick()
        tapDay(activity, screen, day)
        return activity to screen
    }

    /** Taps day [day] (of the month) in the past pattern's month shown. */
    private fun tapDay(activity: PatternsHostActivity, screen: View, day: String) {
        settle { screen.findViewById<GlucolyticsCalendar>(R.id.monthCalendar)?.isShown == true }
        val month = screen.findViewById<GlucolyticsCalendar>(R.id.monthCalendar)
        // Cells are matched by their whole text, so "5" picks the cell reading 5 and never 15 or
        // 25, and first takes the earliest such cell in adapter order.
        shownDays(month).first { it.text.toString() == day }.performClick()
        // Returns only once navigation has reached the day destination, so the assertions that
        // follow run against the day screen rather than the month.
        settle { activity.navController.currentDestination?.id == R.id.historic_pattern_day_view }
    }

    /** The day's week on the calendar holds [day]. */
    private fun assertWeekOf(screen: View, day: LocalDate) {
        val week = screen.findViewById<GlucolyticsCalendar>(R.id.weekCalendar).getShownInterval()
        // Both ends are inclusive, so a day equal to the week's first or last day passes, and the
        // interval's text becomes the failure message.
        assertTrue(week.toString(), !day.isBefore(week.first) && !day.isAfter(week.second))
    }

    /**
     * Seeds two days of one past pattern with different readings and entries, opens the 5th, then
     * goes back and opens the 12th to show that the second day's content replaces the first's.
     */
    @Test
    fun aDayTappedInThePastPatternsMonthShowsItsNoteGraphAndLogbook() {
        // a pattern of last month, no longer seen
        val month = LocalDate.now().minusMonths(1)
        // The 5th and the 12th both lie inside the span from the 1st to the 14th, and each gets an
        // occurrence below; only the 5th's has a note.
        val day = month.withDayOfMonth(5)
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("old-morning-lows").code(203, 200).status(2)
                .span(month.withDayOfMonth(1).toString(), month.withDayOfMonth(14).toString()).period("morning", "06:00", "10:00")
                .occurrence(day.toString(), "${day}T07:00:00Z", "${day}T08:00:00Z", "Skipped breakfast")
                .occurrence(month.withDayOfMonth(12).toString(), "${month.withDayOfMonth(12)}T07:10:00Z", "${month.withDayOfMonth(12)}T07:50:00Z", null),
        )
        // Four readings half an hour apart on the 5th: 85 at 06:30, 66 at 07:00, 58 at 07:30 and
        // 71 at 08:00, which are exactly the values the graph must hold later.
        backend.addCgmValues(PATIENT, Instant.parse("${day}T06:30:00Z"), Duration.ofMinutes(30), 85.0, 66.0, 58.0, 71.0)
        backend.addLogbookEntry(PATIENT, Instant.parse("${day}T09:15:00Z"), 62.0, 20.0, 1, null, null, "Juice")
        // Same time of day but on the 6th, so its absence from the screen shows that entries are
        // limited to the tapped day.
        backend.addLogbookEntry(PATIENT, Instant.parse("${day.plusDays(1)}T09:15:00Z"), 120.0, null, null, null, null, "Another day")
        val other = month.withDayOfMonth(12)
        // Three readings from 07:00 (92, 64 and 77), expected as the only curve once the 12th is
        // opened.
        backend.addCgmValues(PATIENT, Instant.parse("${other}T07:00:00Z"), Duration.ofMinutes(30), 92.0, 64.0, 77.0)
        backend.addLogbookEntry(PATIENT, Instant.parse("${other}T08:40:00Z"), 64.0, null, null, null, null, "Tea")

        val (activity, screen) = openDay("Long lows in the morning", "5")

        // Comparing entry names rather than ids gives a readable message when the destination is
        // wrong.
        assertEquals("historic_pattern_day_view", activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id))
        // The remaining checks wait for the logbook text and then take one snapshot of the
        // screen's texts.
        settle { "Juice" in texts(screen) }
        val shown = texts(screen)
        assertTrue(shown.toString(), day.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.UK)) in shown)
        // The summary counts the pattern's two occurrences, on the 5th and the 12th.
        assertTrue(shown.toString(), "Below 70 mg/dL for a long time on 2 days" in shown)
        assertTrue(shown.toString(), "Juice" in shown)
        assertTrue(shown.toString(), "62" in shown)
        assertTrue(shown.toString(), "Another day" !in shown)
        // The note is read from its EditText rather than from the snapshot, so it gets its own
        // wait.
        settle { screen.findViewById<EditText>(R.id.patternDayNotes).text.toString() == "Skipped breakfast" }
        assertEquals("Skipped breakfast", screen.findViewById<EditText>(R.id.patternDayNotes).text.toString())
        val graph = screen.findViewById<GraphView>(R.id.graphView)
        settle { graph.modelSpaces.isNotEmpty() }
        // single() requires exactly one curve, whose y-values must be the four seeded readings in
        // time order.
        assertEquals(listOf(85.0, 66.0, 58.0, 71.0), graph.modelSpaces.single().points.map { it.yValue.value })
        assertTrue(texts(screen).toString(), "No CGM values for this day." !in texts(screen))
        assertWeekOf(screen, day)

        // Going back from the day screen must land on the pattern's month, where tapDay can pick
        // another cell.
        activity.onBackPressedDispatcher.onBackPressed()
        settle { activity.navController.currentDestination?.id == R.id.historic_pattern_details_fragment }
        tapDay(activity, screen, "12")
        settle { "Tea" in texts(screen) }
        val shownOther = texts(screen)
        assertTrue(shownOther.toString(), other.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.UK)) in shownOther)
        // screen is the activity's decor view, so "Juice" being absent shows that the 5th's
        // content is gone.
        assertTrue(shownOther.toString(), "Tea" in shownOther && "Juice" !in shownOther)
        assertWeekOf(screen, other)
        val otherGraph = screen.findViewById<GraphView>(R.id.graphView)
        settle { otherGraph.modelSpaces.isNotEmpty() }
        assertEquals(listOf(92.0, 64.0, 77.0), otherGraph.modelSpaces.single().points.map { it.yValue.value })
        assertTrue(texts(screen).toString(), "No CGM values for this day." !in texts(screen))
    }

    /**
     * With a period covering the whole day, the graph must hold every reading of the tapped day,
     * not only those inside the occurrence.
     */
    @Test
    fun aWholeDayPatternsDayShowsTheReadingsOfTheWholeDay() {
        val month = LocalDate.now().minusMonths(1)
        val day = month.withDayOfMonth(11)
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("old-long-lows").code(203, 200).status(2)
                .span(month.withDayOfMonth(1).toString(), month.withDayOfMonth(14).toString()).period("full_day", "00:00", "23:59")
                .occurrence(day.toString(), "${day}T10:00:00Z", "${day}T13:00:00Z", null),
        )
        // Readings six hours apart: 95 at 03:00, 64 at 09:00, 58 at 15:00 and 88 at 21:00, none of
        // them inside the occurrence from 10:00 to 13:00.
        backend.addCgmValues(PATIENT, Instant.parse("${day}T03:00:00Z"), Duration.ofHours(6), 95.0, 64.0, 58.0, 88.0)
        // 91 at 23:30 is the day's last reading and still lies inside the period that ends at
        // 23:59.
        backend.addCgmValues(PATIENT, Instant.parse("${day}T23:30:00Z"), Duration.ofMinutes(30), 91.0)

        val (_, screen) = openDay("Long lows", "11")

        // the day's graph holds the day's readings from its first hour to its last
        val graph = screen.findViewById<GraphView>(R.id.graphView)
        settle { graph.modelSpaces.isNotEmpty() }
        // Five values in time order: the four six-hourly readings followed by the 23:30 one.
        assertEquals(listOf(95.0, 64.0, 58.0, 88.0, 91.0), graph.modelSpaces.single().points.map { it.yValue.value })
    }
}
