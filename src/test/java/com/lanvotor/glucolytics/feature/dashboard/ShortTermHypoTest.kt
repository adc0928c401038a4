package com.lanvotor.glucolytics.feature.dashboard

import android.content.Context
import android.net.ConnectivityManager
import app.fhir.ResourceStore
import app.network.api.GoalApi
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.time.SystemClock
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.awaitCall
import hypo.ShortTermHypoEntity
import model.hypo.ShortTermHypoData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime

/**
 * The short-term hypo risk that the dashboard's card shows, fetched through the app's GoalApi (app.di4's
 * ShortTermHypoRepositoryImpl) from the backend's prediction of the patient's CGM values and stored for the card (the card and
 * its advice: ShortTermHypoCardTest).
 */
@RunWith(RobolectricTestRunner::class)
class ShortTermHypoTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    /**
     * The test's method name gives each test its own patient id.
     */
    @get:Rule
    val name = TestName()

    private val koin get() = GlobalContext.get()
    private lateinit var patient: String
    private lateinit var accessToken: String

    @Before
    fun setUp() {
        patient = "patient-sthp-${name.methodName}"
        // The returned access token is used for the bearer header in fetchRisk.
        accessToken = signIn(backend, patient)
    }

    @After
    fun tearDown() = stopKoin()

    /** The dashboard's call (TriggerShortTermHypoContinuation): API key, bearer token, patient, cutoff now. */
    private fun fetchRisk(cutoff: ZonedDateTime = SystemClock.now()): NetworkResult<ShortTermHypoData> = awaitCall {
        koin.get<GoalApi>().fetchGoals("YOUR_API_KEY", "Bearer $accessToken", patient, SystemClock.formatTimestamp(cutoff)) as NetworkResult<ShortTermHypoData>
    }

    private fun stored(): ShortTermHypoEntity? = awaitCall { koin.get<ResourceStore>().getResource(patient) as ShortTermHypoEntity? }

    /** Too few CGM values: the backend's bad request with detail code 5 is answered with a normal risk at its last time. */
    @Test
    fun badRequestWithDetailCodeFiveStoresANormalRisk() {
        // The cutoff is taken once, so the response's timestamp can be compared against it.
        val cutoff = SystemClock.now()
        // No CGM values are added here, so the backend has too few to predict from.
        val result = fetchRisk(cutoff) as NetworkResult.SuccessData
        assertEquals(1, result.data.riskLevel)
        assertEquals(0.0, result.data.calibratedProbabilityHypo, 0.0)
        // The timestamps are compared as instants, because their text can carry different offsets.
        assertEquals(
            java.time.OffsetDateTime.parse(SystemClock.formatTimestamp(cutoff)).toInstant(),
            java.time.OffsetDateTime.parse(result.data.timestamp).toInstant(),
        )
        // What was stored maps back to exactly the data that was returned.
        assertEquals(result.data, stored()!!.mapToDomainModel())
    }

    /** Offline the repository doesn't call the backend: no connectivity, nothing stored. */
    @Test
    fun offlineIsANoConnectivityFailure() {
        // Values are added so that the lack of connectivity is the only reason for the failure.
        backend.addCgmValues(patient, Instant.now().minus(Duration.ofMinutes(10)), Duration.ofMinutes(5), 120.0, 118.0, 116.0)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Empty capabilities leave the active network without internet.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())

        val result = fetchRisk() as NetworkResult.FailureData
        assertTrue(result.httpError is NetworkErrorType.NoConnectivityData)
        // A connectivity failure stores nothing.
        assertEquals(null, stored())
    }
}
