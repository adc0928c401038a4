/*
 * Robolectric tests of the user-info call when the access token is expired, about to expire, or
 * revoked, all run against one backend shared by the whole class. Each test signs in through the
 * token exchange and then changes the backend's token state. It then checks the recorded token and
 * user-info requests and the tokens held in SettingsStore.
 */
package app.dashboard.network

import app.auth.AuthState
import app.enrollment2.AUTHORIZATION_CODE_GRANT
import app.flow.EventBus
import app.flow.neededToRefresh
import app.network.api.DeviceApi
import app.network.result.NetworkResult
import app.patterns.api2.PatternPeriodApi
import app.store.SettingsStore
import backend.BackendStandIn
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.awaitCall
import com.lanvotor.glucolytics.testing.onlineOverWifi
import config.BuildConfigProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/** The authorization interceptor refreshes an expired access token; a refused refresh asks for new tokens. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    /**
     * This is read afresh on each use because tearDown stops Koin, and the next test runs against
     * a new graph.
     */
    private val koin get() = GlobalContext.get()
    /**
     * This is also a getter, so each read returns the tokens stored at that moment. The tests copy
     * it into a val so they can compare the tokens before and after a call.
     */
    private val tokens get() = koin.get<SettingsStore>().getTokens()

    @Before
    fun setUp() {
        // This runs first so that the Application exists before any lookup goes through koin.
        RuntimeEnvironment.getApplication()
        onlineOverWifi()
        backend.addUser(ACCOUNT, PATIENT, "Ada", "Lovelace", "ada@example.org", "DE")
    }

    @After
    fun tearDown() {
        // The backend outlives each test, so a 20-second lifetime set by one test would otherwise
        // carry into the next.
        backend.setAccessTokenLifetime(Duration.ofHours(1))
        stopKoin()
    }

    /** Signs in through the app's token exchange with a code the sign-in issued. */
    private fun signIn() {
        val config = koin.get<BuildConfigProvider>()
        val result = awaitCall {
            koin.get<PatternPeriodApi>().fetchToken(AUTHORIZATION_CODE_GRANT, backend.issueCode(ACCOUNT), config.clientId, config.redirectUri)
        }
        assertTrue(result is NetworkResult.SuccessData)
    }

    private fun fetchUserInfo() = awaitCall {
        koin.get<DeviceApi>().getUserInfo(koin.get<BuildConfigProvider>().apiKey, "Bearer ${tokens.accessToken}")
    }

    private fun tokenRequests() = backend.requests(BackendStandIn.TOKEN)

    @Test
    fun expiredAccessTokenIsRefreshedAndTheRequestRetried() {
        signIn()
        val signedIn = tokens
        backend.expireAccessTokens()

        val result = fetchUserInfo()

        assertTrue(result is NetworkResult.SuccessData)
        assertEquals(PATIENT, (result as NetworkResult.SuccessData).data.fhirId)
        // The last token request must be a refresh that carried the refresh token issued at
        // sign-in.
        val refresh = tokenRequests().last()
        assertTrue(refresh.body, refresh.body.contains("tokenType=REFRESH") && refresh.body.contains(signedIn.refreshToken))
        // The last two user-info calls are the one refused with the stale token and the retry that
        // was accepted.
        assertEquals(listOf(403, 200), backend.requests(BackendStandIn.USER_INFO).takeLast(2).map { it.status })
        assertNotEquals(signedIn.accessToken, tokens.accessToken)
        assertTrue(backend.hasValidAccessToken(ACCOUNT))
    }

    @Test
    fun accessTokenAboutToExpireIsRefreshedBeforeTheRequest() {
        // With a 20-second lifetime the token counts as about to expire, so the refresh comes
        // before the request rather than after a 403.
        backend.setAccessTokenLifetime(Duration.ofSeconds(20))
        signIn()
        val signedIn = tokens
        // Counting the earlier calls lets the check below look only at the calls fetchUserInfo
        // made.
        val userInfoCalls = backend.requests(BackendStandIn.USER_INFO).size

        assertTrue(fetchUserInfo() is NetworkResult.SuccessData)

        assertTrue(tokenRequests().last().body.contains("tokenType=REFRESH"))
        // A single 200 and no 403 means the refresh happened before the request was sent.
        assertEquals(listOf(200), backend.requests(BackendStandIn.USER_INFO).drop(userInfoCalls).map { it.status })
        assertNotEquals(signedIn.accessToken, tokens.accessToken)
    }

    @Test
    fun refusedRefreshAsksForNewTokens() {
        backend.setAccessTokenLifetime(Duration.ofSeconds(20))
        signIn()
        // Revoked tokens make the early refresh fail, and the backend answers it with 400.
        backend.revokeTokens(ACCOUNT)
        val eventBus = koin.get<EventBus>()

        assertTrue(fetchUserInfo() is NetworkResult.FailureData)

        assertEquals(400, tokenRequests().last().status)
        assertTrue(eventBus.neededToRefresh)
        // the state on which the session's refresh-token observer starts the passive logout
        assertEquals(AuthState.Loading, runBlocking { withTimeout(5_000) { eventBus.refreshTokenState.first() } })
    }

    companion object {
        private const val ACCOUNT = "account-b3"
        private const val PATIENT = "patient-b3"
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }
}
