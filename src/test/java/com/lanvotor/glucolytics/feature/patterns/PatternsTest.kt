/*
 * Checks the patterns list screen in PatternsHostActivity, with a fresh patient per test in a
 * backend shared by the class. Each test seeds patterns and signs in, builds the activity with
 * Robolectric, and polls the texts of its view tree through settle. The tests cover the Current
 * and Past tabs, the empty state before and after the pairing timestamp is moved back, and a
 * backend failure on a second opening. The failure test opens the screen twice: the first opening
 * stores the pattern locally, so the second can still list it when the backend answers 500.
 */
package com.lanvotor.glucolytics.feature.patterns

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import com.google.android.material.tabs.TabLayout
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.PATIENT
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.settle
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.signIn
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.texts
import com.lanvotor.glucolytics.testing.BackendForClass
import com.roche.smartguide.predict.eu.R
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
import app.storage4.PairingTimestampStore
import app.time.SystemClock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The patterns tab lists the patient's current and past patterns that the backend found. */
@RunWith(RobolectricTestRunner::class)
class PatternsTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    /**
     * Read per test instance, which JUnit creates once per test, so all of a test's dates are
     * relative to the same day.
     */
    private val today = LocalDate.now()

    @get:Rule
    val name = TestName()

    @Before
    fun setUp() {
        PatternsTestSupport.newPatient(backend, name.methodName)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun currentAndPastPatternsAreListedInTheirTabs() {
        // A focused pattern with two occurrences, three days and two days ago. The list is
        // expected to say "Below 70 mg/dL on 2 days" for it.
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("night-lows").code(201, 200).status(1)
                .span(today.minusDays(13).toString(), today.minusDays(1).toString())
                .period("night", "00:00", "06:00").focused(true, null)
                .occurrence(today.minusDays(3).toString(), "${today.minusDays(3)}T02:00:00Z", "${today.minusDays(3)}T03:00:00Z", null)
                .occurrence(today.minusDays(2).toString(), "${today.minusDays(2)}T02:10:00Z", "${today.minusDays(2)}T02:50:00Z", null),
        )
        // An unfocused pattern with one occurrence, which must be listed after the "In focus"
        // section.
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("day-highs").code(221, 220).status(1)
                .span(today.minusDays(13).toString(), today.minusDays(1).toString())
                .period("day", "10:00", "18:00")
                .occurrence(today.minusDays(4).toString(), "${today.minusDays(4)}T12:00:00Z", "${today.minusDays(4)}T13:00:00Z", null),
        )
        // A pattern from March 2024 with status 2. It is expected only on the Past tab, under
        // "March 2024", with its end shown as "14 Mar".
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("old-morning-lows").code(203, 200).status(2)
                .span("2024-03-01", "2024-03-14").period("morning", "06:00", "10:00")
                .occurrence("2024-03-05", "2024-03-05T07:00:00Z", "2024-03-05T08:00:00Z", null),
        )
        signIn(backend)
        val screen = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get().window.decorView

        // Waiting for one title means the fetched list has been shown.
        settle { texts(screen).contains("Lows at night") }
        val current = texts(screen)
        assertTrue(current.toString(), current.containsAll(listOf("Patterns", "Current", "Past", "In focus", "Lows at night", "Highs during the day")))
        assertTrue(current.toString(), "Below 70 mg/dL on 2 days" in current)
        // The "In focus" heading comes before the focused pattern.
        assertTrue(current.indexOf("In focus") < current.indexOf("Lows at night"))
        // The March pattern must not appear on the Current tab.
        assertFalse("Long lows in the morning" in current)

        // Tab index 1 is Past.
        screen.findViewById<TabLayout>(R.id.tabTablayout).getTabAt(1)!!.select()
        settle { texts(screen).contains("Long lows in the morning") }
        val past = texts(screen)
        assertTrue(past.toString(), past.containsAll(listOf("March 2024", "Long lows in the morning", "14 Mar")))
        // The pager follows the selected tab.
        assertEquals(1, screen.findViewById<ViewPager2>(R.id.tabViewpager).currentItem)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tabTablayout).visibility)
        // Listing the patterns leaves all three in the backend.
        assertEquals(3, backend.patterns(PATIENT).size)
    }

    @Test
    fun withoutPatternsTheEmptyStateTellsWhetherTheDataIsStillTooShort() {
        // No patterns are seeded for this patient.
        signIn(backend)
        val tooShort = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get().window.decorView
        // Before the pairing timestamp is moved back below, the empty state says the data is too
        // short and the tabs stay hidden.
        settle { texts(tooShort).isNotEmpty() && "Patterns can be found once you have worn your CGM for four weeks." in texts(tooShort) }
        assertEquals(View.GONE, tooShort.findViewById<View>(R.id.tabTablayout).visibility)

        // paired with the CGM more than four weeks ago: the patterns were looked for, none were found
        GlobalContext.get().get<PairingTimestampStore>().timestamp = SystemClock.format(SystemClock.now().minusWeeks(6))
        // A new activity is built so the screen reads the changed timestamp.
        val searched = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get().window.decorView
        settle { "No patterns were found in your data of the last weeks." in texts(searched) }
        assertEquals(View.GONE, searched.findViewById<View>(R.id.tabTablayout).visibility)
    }

    @Test
    fun whenTheBackendFailsTheStoredPatternsAreStillListed() {
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("kept").code(221, 220).status(1)
                .span(today.minusDays(13).toString(), today.minusDays(1).toString()).period("evening", "18:00", "22:00")
                .occurrence(today.minusDays(5).toString(), "${today.minusDays(5)}T19:00:00Z", "${today.minusDays(5)}T20:00:00Z", null),
        )
        signIn(backend)
        val first = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get().window.decorView
        // This first opening stores the pattern locally.
        settle { "Highs in the evening" in texts(first) }

        // Only the next request to insights/patterns fails with 500.
        backend.failNext("insights/patterns", 500, 0)
        // Counted before reopening, so the wait below needs a new request and is not satisfied by
        // the first opening's.
        val requests = backend.requests("insights/patterns").size
        val again = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get().window.decorView
        settle { backend.requests("insights/patterns").size > requests && "Highs in the evening" in texts(again) }
        // The latest request did fail, so the listed pattern must have come from the local store.
        assertEquals(500, backend.requests("insights/patterns").last().status)
        assertTrue(texts(again).toString(), "Highs in the evening" in texts(again))
    }
}
