/*
 * Checks a pattern's details screen. PatternMonthHostActivity hosts only
 * PatternMonthDetailsFragment, so a test can fetch the activity-scoped
 * PatternIntervalSharedViewModel and call load itself. Each test seeds a fresh patient in the
 * class-wide backend and signs in. It then opens PatternsHostActivity so the patterns get stored
 * locally, opens the month host, and loads a pattern by id. The order matters because load looks
 * up the stored pattern, and an unknown id makes the view model navigate back. The last test
 * instead navigates from the patterns host to the possible-cause dialog and back.
 */
package com.lanvotor.glucolytics.feature.patterns

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.patterns.detail.PatternMonthDetailsFragment
import app.storage4.PatternRepository
import backend.BackendStandIn
import com.lanvotor.glucolytics.core.graph.draw.GraphView
import com.lanvotor.glucolytics.core.uicomponents.calendar.GlucolyticsCalendar
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.PATIENT
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.settle
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.signIn
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.texts
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel.PatternIntervalType
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.idleUntil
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
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/** The pattern details' month tab in a plain activity, whose activity-scoped shared state the details fill. */
class PatternMonthHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and before any views are inflated, so the
        // fragment's views pick up the app's style attributes.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // A plain FrameLayout carries the fixed id that the fragment transaction targets.
        setContentView(FrameLayout(this).apply { id = CONTAINER })
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // commitNow makes the fragment's views exist by the time setup() returns and the test
            // looks them up.
            supportFragmentManager.beginTransaction().replace(CONTAINER, PatternMonthDetailsFragment()).commitNow()
        }
    }

    companion object {
        const val CONTAINER = 0x7f0f1234
    }
}

