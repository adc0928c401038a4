/*
 * Checks a past pattern's own screen under Robolectric against a shared backend. openPast signs
 * in, starts PatternsHostActivity, selects the second tab, taps the pattern's row and passes the
 * pattern-detection introduction with next and done. It then waits for the details destination and
 * its month calendar. The tests read the month header, the calendar's shown date, the text colour
 * of its day cells and how far back it navigates. Pattern dates here are fixed, so no time zone is
 * set.
 */
package com.lanvotor.glucolytics.feature.patterns.historic

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import com.google.android.material.tabs.TabLayout
import com.lanvotor.glucolytics.core.uicomponents.calendar.GlucolyticsCalendar
import com.lanvotor.glucolytics.feature.patterns.PatternsHostActivity
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.PATIENT
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.settle
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.signIn
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.texts
import com.lanvotor.glucolytics.testing.BackendForClass
import com.roche.smartguide.predict.eu.R
import java.time.LocalDate
import java.util.Locale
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
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A past pattern: from the patterns tab's past list it opens on its own screen (on the first tap after the
 * pattern-detection introduction too), with its description marked as resolved and its month calendar ending on the day
 * the pattern ended, the days it occurred marked in its colour.
 */
@RunWith(RobolectricTestRunner::class)
class HistoricPatternTest {

    companion object {
        /**
         * A single backend is shared by the class, and setUp adds a patient named after the
         * running test.
         */
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @get:Rule
    val name = TestName()

    /**
     * Captured before setUp switches to UK, whose English month names the header assertions
     * expect, so tearDown can restore it.
     */
    private val saved = Locale.getDefault()
    /**
     * Set by openPast; the tests read it afterwards to check the navigation destination.
     */
    private lateinit var activity: PatternsHostActivity

    @Before
    fun setUp() {
        Locale.setDefault(Locale.UK)
        PatternsTestSupport.newPatient(backend, name.methodName)
    }

    @After
    fun tearDown() {
        Locale.setDefault(saved)
        // Clears the global Koin context between tests.
        stopKoin()
    }

    /** Signs in and opens the past pattern [title] from the patterns tab: the first tap shows the introduction, then the pattern. */
    private fun openPast(title: String): View {
        signIn(backend)
        activity = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get()
        val screen = activity.window.decorView
        settle { "Past" in texts(screen) }
        screen.findViewById<TabLayout>(R.id.tabTablayout).getTabAt(1)!!.select()
        settle { title in texts(screen) }
        rowWith(screen, title).performClick()
        // The row tap lands on the introduction; next is clicked once, and done only after it is
        // shown.
        settle { activity.navController.currentDestination?.id == R.id.pattern_detection_intro_fragment }
        screen.findViewById<View>(R.id.next).performClick()
        settle { screen.findViewById<View>(R.id.done).isShown }
        screen.findViewById<View>(R.id.done).performClick()
        settle { activity.navController.currentDestination?.id == R.id.historic_pattern_details_fragment }
        // Asserted with the screen's texts as the message, so a wrong destination reports what is
        // on screen.
        assertEquals(texts(screen).toString(), "historic_pattern_details_fragment",
            activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id))
        // Callers read the month calendar right after this returns, so the helper waits for it to
        // be shown.
        settle { screen.findViewById<GlucolyticsCalendar>(R.id.monthCalendar)?.isShown == true }
        return screen
    }

    /** The list row (a RecyclerView's item) that shows [title]. */
    @Test
    fun aPastPatternOpensWithItsMonthAndTheDaysItOccurred() {
        // A two-week span in March, with morning occurrences on the 5th and the 12th.
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("old-morning-lows").code(203, 200).status(2)
                .span("2024-03-01", "2024-03-14").period("morning", "06:00", "10:00")
                .occurrence("2024-03-05", "2024-03-05T07:00:00Z", "2024-03-05T08:00:00Z", null)
                .occurrence("2024-03-12", "2024-03-12T07:10:00Z", "2024-03-12T07:50:00Z", null),
        )
        val screen = openPast("Long lows in the morning")

        val calendar = screen.findViewById<GlucolyticsCalendar>(R.id.monthCalendar)
        assertEquals(R.id.historic_pattern_details_fragment, activity.navController.currentDestination?.id)
        val shown = texts(screen)
        // Only the ending of the description is matched; the text before this sentence is not
        // checked.
        assertTrue(shown.toString(), shown.any { it.endsWith(" This pattern has not been seen recently.") })
        assertEquals("March 2024", calendar.findViewById<TextView>(R.id.headerTitle).text.toString())
        // The calendar opens on the span's last day, the 14th, not on its first.
        assertEquals(LocalDate.of(2024, 3, 14), calendar.shownDate)
        val days = shownDays(calendar)
        val marked = calendar.context.getColor(R.color.low_500)
        // Marked cells are those drawn in the low colour that carry a day number; cells without
        // text are left out.
        val markedDays = days.filter { it.currentTextColor == marked && it.text.isNotEmpty() }.map { it.text.toString() }
        assertTrue(markedDays.toString(), markedDays.containsAll(listOf("5", "12")))
        // The 6th lies inside the span but has no occurrence, so it must not take the colour.
        assertFalse(markedDays.toString(), "6" in markedDays)
        // the calendar goes back six months from the pattern's end, not further
        repeat(6) {
            // Each click moves one month back, so six clicks from March reach September of the
            // previous year.
            calendar.findViewById<View>(R.id.backNavigationButton).performClick()
            settle()
        }
        assertEquals("September 2023", calendar.findViewById<TextView>(R.id.headerTitle).text.toString())
        val back = calendar.findViewById<android.widget.ImageView>(R.id.backNavigationButton)
        // At that limit the back arrow's drawable must come from the disabled chevron resource;
        // Robolectric's shadow reports the resource id a drawable was created from.
        assertEquals(R.drawable.ic_chevron_left_disabled, org.robolectric.Shadows.shadowOf(back.drawable).createdFromResId)
    }

    @Test
    fun aPastHighIsMarkedInTheHighsColour() {
        // Only the codes, period and title differ from the low pattern above, and the marked
        // colour must follow them.
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("old-day-highs").code(221, 220).status(2)
                .span("2024-02-01", "2024-02-14").period("day", "10:00", "18:00")
                .occurrence("2024-02-06", "2024-02-06T12:00:00Z", "2024-02-06T13:00:00Z", null),
        )
        val screen = openPast("Highs during the day")

        val calendar = screen.findViewById<GlucolyticsCalendar>(R.id.monthCalendar)
        assertEquals("February 2024", calendar.findViewById<TextView>(R.id.headerTitle).text.toString())
        val high = calendar.context.getColor(R.color.high_500)
        // The 6th, the only occurrence, must be drawn in exactly the high colour.
        assertEquals(high, shownDays(calendar).first { it.text.toString() == "6" }.currentTextColor)
    }
}
