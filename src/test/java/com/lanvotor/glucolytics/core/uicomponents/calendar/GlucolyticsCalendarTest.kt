/*
 * Puts a GlucolyticsCalendar in a fragment hosted by a bare activity, configures it with
 * applyCalendarState and reads its header, shown interval, arrow drawables and day grids back from
 * the view tree. The calendar's mode is handed over as a built attribute set, as a layout
 * attribute would be. The UK default locale and the en-rGB qualifier fix the day letters and date
 * formats the assertions expect, such as "8 - 14 April" and "M", and the old default is restored
 * after each test. After each state change or page move, settle drains the main looper so the
 * pager and its grids are laid out before anything is read.
 */
package com.lanvotor.glucolytics.core.uicomponents.calendar

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.calendar.CalendarLimit
import calendar.CalendarConfigurationData
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.util.Locale

/**
 * The pattern screens' calendar (GlucolyticsCalendar): its pages of weeks or months between its limits, the pattern's
 * days marked, a day picked, the arrows moving a page and greyed on the first and last page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rGB")
class GlucolyticsCalendarTest {

    /** A screen holding one calendar in the given mode (its "calendarB_mode" attribute), as the pattern layouts do. */
    class CalendarFragment : Fragment() {
        /**
         * Assigned in onCreateView, so it can only be read once the fragment's view exists, which
         * the commitNow in show ensures.
         */
        lateinit var calendar: GlucolyticsCalendar

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // requireArguments throws unless the fragment was made with arguments; show always
            // passes a "mode".
            val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.calendarB_mode, requireArguments().getString("mode")).build()
            calendar = GlucolyticsCalendar(requireContext(), attrs)
            return FrameLayout(requireContext()).apply { addView(calendar) }
        }
    }

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The app theme is set before super.onCreate, so the calendar's views inflate against
            // its attributes.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            // The container gets this id so show's fragment transaction can place the calendar
            // fragment into it.
            setContentView(FrameLayout(this).apply { id = R.id.nav_host_base_container })
        }
    }

    /**
     * Read when the test instance is built, before setUp changes the default, so tearDown can put
     * it back.
     */
    private val saved = Locale.getDefault()

    @Before
    fun setUp() = Locale.setDefault(Locale.UK)

    @After
    fun tearDown() {
        Locale.setDefault(saved)
        stopKoin()
    }

    private fun show(mode: String): GlucolyticsCalendar {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = CalendarFragment().apply { arguments = Bundle().apply { putString("mode", mode) } }
        // commitNow runs the transaction at once, so the fragment's view and its calendar exist
        // when show returns.
        activity.supportFragmentManager.beginTransaction().replace(R.id.nav_host_base_container, fragment).commitNow()
        return fragment.calendar
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /** The day labels of the page shown now. */
    private fun shownDays(calendar: GlucolyticsCalendar): List<TextView> {
        // ViewPager2 also keeps neighbouring pages laid out, so every GridView under the pager is
        // collected recursively and the current page is picked among them.
        val pager = calendar.findViewById<ViewPager2>(R.id.daysPager)
        val grids = mutableListOf<GridView>()
        fun collect(view: View) {
            if (view is GridView) grids += view else if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(pager)
        // A grid is the shown page when its adapter's first date lies inside the shown interval:
        // for the interval 8 to 14 April, the page starting on 8 April matches, while the one
        // starting on 1 April is turned into LocalDate.MIN and does not.
        val grid = grids.first { grid -> (grid.adapter as app.calendar2.CalendarAdapter).configuration.firstDate.let { it == pagerDate(calendar, it) } }
        // the grid's own day views once it is laid out (a day calendar keeps the selected one), else the adapter's
        if (grid.childCount == grid.adapter.count) return (0 until grid.childCount).map { grid.getChildAt(it) as TextView }
        // Before layout the grid has no children of its own, so each day view is asked from the
        // adapter with no view to reuse.
        return (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) as TextView }
    }

    /**
     * Returns the date itself when it is within the shown interval, both ends included, and
     * otherwise LocalDate.MIN, which no page starts on.
     */
    private fun pagerDate(calendar: GlucolyticsCalendar, candidate: LocalDate): LocalDate {
        val interval = calendar.getShownInterval()
        return if (!candidate.isBefore(interval.first) && !candidate.isAfter(interval.second)) candidate else LocalDate.MIN
    }

    /**
     * The shadow reports the drawable resource the arrow's image was created from, which tells the
     * grey arrows from the active ones.
     */
    private fun arrowRes(calendar: GlucolyticsCalendar, id: Int) =
        shadowOf(calendar.findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun aWeekPageShowsTheSelectedDaysWeekAndPicksAPatternDay() {
        val calendar = show("week")
        val picked = mutableListOf<LocalDate>()
        val pages = mutableListOf<Pair<LocalDate, LocalDate>>()
        // Wednesday 10 April 2024, in a calendar from 1 March to 30 April; the pattern was seen on the 8th and the 11th
        calendar.applyCalendarState(
            CalendarConfigurationData(
                CalendarLimit(LocalDate.of(2024, 3, 1), LocalDate.of(2024, 4, 30)),
                listOf(LocalDate.of(2024, 4, 8), LocalDate.of(2024, 4, 11)),
                LocalDate.of(2024, 4, 10), R.color.high_500,
                { picked += it }, { start, end -> pages += start to end },
            )
        )
        settle()

        // Weeks start on Monday, so the selected Wednesday, 10 April, gives the week from 8 to 14
        // April.
        assertEquals("8 - 14 April", calendar.findViewById<TextView>(R.id.headerTitle).text.toString())
        assertEquals(LocalDate.of(2024, 4, 8) to LocalDate.of(2024, 4, 14), calendar.getShownInterval())
        assertEquals("M", calendar.findViewById<TextView>(R.id.firstWeekDay).text.toString())
        val days = shownDays(calendar)
        assertEquals(listOf("8", "9", "10", "11", "12", "13", "14"), days.map { it.text.toString() })
        val marked = calendar.context.getColor(R.color.high_500)
        // days[3] is 11 April, a pattern day, in the marking colour; days[2] is the selected 10
        // April, which is not a pattern day.
        assertEquals(marked, days[3].currentTextColor)
        assertFalse(days[2].currentTextColor == marked)

        // A picked day is reported to the listener, but picking within the page leaves the week's
        // header unchanged.
        days[3].performClick()
        assertEquals(listOf(LocalDate.of(2024, 4, 11)), picked)
        assertEquals("8 - 14 April", calendar.findViewById<TextView>(R.id.headerTitle).text.toString())

        // the arrow back: the week before, reported to the screen
        calendar.findViewById<View>(R.id.backNavigationButton).performClick()
        settle()
        // The page listener receives the new page's first and last day, here the Monday to Sunday
        // before.
        assertEquals(LocalDate.of(2024, 4, 1) to LocalDate.of(2024, 4, 7), pages.last())
        assertEquals("1 - 7 April", calendar.findViewById<TextView>(R.id.headerTitle).text.toString())
    }

    @Test
    fun theArrowsAreGreyOnTheFirstAndLastPage() {
        val calendar = show("week")
        // Limits of 1 to 14 April give exactly two weekly pages, and the selected 10 April opens
        // the calendar on the second one; no page listener is given.
        calendar.applyCalendarState(
            CalendarConfigurationData(
                CalendarLimit(LocalDate.of(2024, 4, 1), LocalDate.of(2024, 4, 14)), emptyList(),
                LocalDate.of(2024, 4, 10), R.color.high_500, { }, null,
            )
        )
        settle()
        // the last of the two weeks: forward is grey, back is not
        assertEquals(R.drawable.ic_chevron_right_disabled, arrowRes(calendar, R.id.forwardNavigationButton))
        assertEquals(R.drawable.ic_chevron_left, arrowRes(calendar, R.id.backNavigationButton))

        calendar.findViewById<View>(R.id.backNavigationButton).performClick()
        settle()
        // After one step back the calendar is on its first page, so the greyed arrow switches from
        // forward to back.
        assertEquals(LocalDate.of(2024, 4, 1) to LocalDate.of(2024, 4, 7), calendar.getShownInterval())
        assertEquals(R.drawable.ic_chevron_left_disabled, arrowRes(calendar, R.id.backNavigationButton))
        assertEquals(R.drawable.ic_chevron_right, arrowRes(calendar, R.id.forwardNavigationButton))
    }

    @Test
    fun aMonthPageShowsOnlyItsOwnDaysFromTheWeekItStarts() {
        // A month calendar from January to April 2024 opening on April, with 8 April as the one
        // pattern day.
        val calendar = show("month")
        calendar.applyCalendarState(
            CalendarConfigurationData(
                CalendarLimit(LocalDate.of(2024, 1, 1), LocalDate.of(2024, 4, 30)), listOf(LocalDate.of(2024, 4, 8)),
                LocalDate.of(2024, 4, 10), R.color.high_500, { }, null,
            )
        )
        settle()
        assertEquals("April 2024", calendar.findViewById<TextView>(R.id.headerTitle).text.toString())
        assertEquals(LocalDate.of(2024, 4, 1) to LocalDate.of(2024, 4, 30), calendar.getShownInterval())
        val days = shownDays(calendar)
        // Six rows of seven cells, 42 cells in all, whatever the length of the month.
        assertEquals(42, days.size)
        // 1 April 2024 is a Monday: the grid starts with it, and after the 30th the cells stay empty
        assertEquals("1", days[0].text.toString())
        assertEquals("30", days[29].text.toString())
        assertTrue(days.drop(30).all { it.text.isEmpty() })
        // days[7] is 8 April, the pattern day, in the marking colour.
        assertEquals(calendar.context.getColor(R.color.high_500), days[7].currentTextColor)
    }

    @Test
    fun aDayCalendarPicksOneDayAtATime() {
        // A day calendar, where the header shows the one selected day and a pick moves the
        // selection.
        val calendar = show("day")
        val picked = mutableListOf<LocalDate>()
        calendar.applyCalendarState(
            CalendarConfigurationData(
                CalendarLimit(LocalDate.of(2024, 3, 1), LocalDate.of(2024, 4, 30)), listOf(LocalDate.of(2024, 4, 11)),
                LocalDate.of(2024, 4, 10), R.color.high_500, { picked += it }, null,
            )
        )
        settle()
        assertEquals("10 April 2024", calendar.findViewById<TextView>(R.id.headerTitle).text.toString())
        val days = shownDays(calendar)
        // The text colour the selected day has on its circle.
        val white = calendar.context.getColor(R.color.calendar_day_selected_text)
        // the selected day on its circle
        assertTrue(days[2].background != null)
        assertEquals(white, days[2].currentTextColor)

        // another day picked: it is selected, the one before not any more, and the calendar shows it
        days[3].performClick()
        assertEquals(listOf(LocalDate.of(2024, 4, 11)), picked)
        assertTrue(days[3].background != null)
        assertEquals(white, days[3].currentTextColor)
        assertEquals(null, days[2].background)
        assertEquals(calendar.context.getColor(R.color.calendar_day), days[2].currentTextColor)
        assertEquals("11 April 2024", calendar.findViewById<TextView>(R.id.headerTitle).text.toString())

        // picking a third day gives the pattern's day (the 11th) its marking colour back
        days[4].performClick()
        // 11 April loses its selection circle and, being a pattern day, is shown in the marking
        // colour once more.
        assertEquals(calendar.context.getColor(R.color.high_500), days[3].currentTextColor)
        assertEquals(null, days[3].background)
    }
}
