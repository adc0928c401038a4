/*
 * Drives one day of a pattern from start to end. Opening the patterns tab stores the backend's
 * patterns on the device. PatternDayHostActivity then shows PatternDayFragment for the chosen day,
 * and the activity's shared interval view model is loaded by pattern id. The tests check the
 * visible description, logbook and note, the focus button and the graph's CGM points. They then
 * edit the note and follow it to the backend and to the sync state of the stored occurrence. The
 * day is set relative to today, and the span, occurrences, CGM values and logbook entry are placed
 * around it in UTC.
 */
package com.lanvotor.glucolytics.feature.patterns.day

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.network.api.LocalDataSource
import backend.BackendStandIn
import com.lanvotor.glucolytics.core.graph.draw.GraphView
import com.lanvotor.glucolytics.feature.patterns.PatternsHostActivity
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.PATIENT
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.settle
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.signIn
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.texts
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import com.lanvotor.glucolytics.testing.BackendForClass
import com.roche.smartguide.predict.eu.R
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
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
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pattern.PatternData
import pattern.SyncStatus
import patterns.daydetail.PatternDayFragment

/** The pattern details' day tab in a plain activity, built as the details' pager builds it (the day picked, [DAY]). */
class PatternDayHostActivity : AppCompatActivity() {
    /**
     * The theme is set before super.onCreate so the views inflate with the app's attributes. The
     * fragment is added only on first creation, because after recreation the fragment manager
     * restores it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
        if (savedInstanceState == null) {
            // selectedDate is set before commitNow, which runs the fragment's creation at once.
            val day = PatternDayFragment().apply { selectedDate = DAY }
            supportFragmentManager.beginTransaction().replace(CONTAINER, day).commitNow()
        }
    }

    companion object {
        /**
         * The fixed id of the FrameLayout that holds the day fragment.
         */
        const val CONTAINER = 0x7f0f1235
        /**
         * Static, so the test can set it before Robolectric builds the activity; onCreate reads
         * it.
         */
        var DAY = ""
    }
}

/**
 * One day of a pattern: the patterns tab stores the patterns the backend found, the details load the pattern
 * (PatternIntervalSharedViewModel.load, as PatternDetailsFragment does) and the day tab shows the picked day's note,
 * its CGM graph and its logbook entries; an edited note is saved through PatternApi.postUserComment, and kept as not
 * synced when the backend refuses it.
 */
