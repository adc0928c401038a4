package com.lanvotor.glucolytics.feature.menu

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.store.PreferenceStore
import app.store.UserPrefs
import app.user.UserInfoEntity
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J26: product information shows the app, its version and build date, and the Swiss representative for Swiss users. */
@RunWith(RobolectricTestRunner::class)
class ProductInfoTest {

    @After
    fun tearDown() = stopKoin()

    /** The signed-in user as sign-in stores it: the patient id and the account's user info. */
    private fun signedIn(countryCode: String) {
        val koin = GlobalContext.get()
        koin.get<UserPrefs>().name = "patient-1"
        koin.get<PreferenceStore>().save(
            UserInfoEntity("account-1", "Ada Lovelace", "Lovelace", "Ada", "ada@example.org", "patient-1", countryCode, false),
        )
    }

    @Test
    fun showsVersionAndSwissRepresentative() {
        signedIn("CH")
        val activity = MenuItemHostActivity.start(R.id.version_fragment)
        // The user's country is read off the main thread
        waitFor { activity.findViewById<View>(R.id.chrepText).visibility == View.VISIBLE }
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
        assertEquals(View.GONE, activity.findViewById<View>(R.id.chrepText).visibility)
    }
}
