/*
 * Opens the product information destination directly for a signed-in user of a given country and
 * reads the values the screen fills in. The Swiss representative views depend on the country
 * fetched for the signed-in user. So the CH test polls until they appear, while the DE test idles
 * once and expects them to stay hidden.
 */
package com.lanvotor.glucolytics.feature.menu

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.testing.BackendForClass
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Product information shows the app, its version and build date, and the Swiss representative for Swiss users. */
@RunWith(RobolectricTestRunner::class)
class ProductInfoTest {

    companion object {
        /**
         * A class rule gives one backend per test class, shared by both tests.
         */
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @After
    fun tearDown() = stopKoin()

    /** A user of [countryCode] signed in through the app's sign-in. */
    private fun signedIn(countryCode: String) =
        SignedInPatient(backend, "account-info-$countryCode", "patient-info-$countryCode", countryCode).signIn()

    @Test
    fun showsVersionAndSwissRepresentative() {
        signedIn("CH")
        val activity = MenuItemHostActivity.start(R.id.version_fragment)
        // The user's country is read off the main thread
        waitFor { activity.findViewById<View>(R.id.chrepText).visibility == View.VISIBLE }
        // Both labels use the nameValue id, so each value is looked up inside its own parent view.
        val labels = listOf(R.id.appName, R.id.appVersion).map { activity.findViewById<View>(it) }
        assertEquals("Glucolytics", labels[0].findViewById<TextView>(R.id.nameValue).text)
        assertEquals("3.1.4-commercial", labels[1].findViewById<TextView>(R.id.nameValue).text)
        assertEquals("2024-10-29", activity.findViewById<TextView>(R.id.dateOfManufactureValue).text)
        assertEquals("UDI 3.1.4-commercial", activity.findViewById<TextView>(R.id.udiText).text)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.chrepText).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.chrepImage).visibility)
    }

    @Test
    fun noSwissRepresentativeElsewhere() {
        signedIn("DE")
        val activity = MenuItemHostActivity.start(R.id.version_fragment)
        shadowOf(Looper.getMainLooper()).idle()
        // For a DE user the representative's text stays GONE.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.chrepText).visibility)
    }
}
