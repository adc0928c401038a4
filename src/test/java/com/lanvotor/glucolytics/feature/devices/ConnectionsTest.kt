/*
 * Opens the connections screen the way the menu does. It builds MenuHostActivity, taps the row
 * whose text is the connections title and checks that the started intent carries that title. It
 * then starts MenuItemHostActivity at braneVia_fragment itself. rows lays the list out and returns
 * its child views. text reads a TextView only while it is visible, so a hidden status counts as
 * null. One test checks the unpaired list; the other pairs first and expects a status on the
 * model's row.
 */
package com.lanvotor.glucolytics.feature.devices

import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.api.ProfileApi
import com.lanvotor.glucolytics.testing.BackendForClass
import confidence.PairConfidenceUseCase
import config.BuildConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import com.lanvotor.glucolytics.feature.menu.DownloadsProvider
import com.lanvotor.glucolytics.feature.menu.MenuHostActivity
import com.lanvotor.glucolytics.feature.menu.MenuItemHostActivity
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.idle
import com.lanvotor.glucolytics.feature.menu.waitFor
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The menu's connections screen lists the CGMs to pair, each with the pairing the device keeps for the patient. */
@RunWith(RobolectricTestRunner::class)
class ConnectionsTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    private val patient = SignedInPatient(backend, "account-cgm", "patient-cgm")

    @Before
    fun setUp() {
        // the menu clears old reports from the downloads when it shows
        Robolectric.setupContentProvider(DownloadsProvider::class.java, MediaStore.AUTHORITY)
        patient.signIn()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Measures the list and lays it out at 1080 by 3000 pixels so it creates the views for its
     * rows. childCount then covers only the rows that fit that height.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 3000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Returns null when the row has no view with that id or the view is not VISIBLE, so hidden
     * statuses and absent texts both give null.
     */
    private fun View.text(id: Int): String? = findViewById<TextView>(id)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    /** The menu's "Connections" entry, opened as MenuItemActivity opens its screen. */
    private fun openConnections(): MenuItemHostActivity {
        val menu = Robolectric.buildActivity(MenuHostActivity::class.java).setup().get()
        idle()
        val list = menu.findViewById<RecyclerView>(R.id.recyclerView)
        // first throws if no laid-out row shows the connections title, which fails the test.
        list.rows().first { it.text(R.id.listRowText) == menu.getString(R.string.menu_connections_title) }.performClick()
        idle()
        // Robolectric only records the activity the menu starts. The test checks its Title extra
        // and then opens the connections destination itself.
        assertEquals(R.string.menu_connections_title, shadowOf(menu).nextStartedActivity.getIntExtra("Title", 0))
        return MenuItemHostActivity.start(R.id.braneVia_fragment)
    }

    @Test
    fun listsTheConfidenceCgmUnpaired() {
        val activity = openConnections()
        waitFor { activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 0 }
        assertEquals("Connections", activity.findViewById<TextView>(R.id.title).text.toString())
        val rows = activity.findViewById<RecyclerView>(R.id.recyclerView).rows()
        // The section text is taken when visible, and the row text otherwise, giving one label per
        // row: the CGM header, then the model's row.
        assertEquals(listOf("CGM", "Confidence CGM"), rows.map { it.text(R.id.listRowSection) ?: it.text(R.id.listRowText) })
        // When unpaired, the model row's status view is hidden or absent, which text reports as
        // null.
        assertEquals(null, rows[1].text(R.id.listRowStatus))
    }

    @Test
    fun showsTheAutomaticConfidencePairing() {
        // the automatic Confidence pairing, as the dashboard's pairing card runs it
        val pairing = CoroutineScope(Dispatchers.IO).async {
            PairConfidenceUseCase(GlobalContext.get().get<ProfileApi>())
                .execute(patient.patientId, GlobalContext.get().get<BuildConfigProvider>().apiKey, "Bearer ${patient.accessToken}")
        }
        waitFor { pairing.isCompleted }
        val activity = openConnections()
        waitFor { activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 0 }
        val rows = activity.findViewById<RecyclerView>(R.id.recyclerView).rows()
        // rows[1] is the model's row after the header; its status text shows once the pairing has
        // been made.
        assertEquals("Paired", rows[1].text(R.id.listRowStatus))
    }
}
