/*
 * Tests the mandatory-update gate at app start. Each test adds update entries to the
 * BackendStandIn, builds HostActivity online, and checks whether the splash stops at the update
 * screen or goes on to the introduction. The message follows the default locale, with English when
 * the device's language has none, so the locale in effect when the test object is created is
 * restored in tearDown.
 */
package com.lanvotor.glucolytics.feature.splash

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import com.lanvotor.glucolytics.feature.splash.SplashTest.Companion.currentDestination
import com.lanvotor.glucolytics.feature.splash.SplashTest.Companion.idle
import com.lanvotor.glucolytics.feature.splash.SplashTest.Companion.online
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** A "block" entry for a newer version than the app's stops the start at the update screen. */
@RunWith(RobolectricTestRunner::class)
class MandatoryUpdateTest {

    private val backend = BackendStandIn()
    /**
     * Read when the test instance is made, before any test changes the default, so tearDown can
     * put it back.
     */
    private val locale = Locale.getDefault()

    @Before
    fun startBackend() {
        System.setProperty("glucolytics.backend.url", backend.start(0))
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("glucolytics.backend.url")
        Locale.setDefault(locale)
    }

    @Test
    fun blockEntryForANewerVersionShowsTheUpdateScreen() {
        // The default locale isn't changed in this test, so the English message is expected.
        backend.addMandatoryUpdate(null, "9.0.0", "block", STORE_URL, mapOf("en" to "Please update Glucolytics", "de" to "Bitte aktualisieren"))
        val activity = launch()
        assertEquals(R.id.mandatoryUpdateFragment, currentDestination(activity))
        assertEquals("Please update Glucolytics", activity.findViewById<TextView>(R.id.mandatoryUpdateDescription).text.toString())
        // While the update screen blocks, no other activity is started.
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<View>(R.id.updateNow).performClick()
        // Update now opens the store's URL in a view intent, and the app stays on the update
        // screen afterwards.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(STORE_URL, store.dataString)
        idle()
        assertEquals(R.id.mandatoryUpdateFragment, currentDestination(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        // Back on the update screen ends the app rather than getting past the gate.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theMessageIsInTheDeviceLanguage() {
        backend.addMandatoryUpdate(null, "9.0.0", "block", STORE_URL, mapOf("en" to "Please update", "de" to "Bitte aktualisieren"))
        Locale.setDefault(Locale.GERMANY)
        val activity = launch()
        assertEquals("Bitte aktualisieren", activity.findViewById<TextView>(R.id.mandatoryUpdateDescription).text.toString())
    }

    @Test
    fun withoutAMessageInTheDeviceLanguageItIsEnglish() {
        // German comes first in the map, yet with a French locale the English message is picked,
        // so map order doesn't decide the fallback.
        backend.addMandatoryUpdate(null, "9.0.0", "block", STORE_URL, mapOf("de" to "Bitte aktualisieren", "en" to "Please update"))
        Locale.setDefault(Locale.FRANCE)
        val activity = launch()
        assertEquals("Please update", activity.findViewById<TextView>(R.id.mandatoryUpdateDescription).text.toString())
    }

    @Test
    fun entriesThatDoNotBlockLetTheStartGoOn() {
        // A block entry at 3.0.0 and an inform entry at 9.0.0: the test expects neither to stop
        // the start.
        backend.addMandatoryUpdate(null, "3.0.0", "block", STORE_URL, mapOf("en" to "Old"))
        backend.addMandatoryUpdate(null, "9.0.0", "inform", STORE_URL, mapOf("en" to "Newer, not blocking"))
        val activity = launch()
        assertEquals("com.lanvotor.glucolytics.feature.introduction", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun aFailedCheckLetsTheStartGoOn() {
        backend.addMandatoryUpdate(null, "9.0.0", "block", STORE_URL, mapOf("en" to "Please update"))
        // The check's request fails with 503, and the start goes on to the introduction.
        backend.failNext("mandatory-updates", 503, 0)
        val activity = launch()
        assertEquals("com.lanvotor.glucolytics.feature.introduction", shadowOf(activity).nextStartedActivity.action)
    }

    private fun launch(): HostActivity {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        // The network is set online before setup(), so it is in place when the activity is created
        // and runs its checks.
        online(controller.get())
        val activity = controller.setup().get()
        idle()
        return activity
    }

    private companion object {
        const val STORE_URL = "https://store.example/glucolytics"
    }
}
