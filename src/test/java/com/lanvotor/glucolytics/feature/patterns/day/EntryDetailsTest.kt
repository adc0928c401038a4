/*
 * Checks that a logbook entry sent with the app's own intent reaches EntryActivity and shows only
 * the sections the entry has values for. Each test builds the intent with entryIntent and starts
 * the activity under Robolectric. It then pumps the main looper with settle until a known text
 * appears, and reads the visible texts and views. setUp sets the default zone to Berlin and signs
 * in a new patient. tearDown puts the zone back and stops Koin, so no global Koin context is left
 * for the next test.
 */
package com.lanvotor.glucolytics.feature.patterns.day

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.settle
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.signIn
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.texts
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.day.logbook.EntryActivity
import com.lanvotor.glucolytics.testing.BackendForClass
import com.roche.smartguide.predict.eu.R
import entrydetails.DiaryEntry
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.TimeZone

/**
 * The logbook entry: a pattern day's entry opens in EntryActivity through the app's own intent (action
 * "com.lanvotor.glucolytics.feature.patterns", as the day screen's EntryDetailsNavigator sends it) and shows the
 * sections the entry has values for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rGB")
class EntryDetailsTest {

    /**
     * A single test backend serves every test in the class through the class rule. It keeps its
     * data across tests, so setUp registers a new patient for each test method.
     */
    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    /**
     * Gives the running method's name, from which newPatient builds a patient id of its own for
     * each test.
     */
    @get:Rule
    val name = TestName()

    /**
     * Read when JUnit builds the test instance, before setUp changes the zone, so tearDown can
     * restore the JVM-wide default.
     */
    private val savedZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // The time check below depends on this zone: 10:30 UTC on 10 April shows as 12:30, because
        // Berlin is on summer time, two hours ahead of UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        PatternsTestSupport.newPatient(backend, name.methodName)
        // Must come after newPatient, because signIn reads the PATIENT and ACCOUNT that newPatient
        // has just set.
        signIn(backend)
    }

    @After
    fun tearDown() {
        // Restores the default zone, which is shared by the whole JVM and so would otherwise leak
        // into later test classes.
        TimeZone.setDefault(savedZone)
        stopKoin()
    }

    /** The intent the day screen sends for [entry]. */
    private fun entryIntent(entry: DiaryEntry): Intent {
        val context = RuntimeEnvironment.getApplication()
        val bundle = Bundle().apply {
            // The keys and the nesting copy what the day screen sends: the entry and its start
            // destination go inside an inner bundle, not as top-level extras.
            putInt("start_destination", R.id.entry_details_fragment)
            putParcelable("entry_details", entry)
        }
        // setPackage limits resolution of the implicit action to activities declared by this app.
        return Intent("com.lanvotor.glucolytics.feature.patterns").setPackage(context.packageName)
            .putExtra("entry_details_bundle", bundle)
    }

    @Test
    fun aMealEntryShowsItsTimeCarbohydratesGlucoseInsulinAndNote() {
        // The arguments are positional, in DiaryEntry's declared order. The texts asserted below
        // (45, 132, 4.5 and the note) are the values given here.
        val entry = DiaryEntry(
            "entry-1", "2024-04-10T10:30:00Z", 2, 45.0, "g", "Meal", 2, 1, 132.0, "mg/dL", "Blood glucose", null,
            4.5, "U", "Insulin", null, null, null, "Pasta at lunch",
        )
        val intent = entryIntent(entry)
        // the app's own intent reaches the entry screen
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
        // Proves that the manifest routes the action to EntryActivity before the activity is built
        // directly with the same intent.
        assertEquals(EntryActivity::class.java.name, resolved!!.activityInfo.name)

        // setup() takes the activity through create, start and resume so its views exist. The
        // content can arrive later, so settle waits for the title for up to ten seconds.
        val activity = Robolectric.buildActivity(EntryActivity::class.java, intent).setup().get()
        val screen = activity.window.decorView
        settle { "Logbook entry" in texts(screen) }
        val shown = texts(screen)
        // Passing the list as the message prints every visible text when the check fails.
        assertTrue(shown.toString(), shown.containsAll(listOf("Logbook entry", "Meal", "Carbohydrates (g)", "45", "Blood glucose (mg/dL)", "132", "Bolus insulin (U)", "4.5", "Pasta at lunch")))
        // The entry has no basal insulin, so that row's label must not be among the visible texts.
        assertFalse(shown.toString(), "Basal insulin (U)" in shown)
        // 10:30 UTC is 12:30 in Berlin
        assertTrue(shown.toString(), shown.any { "12:30" in it })

        // the carbohydrate amount (2: medium) and complexity (1: simple) as their icons
        val amount = screen.findViewById<View>(R.id.carbAmountView).findViewById<ImageView>(R.id.option1)
        assertEquals("CAM", amount.contentDescription)
        // createdFromResId shows which drawable resource was loaded: here the icon for a medium
        // amount in its inactive state.
        assertEquals(R.drawable.ic_new_entry_carbamount_medium_inactive, shadowOf(amount.drawable).createdFromResId)
        val complexity = screen.findViewById<View>(R.id.carbComplexityView).findViewById<ImageView>(R.id.option1)
        assertEquals("CCS", complexity.contentDescription)

        // the close button leaves the entry
        screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).let { toolbar ->
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        }
        // The toolbar's first ImageButton child was clicked above. The entry counts as closed once
        // the activity is finishing.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEntryWithOnlyANoteShowsNoEmptySections() {
        // Every argument except the id, time and note is null, so each value section has nothing
        // to show.
        val entry = DiaryEntry(
            "entry-2", "2024-04-10T20:00:00Z", null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, "Walked for an hour",
        )
        val activity = Robolectric.buildActivity(EntryActivity::class.java, entryIntent(entry)).setup().get()
        val screen = activity.window.decorView
        // Waits for the note rather than the title, because the note is what this test inspects.
        settle { "Walked for an hour" in texts(screen) }
        for (section in listOf(R.id.mealSection, R.id.bloodGlucoseSection, R.id.insulinSection)) {
            // The sections must be GONE. texts skips views that are not shown, so a section that
            // stayed visible would expose its labels.
            assertEquals(View.GONE, screen.findViewById<View>(section).visibility)
        }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.notesGroup).visibility)
        // Checks the same thing again through the visible texts: no meal or glucose label may show
        // anywhere on the screen.
        assertTrue(texts(screen).none { it == "Meal" || it.startsWith("Blood glucose") })
    }
}