@RunWith(RobolectricTestRunner::class)
class PatternDayScreenTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @get:Rule
    val name = TestName()

    private val savedZone = TimeZone.getDefault()
    /**
     * Three days before today, worked out again for each test instance.
     */
    private val day = LocalDate.now().minusDays(3)

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        PatternsTestSupport.newPatient(backend, name.methodName)
        // One pattern with two occurrences: the test day, with the note Late dinner, and four days
        // earlier with no note. The tests find the test day's occurrence by its date.
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("night-lows").code(201, 200).status(1)
                .span(day.minusDays(10).toString(), day.plusDays(1).toString()).period("night", "00:00", "06:00")
                .occurrence(day.toString(), "${day}T02:00:00Z", "${day}T03:00:00Z", "Late dinner")
                .occurrence(day.minusDays(4).toString(), "${day.minusDays(4)}T02:00:00Z", "${day.minusDays(4)}T03:00:00Z", null),
        )
        // Four CGM values from 01:00Z at 30-minute steps, in the order the graph assertion
        // expects.
        backend.addCgmValues(PATIENT, Instant.parse("${day}T01:00:00Z"), Duration.ofMinutes(30), 90.0, 72.0, 60.0, 58.0)
        // The logbook entry with glucose 110 and the note Pizza; openDay waits for that text.
        backend.addLogbookEntry(PATIENT, Instant.parse("${day}T20:30:00Z"), 110.0, 80.0, 3, 6.0, null, "Pizza")
        signIn(backend)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(savedZone)
        stopKoin()
    }

    /** The patterns tab (which stores the patterns), then the pattern's day tab on [day]. */
    private fun openDay(): View {
        // Building the patterns tab is what stores the patterns. Waiting for the pattern's title
        // makes sure they are stored before the day screen reads them.
        val patterns = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get().window.decorView
        settle { "Lows at night" in texts(patterns) }
        // Must be set before the next line builds the activity.
        PatternDayHostActivity.DAY = day.toString()
        val activity = Robolectric.buildActivity(PatternDayHostActivity::class.java).setup().get()
        // Loads the pattern into the activity-scoped shared view model the fragment reads from.
        // The two string resources and the description are passed in as they stand.
        activity.getViewModel<PatternIntervalSharedViewModel>()
            .load(R.string.app_retry, R.string.app_discard, "night-lows", "Your glucose is often low at night.")
        val screen = activity.window.decorView
        // Waits until the logbook entry's text is on screen.
        settle { "Pizza" in texts(screen) }
        return screen
    }

    /** Types [note] into the day's note and leaves the field, as the user does. */
    private fun editNote(screen: View, note: String) {
        val field = screen.findViewById<EditText>(R.id.patternDayNotes)
        field.requestFocus()
        field.setText(note)
        // Calling the registered focus listener with false reproduces the user leaving the field;
        // the tests expect the save to follow from this.
        field.onFocusChangeListener.onFocusChange(field, false)
    }

    private fun storedDay(): pattern.OccurrenceData {
        // single() fails unless the patient has exactly one stored record, the pattern.
        val stored = GlobalContext.get().get<LocalDataSource>().getReadingsInRange(PATIENT, null, null).single() as PatternData
        // The occurrence dated on the test day; this fails if it is missing or appears twice.
        return stored.occurrences.single { it.date == day.toString() }
    }

    @Test
    fun theDayShowsItsNoteGraphAndLogbookAndSavesAnEditedNote() {
        val screen = openDay()

        val shown = texts(screen)
        assertTrue(shown.toString(), "Your glucose is often low at night." in shown)
        assertTrue(shown.toString(), "Pizza" in shown)
        assertTrue(shown.toString(), "110" in shown)
        // The stored note of the occurrence fills the field when the day opens.
        assertEquals("Late dinner", screen.findViewById<EditText>(R.id.patternDayNotes).text.toString())
        // a current pattern not focused yet offers the focus
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.focusButton).visibility)
        val graph = screen.findViewById<GraphView>(R.id.graphView)
        // The graph's points can arrive after the texts, so this waits for them separately.
        settle { graph.modelSpaces.isNotEmpty() }
        // The single model space holds the four CGM values in time order.
        assertEquals(listOf(90.0, 72.0, 60.0, 58.0), graph.modelSpaces.single().points.map { it.yValue.value })

        editNote(screen, "Late dinner and wine")
        // Waits for both the comment request and the switch of the stored occurrence to SYNCED, so
        // the checks below do not race the save.
        settle { backend.requests("/occurrences/$day/comment").isNotEmpty() && storedDay().syncState == SyncStatus.SYNCED }

        @Suppress("UNCHECKED_CAST")
        val occurrences = backend.patterns(PATIENT).single()["occurrence"] as List<Map<String, Any?>>
        // The backend's copy of the occurrence now carries the new note.
        assertEquals("Late dinner and wine", occurrences.single { it["date"] == day.toString() }["userComment"])
        assertEquals("Late dinner and wine", storedDay().userComment)
        assertEquals(SyncStatus.SYNCED, storedDay().syncState)
    }

    @Test
    fun aNoteTheBackendRefusesIsKeptAsNotSynced() {
        val screen = openDay()
        // Set after openDay, so only the next comment request fails with 500 and loading is not
        // affected.
        backend.failNext("/comment", 500, 7)

        editNote(screen, "Cycling")
        settle { backend.requests("/occurrences/$day/comment").isNotEmpty() }
        // A second wait, because the request can be seen before the device store is updated.
        settle { storedDay().userComment == "Cycling" }

        // Exactly one comment request was made, and it was answered with 500.
        assertEquals(500, backend.requests("/occurrences/$day/comment").single().status)
        assertEquals("Cycling", storedDay().userComment)
        // The new note is kept on the device and marked NOT_SYNCED.
        assertEquals(SyncStatus.NOT_SYNCED, storedDay().syncState)
        @Suppress("UNCHECKED_CAST")
        val occurrences = backend.patterns(PATIENT).single()["occurrence"] as List<Map<String, Any?>>
        // The backend still has the old note, so the refused save changed nothing there.
        assertEquals("Late dinner", occurrences.single { it["date"] == day.toString() }["userComment"])
    }
}
