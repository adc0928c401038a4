/*
 * Drives the menu's connections screen in Robolectric to the screen for the PairConfidenceUseCase
 * model. While unpaired that is a connect screen, which hands over to the dashboard's
 * MainActivity. Once paired it is a disconnect screen, which shows the last CGM values request
 * saved in LastRequestTimestampStore. openConfidence lays the connections list out by hand and
 * taps its second row, and pairAutomatically runs the pairing before that screen opens. Each test
 * registers the downloads content provider and signs in, then stops Koin after.
 */
package com.lanvotor.glucolytics.feature.devices

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.network.api.ProfileApi
import app.storage.LastRequestTimestampStore
import com.lanvotor.glucolytics.testing.BackendForClass
import confidence.PairConfidenceUseCase
import config.BuildConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.ClassRule
import org.koin.core.context.GlobalContext
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import androidx.recyclerview.widget.RecyclerView
import com.lanvotor.glucolytics.feature.menu.DownloadsProvider
import com.lanvotor.glucolytics.feature.menu.MenuItemHostActivity
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.currentDestination
import com.lanvotor.glucolytics.feature.menu.waitFor
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Confidence CGM's connect and disconnect screens, opened from the menu's connections. */
@RunWith(RobolectricTestRunner::class)
class ConfidenceConnectionTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    private val patient = SignedInPatient(backend, "account-confidence", "patient-confidence")

    @Before
    fun setUp() {
        // Registered before signIn and before any screen opens, so the menu screens' queries on
        // the MediaStore authority find a provider.
        Robolectric.setupContentProvider(DownloadsProvider::class.java, MediaStore.AUTHORITY)
        patient.signIn()
    }

    @After
    fun tearDown() = stopKoin()

    /** The connections list, then a tap on the Confidence CGM's row. */
    private fun openConfidence(): MenuItemHostActivity {
        val activity = MenuItemHostActivity.start(R.id.braneVia_fragment)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The wait is for more than one item because the first item is the section header and the
        // row to tap is the second.
        waitFor { list.adapter!!.itemCount > 1 }
        // Measuring the list and laying it out at 1080 by 3000 pixels makes it create its child
        // views, so getChildAt(1) returns the row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
        list.getChildAt(1).performClick()
        // The tap navigates away from braneVia_fragment. Whether it lands on the connect or the
        // disconnect screen depends on the pairing, and the tests check which.
        waitFor { activity.currentDestination() != R.id.braneVia_fragment }
        return activity
    }

    private fun pairAutomatically() {
        // Runs the same pairing as CgmPairingTest through the app's ProfileApi, so it exists on
        // the backend and on the device before the screen reads it. Only completion is awaited;
        // the result is not checked.
        val pairing = CoroutineScope(Dispatchers.IO).async {
            PairConfidenceUseCase(GlobalContext.get().get<ProfileApi>())
                .execute(patient.patientId, GlobalContext.get().get<BuildConfigProvider>().apiKey, "Bearer ${patient.accessToken}")
        }
        waitFor { pairing.isCompleted }
    }

    private fun MenuItemHostActivity.title() =
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.title).text.toString()

    @Test
    fun unpairedConfidenceConnectsOnTheHomeScreen() {
        val activity = openConfidence()
        assertEquals(R.id.confidence_connect_fragment, activity.currentDestination())
        assertEquals("Confidence CGM", activity.title())
        val connect = activity.findViewById<View>(R.id.connectButton)
        waitFor { connect.visibility == View.VISIBLE }
        connect.performClick()
        // The connect click starts another activity. peekNextStartedActivity leaves it in the
        // queue, so nextStartedActivity can then read it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(
            "com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity",
            shadowOf(activity).nextStartedActivity.component!!.className,
        )
    }

    @Test
    fun pairedConfidenceShowsItsDisconnectScreenWithTheLastConnection() {
        pairAutomatically()
        // the minute sync's last CGM values request
        val lastRequest = ZonedDateTime.of(2026, 3, 4, 9, 30, 0, 0, ZoneId.of("UTC"))
        // Saved before the screen opens, so the disconnect screen finds it when it loads.
        GlobalContext.get().get<LastRequestTimestampStore>().save(lastRequest)
        val activity = openConfidence()
        assertEquals(R.id.confidence_disconnect_fragment, activity.currentDestination())
        assertEquals("Confidence CGM", activity.title())
        // the Confidence CGM is unpaired in its own app, not here
        assertEquals(View.GONE, activity.findViewById<View>(R.id.disconnectButton).visibility)
        // The expected text is the saved instant moved to the device's zone and formatted as a
        // medium date with a short time in the default locale.
        val shown = lastRequest.withZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT))
        waitFor { activity.findViewById<TextView>(R.id.lastCgmValue).text.isNotEmpty() }
        assertEquals(shown, activity.findViewById<TextView>(R.id.lastCgmValue).text.toString())
        // A click on the toolbar layout acts as back and returns to the connections list.
        activity.findViewById<View>(R.id.toolbarLayout).performClick()
        waitFor { activity.currentDestination() == R.id.braneVia_fragment }
    }

    @Test
    fun moreInfoOpensTheCgmInformationPage() {
        val activity = openConfidence()
        activity.findViewById<View>(R.id.moreInfoButton).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        // More info opens a fixed web page with ACTION_VIEW rather than a screen in the app.
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://tools.vendor.example/cgm-info", intent.dataString)
    }

    @Test
    fun backFromTheConnectScreenReturnsToTheConnections() {
        // No pairing is made here, so openConfidence lands on the connect screen before back is
        // pressed.
        val activity = openConfidence()
        activity.findViewById<View>(R.id.toolbarLayout).performClick()
        waitFor { activity.currentDestination() == R.id.braneVia_fragment }
    }
}
