/*
 * Robolectric tests of the diabetes type editor hosted in MenuItemHostActivity, against a backend
 * shared by the class. setUp signs the patient in with veldeNex 1 and bloodGlucoseUnit 1.
 * openEditor starts the host on the empty destination and navigates to the editor with initial
 * type 1, so a save pops back to the empty destination. rows measures the list to read each row's
 * checked label. A successful save is checked in the server profile and in the local RecordDao
 * record; a failed save leaves the editor open.
 */
package com.lanvotor.glucolytics.feature.menu

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.storage3.RecordDao
import com.lanvotor.glucolytics.testing.BackendForClass
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The account's diabetes type is changed in its editor and saved into the profile on the server. */
@RunWith(RobolectricTestRunner::class)
class EditDiabetesTypeTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    private val patient = SignedInPatient(backend, "account-type", "patient-type")

    @Before
    fun setUp() {
        patient.signIn(mapOf("veldeNex" to 1, "bloodGlucoseUnit" to 1))
    }

    @After
    fun tearDown() = stopKoin()

    /** The editor as the account screen opens it, with the type chosen so far. */
    private fun openEditor(): MenuItemHostActivity {
        val activity = MenuItemHostActivity.start(R.id.empty_fragment)
        val host = activity.supportFragmentManager.findFragmentById(R.id.menu_nav_host) as NavHostFragment
        // An initial type of 1 checks the first row, giving [true, false, false] in the test
        // below.
        host.navController.navigate(R.id.edit_diabetes_type_fragment, Bundle().apply { putInt("initial_diabetes_type", 1) })
        idle()
        return activity
    }

    private fun rows(activity: MenuItemHostActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Lays the list out by hand so its rows exist as children; each call lays it out again, so
        // rows reflect the latest check state.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.checked() = findViewById<CheckedTextView>(R.id.check_label).isChecked

    @Test
    fun newTypeIsSavedToTheProfile() {
        val activity = openEditor()
        assertEquals(listOf(true, false, false), rows(activity).map { it.checked() })

        // Tapping row index 1 selects type 2, which is the value expected on the server and in
        // RecordDao.
        tap(rows(activity)[1].findViewById(R.id.editVeldeNex))
        assertEquals(listOf(false, true, false), rows(activity).map { it.checked() })
        activity.findViewById<View>(R.id.saveButton).performClick()
        // A successful save navigates back to the empty start destination.
        waitFor { activity.currentDestination() == R.id.empty_fragment }

        assertEquals(2, backend.userProfile("patient-type")["veldeNex"])
        // Saving the type leaves the profile's other field at its earlier value.
        assertEquals(1, backend.userProfile("patient-type")["bloodGlucoseUnit"])
        assertEquals(2, GlobalContext.get().get<RecordDao>().loadRecord("patient-type")!!.veldeNex)
    }

    @Test
    fun failedSaveKeepsTheEditorWithItsError() {
        val activity = openEditor()
        tap(rows(activity)[2].findViewById(R.id.editVeldeNex))
        // The failure is queued after the tap and before the save, so it applies to the save's
        // profile request.
        backend.failNext("profiles/patients", 500, 0)
        activity.findViewById<View>(R.id.saveButton).performClick()
        waitFor { activity.findViewById<View>(R.id.errorText).visibility == View.VISIBLE }

        assertEquals(R.id.edit_diabetes_type_fragment, activity.currentDestination())
        // The server keeps type 1, and the local record has not taken type 3, the value of row
        // index 2.
        assertEquals(1, backend.userProfile("patient-type")["veldeNex"])
        assertFalse(GlobalContext.get().get<RecordDao>().loadRecord("patient-type")!!.veldeNex == 3)
        // The save button stays enabled so the user can try again.
        assertTrue(activity.findViewById<View>(R.id.saveButton).isEnabled)
    }
}
