/*
 * Opens a past pattern's details and reads the possible causes listed under its month calendar:
 * for a low pattern with veldeNex 1 and with veldeNex 2, and for a high pattern. Each test adds
 * one past pattern for a new patient. openPast signs in with the given veldeNex, marks
 * PdFirstSeenStore, opens the Past tab and then the pattern's row, and waits for the calendar.
 * causes lays the causes list out at a fixed size and returns its texts in order.
 */
package com.lanvotor.glucolytics.feature.patterns.historic

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.storage4.PdFirstSeenStore
import backend.BackendStandIn
import com.google.android.material.tabs.TabLayout
import com.lanvotor.glucolytics.feature.patterns.PatternsHostActivity
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.PATIENT
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.settle
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.signIn
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.texts
import com.lanvotor.glucolytics.testing.BackendForClass
import com.roche.smartguide.predict.eu.R
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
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
 * A past pattern's possible causes: under its month calendar, the groups of causes of a low or a high pattern for
 * the patient's diabetes type (from the profile the app stored); a pattern neither low nor high has none.
 */
@RunWith(RobolectricTestRunner::class)
class HistoricPatternCausesTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @get:Rule
    val name = TestName()

    /**
     * Captured at construction, so tearDown can restore the default locale after setUp forces the
     * UK one.
     */
    private val saved = Locale.getDefault()

    @Before
    fun setUp() {
        // A fixed locale, so the texts compared below do not depend on the machine's locale.
        Locale.setDefault(Locale.UK)
        PatternsTestSupport.newPatient(backend, name.methodName)
    }

    @After
    fun tearDown() {
        Locale.setDefault(saved)
        stopKoin()
    }

    /** Signs in with diabetes type [veldeNex] in the profile the app fetched and stored, then opens the past pattern [title]. */
    private fun openPast(veldeNex: Int, title: String): View {
        signIn(backend, mapOf("veldeNex" to veldeNex))
        // Called before the activity is built, so the store already holds the seen mark when the
        // screens start.
        GlobalContext.get().get<PdFirstSeenStore>().markSeen()
        val activity = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get()
        val screen = activity.window.decorView
        settle { "Past" in texts(screen) }
        // Index 1 of the top tabs is selected once the "Past" label shows.
        screen.findViewById<TabLayout>(R.id.tabTablayout).getTabAt(1)!!.select()
        settle { title in texts(screen) }
        rowWith(screen, title).performClick()
        settle { activity.navController.currentDestination?.id == R.id.historic_pattern_details_fragment }
        settle { screen.findViewById<View>(R.id.monthCalendar)?.isShown == true }
        return screen
    }

    private fun causes(screen: View): List<String> {
        settle { screen.findViewById<View>(R.id.possibleCausesList).isShown }
        val list = screen.findViewById<RecyclerView>(R.id.possibleCausesList)
        // Measured 1080 pixels wide and at most 4000 tall, then laid out, so the RecyclerView
        // binds its rows; without a layout pass it can hold no children for texts() to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return texts(list)
    }

    /**
     * Status 2 and fixed 2024 dates; the tests find this pattern by the title "Long lows in the
     * morning".
     */
    private fun lows() = BackendStandIn.PatternSpec().uuid("old-lows").code(203, 200).status(2)
        .span("2024-03-01", "2024-03-14").period("morning", "06:00", "10:00")
        .occurrence("2024-03-05", "2024-03-05T07:00:00Z", "2024-03-05T08:00:00Z", null)

    private fun highs() = BackendStandIn.PatternSpec().uuid("old-highs").code(221, 220).status(2)
        .span("2024-02-01", "2024-02-14").period("day", "10:00", "18:00")
        .occurrence("2024-02-06", "2024-02-06T12:00:00Z", "2024-02-06T13:00:00Z", null)

    @Test
    fun aType1PatientsPastLowShowsTheCausesOfLows() {
        backend.addPattern(PATIENT, lows())
        val screen = openPast(1, "Long lows in the morning")

        // Five groups for veldeNex 1, in this order.
        assertEquals(listOf("Insulin", "Food and drinks", "Physical activity", "Hormones", "Heat"), causes(screen))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.possibleCausesLabel).visibility)
    }

    @Test
    fun aType2PatientsPastLowLeavesOutTheHormones() {
        backend.addPattern(PATIENT, lows())
        val screen = openPast(2, "Long lows in the morning")

        // The same list without "Hormones" for veldeNex 2.
        assertEquals(listOf("Insulin", "Food and drinks", "Physical activity", "Heat"), causes(screen))
    }

    @Test
    fun aPastHighShowsTheCausesOfHighs() {
        backend.addPattern(PATIENT, highs())
        val screen = openPast(2, "Highs during the day")

        // The high pattern lists four different groups, including "Stress and illness" and
        // "Injections".
        assertEquals(listOf("Insulin and medication", "Food and drinks", "Stress and illness", "Injections"), causes(screen))
    }
}
