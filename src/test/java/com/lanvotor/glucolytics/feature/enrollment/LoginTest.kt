/*
 * Follows the sign-in from the browser's redirect. openRedirect starts HostActivity with a view
 * intent carrying the code, and the login screen exchanges that code at the backend for tokens.
 * The user info is then fetched, and the next started activity is the dashboard. Tests read the
 * kept tokens, ids, user info and analytics user from Koin stores and check the requests the
 * backend recorded. signIn and fetchUserInfo drive LoginViewModel and UserInfoViewModel directly,
 * waiting with idleUntil for a SuccessResult or ErrorResult. Each test starts online over Wi-Fi
 * with the main user added, and stops Koin after.
 */
package com.lanvotor.glucolytics.feature.enrollment

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsTracker
import app.auth.TokenData
import app.auth.UserInfoData
import app.consent.prefs.ConsentStore
import app.enrollment2.LoginViewModel
import app.enrollment2.UserInfoViewModel
import app.enrollment2.getToken
import app.presentation.ErrorResult
import app.presentation.SuccessResult
import app.presentation.UiResult
import app.intro.IntroductionStore
import app.store.CounterStore
import app.store.PreferenceStore
import app.store.SettingsStore
import app.store.UserPrefs
import backend.BackendStandIn
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.idleUntil
import com.lanvotor.glucolytics.testing.onlineOverWifi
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The browser's redirect after the web login (`/oidc/verification?code=...`) opens the login
 * screen with the code, which exchanges it for tokens, which the app keeps, fetches the user info
 * with the patient's FHIR id and, after the profile check, opens the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Read on each use, as the Koin context is stopped after each test.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        // The application is fetched here so it exists before the network state and users are set
        // up.
        RuntimeEnvironment.getApplication()
        onlineOverWifi()
        // Every test gets this account with patient PATIENT; tests that need a profile, consent or
        // other users add them.
        backend.addUser(ACCOUNT, PATIENT, "Ada", "Lovelace", "ada@example.org", "DE")
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Polls with idleUntil until the state read by the lambda is a SuccessResult or ErrorResult,
     * then returns it. Only the lambda is read, never the receiver, so each check sees the current
     * value.
     */
    private fun <T : Any> UiResult<T>?.await(state: () -> UiResult<T>?): UiResult<T> {
        idleUntil { state() is SuccessResult || state() is ErrorResult }
        return state()!!
    }

    /**
     * Calls getToken on LoginViewModel from Koin and waits for the outcome of the exchange.
     */
    private fun signIn(code: String?): UiResult<TokenData> {
        val login = koin.get<LoginViewModel>()
        login.getToken(code)
        return login.state.value.await { login.state.value }
    }

    private fun fetchUserInfo(accessToken: String): UiResult<UserInfoData> {
        val userInfo = koin.get<UserInfoViewModel>()
        userInfo.getUserInfo(accessToken)
        return userInfo.state.value.await { userInfo.state.value }
    }

    /** The browser hands the app the redirect of the web login (the manifest's link to the host screen). */
    private fun openRedirect(uri: String): HostActivity =
        Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get()

    private fun currentDestination(activity: HostActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_base_container) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun redirectWithIssuedCodeSignsInFetchesTheUserInfoAndOpensTheDashboard() {
        // The profile is set so the profile check after the user info lets the dashboard open.
        backend.setUserProfile(PATIENT, mapOf("veldeNex" to 1, "bloodGlucoseUnit" to 1))
        val activity = openRedirect("https://app.example/oidc/verification?code=${backend.issueCode(ACCOUNT)}")
        // The redirect lands on the login screen first; the token exchange and the user info run
        // from there.
        assertEquals(R.id.loginFragment, currentDestination(activity))

        // The dashboard starts as a new activity, so the test waits for Robolectric to record it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(DASHBOARD, shadowOf(activity).nextStartedActivity.component?.className)
        val tokens = koin.get<SettingsStore>().getTokens()
        assertTrue(backend.hasValidAccessToken(ACCOUNT))
        // The user info request carried the stored access token, which ties the kept token to the
        // backend's exchange.
        assertEquals(backend.requests(BackendStandIn.USER_INFO).last().headers["authorization"], "Bearer ${tokens.accessToken}")
        // The patient id is kept as the FHIR id, the account as the user id, and the patient id
        // also becomes the analytics user.
        assertEquals(PATIENT, koin.get<UserPrefs>().getFhirId())
        assertEquals(ACCOUNT, koin.get<UserPrefs>().id)
        assertEquals("Lovelace", koin.get<PreferenceStore>().getUserInfo()?.lastName)
        assertEquals(PATIENT, koin.get<AnalyticsTracker>().userId)
    }

    /** The dashboard after sign-in turns the analytics on or off by the PIC consent at the backend, kept for the next start. */
    @Test
    fun theAnalyticsFollowTheProductImprovementConsentAtTheBackend() {
        // Consent is set to permit before sign-in, so the first dashboard turns analytics on and
        // stores true.
        backend.setUserProfile(PATIENT, mapOf("veldeNex" to 1, "bloodGlucoseUnit" to 1))
        backend.setOptionalConsent(ACCOUNT, "PIC", "permit")
        val activity = openRedirect("https://app.example/oidc/verification?code=${backend.issueCode(ACCOUNT)}")
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The dashboard is built from the intent the login started, as the app would open it.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        idleUntil { koin.get<AnalyticsTracker>().hasConsent && koin.get<ConsentStore>().read() == true }

        // withdrawn at the account centre: the next start reads "permit" from the store, the dashboard then "deny"
        backend.setOptionalConsent(ACCOUNT, "PIC", "deny")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { koin.get<ConsentStore>().read() == false }
        // The tracker follows the stored false.
        assertFalse(koin.get<AnalyticsTracker>().hasConsent)
    }

    @Test
    fun redirectWithAnUnknownCodeShowsTheSignInError() {
        val activity = openRedirect("https://app.example/oidc/verification?code=not-issued")

        idleUntil { currentDestination(activity) == R.id.errorFragment }

        // The backend saw the exchange and refused it with 400, and no access token was stored.
        assertEquals(400, backend.requests(BackendStandIn.TOKEN).last().status)
        assertEquals("", koin.get<SettingsStore>().getTokens().accessToken)
    }

    @Test
    fun anotherUserSigningInReplacesTheDataOfTheOneBefore() {
        // The first user is signed in directly through SignedInPatient, not by a redirect.
        SignedInPatient(backend, ACCOUNT, PATIENT).signIn()
        // a preference of the first user's session (the user info retries' count), which the next sign-in drops
        koin.get<CounterStore>().saveRetryCount(1)

        backend.addUser(OTHER, OTHER_PATIENT, "Bob", "Smith", "bob@example.org", "AT")
        backend.setUserProfile(OTHER_PATIENT, mapOf("veldeNex" to 2))
        // The second user signs in by redirect on top of the first session.
        val activity = openRedirect("https://app.example/oidc/verification?code=${backend.issueCode(OTHER)}")
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        // the first user's preferences are gone; the new tokens and the introduction stay
        assertEquals(0, koin.get<CounterStore>().getRetryCount())
        assertTrue(koin.get<IntroductionStore>().state)
        assertTrue(backend.hasValidAccessToken(OTHER))
        assertEquals(backend.requests(BackendStandIn.USER_INFO).last().headers["authorization"], "Bearer ${koin.get<SettingsStore>().getTokens().accessToken}")
        assertEquals(OTHER_PATIENT, koin.get<UserPrefs>().getFhirId())
        assertEquals("Smith", koin.get<PreferenceStore>().getUserInfo()?.lastName)
    }

    @Test
    fun aRedirectWithoutCodeFailsWithoutAsking() {
        // The number of token requests before the call, kept to prove that none is sent.
        val calls = backend.requests(BackendStandIn.TOKEN).size

        assertTrue(signIn("") is ErrorResult)

        assertEquals(calls, backend.requests(BackendStandIn.TOKEN).size)
        assertEquals("", koin.get<SettingsStore>().getTokens().accessToken)
    }

    @Test
    fun userInfoWithoutFhirIdIsAFailure() {
        // This account is added with no patient id, so its user info lacks the FHIR id.
        backend.addUser(NO_PATIENT, null, "Bob", "Smith", "bob@example.org", "AT")
        // Its code still exchanges for tokens; the cast fails the test otherwise.
        val tokens = signIn(backend.issueCode(NO_PATIENT)) as SuccessResult

        assertTrue(fetchUserInfo(tokens.data.accessToken) is ErrorResult)
        // No FHIR id is stored after the failed user info.
        assertEquals("", koin.get<UserPrefs>().getFhirId())
    }

    /**
     * setUp adds ACCOUNT and PATIENT, while OTHER, OTHER_PATIENT and NO_PATIENT are added only by
     * the tests that use them. The class rule's backend serves every test in the class.
     */
    companion object {
        private const val ACCOUNT = "account-j4"
        private const val NO_PATIENT = "account-without-patient"
        private const val OTHER = "account-j4-other"
        private const val OTHER_PATIENT = "patient-j4-other"
        private const val PATIENT = "patient-j4"
        private const val DASHBOARD = "com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity"
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }
}
