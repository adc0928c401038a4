/*
 * Exercises the CGM pairing calls through the app's ProfileApi and PairConfidenceUseCase, taken
 * from Koin, against the backend from BackendForClass. Each test then checks the backend's list of
 * paired CGMs and, after a pairing, the PatientRecordStore on the device. Every test signs the
 * patient in first and stops Koin after, so the API, store and BuildConfigProvider are only read
 * from GlobalContext between those two steps. The calls run on Dispatchers.IO, and await polls
 * them until they finish.
 */
package com.lanvotor.glucolytics.feature.devices

import app.network.api.ProfileApi
import app.network.result.NetworkResult
import app.network.result.NoContentResponseData
import app.storage.PatientRecordStore
import app.cgm.ConnectedCgmEntity
import app.cgm.domain.CgmModel
import backend.BackendStandIn
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.waitFor
import com.lanvotor.glucolytics.testing.BackendForClass
import confidence.PairConfidenceUseCase
import config.BuildConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The CGM pairing calls against the backend stand-in: what they store there and on the device, and their error rules. */
@RunWith(RobolectricTestRunner::class)
class CgmPairingTest {

    companion object {
        /**
         * As a ClassRule, BackendForClass is set up once for the whole class, and backend is read
         * from it.
         */
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    private val patient = SignedInPatient(backend, "account-pairing", "patient-pairing")

    @Before
    fun setUp() = patient.signIn()

    @After
    fun tearDown() = stopKoin()

    /**
     * Runs the suspending block on Dispatchers.IO and holds the test thread in waitFor until the
     * Deferred is done. getCompleted throws unless the Deferred has completed, so the wait must
     * come first; it also rethrows any exception the block ended with.
     */
    private fun <T> await(block: suspend () -> T): T {
        val call: Deferred<T> = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { call.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return call.getCompleted()
    }

    /**
     * These are getters because GlobalContext is stopped after each test, so the key and token are
     * read anew on each use rather than kept.
     */
    private val apiKey get() = GlobalContext.get().get<BuildConfigProvider>().apiKey
    private val authorization get() = "Bearer ${patient.accessToken}"

    @Test
    fun automaticConfidencePairingIsStoredOnTheServerAndTheDevice() {
        val useCase = PairConfidenceUseCase(GlobalContext.get().get<ProfileApi>())
        val result = await { useCase.execute(patient.patientId, apiKey, authorization) }
        assertEquals(PairConfidenceUseCase.Status.SUCCEEDED, result.status)
        assertEquals(listOf(BackendStandIn.MODEL_CGM_CONFIDENCE), backend.pairedCgms(patient.patientId).map { it["model"] })
        val stored = GlobalContext.get().get<PatientRecordStore>().getCgmDevices(patient.patientId).map { (it as ConnectedCgmEntity).model }
        assertEquals(listOf(CgmModel.CGM_CONFIDENCE), stored)
    }

    @Test
    fun unpairingWhenNothingIsPairedCountsAsDone() {
        val result = await { GlobalContext.get().get<ProfileApi>().deleteCgmDevicesPairing(apiKey, authorization, patient.patientId) }
        // the server's 404 with detail code 3 (no paired CGM) is taken as success
        assertTrue(result is NetworkResult.SuccessData<*>)
        // Both the status and the detail code are compared, so a 404 for any other reason would
        // fail here.
        assertEquals(NoContentResponseData(404, 3), (result as NetworkResult.SuccessData<NoContentResponseData>).data)
    }

    @Test
    fun unpairingRemovesThePairingOnTheServer() {
        // Pairs a device straight on the backend, so only the delete goes through the app.
        backend.pairCgm(patient.patientId, BackendStandIn.MODEL_CGM_CONFIDENCE, "confidence-7", "")
        val result = await { GlobalContext.get().get<ProfileApi>().deleteCgmDevicesPairing(apiKey, authorization, patient.patientId) }
        assertTrue(result is NetworkResult.SuccessData<*>)
        assertTrue(backend.pairedCgms(patient.patientId).isEmpty())
    }
}
