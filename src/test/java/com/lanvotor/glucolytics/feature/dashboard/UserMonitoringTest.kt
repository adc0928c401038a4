package com.lanvotor.glucolytics.feature.dashboard

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import app.monitoring2.UpdateEvviVanDataUseCase
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.store.UserPrefs
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.awaitCall
import com.lanvotor.glucolytics.testing.idleUntil
import com.lanvotor.glucolytics.testing.onlineOverWifi
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The user-monitoring upload (UpdateEvviVanDataUseCase through EvviVanRepositoryImpl), which the dashboard's new
 * prediction starts, sends the app's and the phone's data for the signed-in patient once, and again only when the patient, the OS or the app's version changed.
 */
@RunWith(RobolectricTestRunner::class)
class UserMonitoringTest {

    /**
     * The backend is shared by the whole class; each test uses its own patient id, and records()
     * filters by it.
     */
    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() = stopKoin()

    /**
     * Runs the use case to the end; null means no upload was made.
     */
    private fun upload() = awaitCall { koin.get<UpdateEvviVanDataUseCase>().invoke() }

    /**
     * Only this patient's records, so uploads from other tests don't count.
     */
    private fun records(patient: String) = backend.userMonitoringRecords().filter { it["recordPatientID"] == patient }

    @Test
    fun theDashboardsNewPredictionSendsTheDeviceAndAppDataOnce() {
        // the patient signs in; the dashboard's minute sync brings the general prediction and sends the data
        backend.addCgmValues("patient-monitoring", Instant.now().minus(Duration.ofMinutes(15)), Duration.ofMinutes(5), 110.0, 118.0, 124.0, 131.0)
        // cgmLatest matches the last of the four readings (131).
        startDashboard(SignedInPatient(backend, "account-patient-monitoring", "patient-monitoring"), cgmLatest = 131)
        idleUntil { records("patient-monitoring").isNotEmpty() }
        // The data is unchanged since the dashboard's upload, so nothing is sent again.
        assertNull(upload())

        // single() also checks that exactly one record was sent.
        val record = records("patient-monitoring").single()
        assertEquals("account-patient-monitoring", record["accountId"])
        assertEquals(Build.MANUFACTURER, record["phoneManufacturer"])
        assertEquals(Build.MODEL, record["phoneModel"])
        assertEquals("Android ${Build.VERSION.RELEASE}", record["phoneOS"])
        // versionName can be null; orEmpty() makes the expected value "".
        assertEquals(RuntimeEnvironment.getApplication().packageManager.getPackageInfo(RuntimeEnvironment.getApplication().packageName, 0).versionName.orEmpty(), record["applicationVersion"])
    }

    /** Another patient signed in on the same phone: the data differs from the copy sent, so it goes again. */
    @Test
    fun anotherPatientIsSentAgain() {
        signIn(backend, "patient-first")
        assertTrue(upload() is NetworkResult.SuccessData)
        signIn(backend, "patient-second")
        assertTrue(upload() is NetworkResult.SuccessData)
        assertEquals(1, records("patient-first").size)
        // One record each: the second sign-in changed the data, and the first patient's record
        // stays alone.
        assertEquals(1, records("patient-second").size)
    }

    /** Uploads at once (the dashboard starts one on each of its states while the prediction loads) send the data once. */
    @Test
    fun uploadsAtOnceSendOnce() {
        signIn(backend, "patient-twice")
        // Two invocations run concurrently in one scope; only one record may result.
        awaitCall { coroutineScope { List(2) { async { koin.get<UpdateEvviVanDataUseCase>().invoke() } }.awaitAll() } }
        assertEquals(1, records("patient-twice").size)
    }

    /** An upload that failed (offline) keeps nothing, so the next one online sends the data. */
    @Test
    fun aFailedUploadIsSentWhenOnlineAgain() {
        signIn(backend, "patient-offline")
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Capabilities with no transports or internet leave the phone offline.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        assertTrue((upload() as NetworkResult.FailureData).httpError is NetworkErrorType.NoConnectivityData)
        // Nothing reached the backend.
        assertTrue(records("patient-offline").isEmpty())

        onlineOverWifi()
        // The failed upload kept no copy, so this one sends.
        assertTrue(upload() is NetworkResult.SuccessData)
        assertEquals(1, records("patient-offline").size)
    }

    /** Nobody signed in: nothing to send. */
    @Test
    fun withoutAPatientNothingIsSent() {
        onlineOverWifi()
        // With the name cleared, no patient is signed in for the use case.
        koin.get<UserPrefs>().name = ""
        assertNull(upload())
    }
}