/**
 * A pattern's details. The patterns tab stores the patterns the backend found; the details load the stored
 * pattern (PatternIntervalSharedViewModel.load, as PatternDetailsFragment does), and the month tab shows its
 * description, its month with the days it occurred and the graph of those days' CGM values from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class PatternDetailsTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @get:Rule
    val name = TestName()

    /**
     * Yesterday, the last day of the pattern's span.
     */
    private val end = LocalDate.now().minusDays(1)
    /**
     * The first of yesterday's month, plus yesterday. If yesterday is the 1st, distinct collapses
     * the two, so days.size is 1 or 2 and the graph checks compare against it.
     */
    private val days = listOf(end.withDayOfMonth(1), end).distinct()

    @Before
    fun setUp() {
        PatternsTestSupport.newPatient(backend, name.methodName)
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * The pattern's span is the 14 days ending yesterday. It has one occurrence, 02:00 to 03:00Z,
     * on each entry of days.
     */
    private fun nightLows(status: Int, focused: Boolean = false) = BackendStandIn.PatternSpec().uuid("night-lows").code(201, 200)
        .status(status).span(end.minusDays(13).toString(), end.toString()).period("night", "00:00", "06:00").focused(focused, null)
        .apply { days.forEach { occurrence(it.toString(), "${it}T02:00:00Z", "${it}T03:00:00Z", null) } }

    /** The patterns tab's list, which stores the patient's patterns. */
    private fun storePatterns(title: String) {
        // Opening the list screen makes the app fetch the patterns and store them. The title
        // appearing is what the test waits on before opening the details.
        val patterns = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get().window.decorView
        settle { title in texts(patterns) }
    }

    private fun openMonth(patternId: String): Pair<View, PatternIntervalSharedViewModel> {
        // setup() drives the host through creation and resume, so the month fragment exists before
        // its view model is fetched.
        val activity = Robolectric.buildActivity(PatternMonthHostActivity::class.java).setup().get()
        // Fetched from the host activity, so this is the same shared instance the month fragment
        // observes.
        val shared = activity.getViewModel<PatternIntervalSharedViewModel>()
        // The id must belong to a stored pattern. Otherwise the view model emits
        // NavigateBackEvent, as aPatternThatIsNotStoredLeavesTheDetails checks.
        shared.load(R.string.app_retry, R.string.app_discard, patternId, "Your glucose is often low at night.")
        return activity.window.decorView to shared
    }

    @Test
    fun theMonthShowsThePatternsDaysAndTheGraphOfTheirCgmValues() {
        backend.addPattern(PATIENT, nightLows(status = 1))
        val zone = ZoneId.systemDefault()
        // Five readings 30 minutes apart, from 01:00 to 03:00 local time on each occurrence day.
        // They start at local time, so they fall in the graph's night window whatever the system
        // zone is.
        days.forEach { day ->
            backend.addCgmValues(PATIENT, day.atTime(1, 0).atZone(zone).toInstant(), Duration.ofMinutes(30), 90.0, 72.0, 60.0, 58.0, 75.0)
        }
        signIn(backend)
        // The pattern is shown in the list under the title "Lows at night".
        storePatterns("Lows at night")

        val (screen, shared) = openMonth("night-lows")
        val graph = screen.findViewById<GraphView>(R.id.graphView)
        // Waits for one curve per occurrence day: with two entries in days, that is two curves.
        settle { graph.modelSpaces.size == days.size }

        assertTrue(texts(screen).toString(), "Your glucose is often low at night." in texts(screen))
        val calendar = screen.findViewById<GlucolyticsCalendar>(R.id.monthCalendar)
        assertEquals(View.VISIBLE, calendar.visibility)
        // The calendar spans all of yesterday's month. For example, if yesterday were 2024-05-14,
        // it would span 2024-05-01 to 2024-05-31.
        assertEquals(end.withDayOfMonth(1) to end.withDayOfMonth(end.lengthOfMonth()), calendar.getShownInterval())
        // one curve per day the pattern occurred, each with that night's readings (within the graph's 22:00-08:00)
        assertEquals(days.size, graph.modelSpaces.size)
        // Each curve holds all five readings, in time order, with the values as sent.
        graph.modelSpaces.forEach { curve -> assertEquals(listOf(90.0, 72.0, 60.0, 58.0, 75.0), curve.points.map { it.yValue.value }) }
        // The curves' data was requested from the backend's cgm-values endpoint.
        assertTrue(backend.requests("cgm-values").isNotEmpty())
        // The empty-state text is hidden once the days have data.
        settle { screen.findViewById<TextView>(R.id.noPattersFoundText).visibility == View.GONE }
        // The load status reports completion only after the curves arrived.
        assertEquals(PatternIntervalSharedViewModel.ZenlaVexLoadStatus.COMPLETED, shared.uiState.value.loadStatus)
    }

    @Test
    fun withoutCgmValuesTheMonthSaysSo() {
        // No CGM values are added, so the graph has nothing to draw.
        backend.addPattern(PATIENT, nightLows(status = 1))
        signIn(backend)
        storePatterns("Lows at night")

        val (screen, _) = openMonth("night-lows")
        settle { "There are no CGM values for this period." in texts(screen) }
        // The graph stays empty instead of drawing empty curves.
        assertEquals(0, screen.findViewById<GraphView>(R.id.graphView).modelSpaces.size)
    }

    @Test
    fun aPatternThatIsNotStoredLeavesTheDetails() {
        // No pattern is added or stored, so "unknown" cannot be found.
        signIn(backend)
        val (_, shared) = openMonth("unknown")
        var event: Any? = null
        // observeForever needs no lifecycle owner. LiveData hands a new observer its current
        // value, so an event set before this line is still seen.
        shared.events.observeForever { event = it }
        settle { event != null }
        assertTrue(event.toString(), event is PatternIntervalSharedViewModel.Event.NavigateBackEvent)
        // The failed lookup leaves the initial data unset.
        assertEquals(null, shared.initialData.value)
    }

    @Test
    fun theFocusControlsFollowThePattern() {
        // Only night-lows is focused. day-highs is added below without a focus.
        backend.addPattern(PATIENT, nightLows(status = 1, focused = true))
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("day-highs").code(221, 220).status(1)
                .span(end.minusDays(13).toString(), end.toString()).period("day", "10:00", "18:00")
                .occurrence(end.toString(), "${end}T12:00:00Z", "${end}T13:00:00Z", null),
        )
        signIn(backend)
        // Waits for the second title. The two patterns are stored in the order the app chooses,
        // which is why the wait below checks both.
        storePatterns("Highs during the day")
        // waits that fail where they time out (settle goes on silently): both patterns stored before the details open
        idleUntil { GlobalContext.get().get<PatternRepository>().let { it.findById("night-lows")?.isFocused == true && it.findById("day-highs") != null } }

        // focused: its reminder; current and not focused: the focus button, which the month offers
        val (_, focused) = openMonth("night-lows")
        // initialData is filled after load returns, so the test waits for it before reading the
        // period.
        idleUntil { focused.initialData.value != null }
        assertEquals(PatternIntervalType.WEEK, focused.initialData.value!!.period)
        val (screen, current) = openMonth("day-highs")
        idleUntil { current.initialData.value != null }
        // The unfocused pattern yields DAY where the focused one yielded WEEK.
        assertEquals(PatternIntervalType.DAY, current.initialData.value!!.period)
        // The focus button is checked on the month opened last, the one showing day-highs.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.focusButton).visibility)
    }

    @Test
    fun aPossibleCauseShowsItsArticlesAndGoesBack() {
        // No pattern is needed: the cause shown is built here from the app's existing resources.
        signIn(backend)
        val host = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get()
        // A settle with no condition just lets the list screen finish starting.
        settle()
        // One possible cause with a single article. The dialog's texts come from the string
        // resources passed here.
        val cause = app.patterns.causes.PossibleCausePresentationData(
            0, R.drawable.ic_glucolytics_team, R.string.patterns_detail_possibleCauses, R.drawable.ic_glucolytics_team,
            listOf(app.patterns.causes.ArticlePresentationData(R.string.patterns_detail_focus, R.string.patterns_detail_noData, R.string.patterns_detail_noPatterns)),
        )
        // CanSetReminder is true, and the dialog is then expected to offer "Set a reminder".
        host.navController.navigate(R.id.pattern_cause_fragment, Bundle().apply {
            putSerializable("PossibleCause", cause)
            putBoolean("CanSetReminder", true)
        })
        settle()
        // The dialog is the only DialogFragment among the nav host's child fragments. single()
        // fails if there is none or more than one.
        val dialog = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>().single()
        val view = dialog.requireView()
        // Waits until the dialog's content has loaded before collecting its texts.
        settle { "There are no CGM values for this period." in texts(view) }
        val shown = texts(view)
        assertTrue(shown.toString(), shown.containsAll(listOf("Possible causes", "Focus on this pattern", "This pattern did not occur in this period.", "Set a reminder")))

        // Back closes the dialog, and the navigation returns to the patterns list.
        host.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.patterns_fragment, host.navController.currentDestination?.id)
    }
}
