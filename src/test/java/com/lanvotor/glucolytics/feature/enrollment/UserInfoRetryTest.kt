/*
 * Robolectric tests of a user info request that fails after sign-in: the error screens, their
 * retries, the retry counter in CounterStore and the session clean-up. A ClassRule BackendForClass
 * supplies `backend`, which every test in the class shares. signInWithAFailedUserInfo queues one
 * 500 for the user info endpoint, builds HostActivity with a verification redirect that carries an
 * issued code, and waits for the user info error destination. Tests then retry through the screen
 * or its view model. userInfoStatuses reads the backend's request log for that endpoint and skips
 * the first userInfoCalls entries, so a test checks only the requests made after a chosen point.
 */
package com.lanvotor.glucolytics.feature.enrollment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.navigation.EventWrapper
import app.store.CounterStore
import app.store.SettingsStore
import app.store.UserPrefs
import app.userinfo.UserInfoErrorViewModel
import backend.BackendStandIn
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import com.lanvotor.glucolytics.feature.menu.throughTheIntroduction
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.idleUntil
import com.lanvotor.glucolytics.testing.onlineOverWifi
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The user info that failed after the sign-in is retried; the tries are counted, and after the last one the session is cleaned up. */
@RunWith(RobolectricTestRunner::class)
class UserInfoRetryTest {

    /**
     * A getter rather than a stored value, so each read goes to the GlobalContext started for the
     * current test.
     */
    private val koin get() = GlobalContext.get()
    /**
     * The number of user info requests to skip in the log. It stays 0 unless a test sets it to the
     * log's size after signing in.
     */
    private var userInfoCalls = 0

    /**
     * Example: with logged statuses [500, 500, 500] and userInfoCalls = 1, this returns [500,
     * 500].
     */
    private fun userInfoStatuses() = backend.requests(BackendStandIn.USER_INFO).drop(userInfoCalls).map { it.status }

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication()
        onlineOverWifi()
        // Registers the account and patient ids the tests below sign in with and check against.
        backend.addUser(ACCOUNT, PATIENT, "Ada", "Lovelace", "ada@example.org", "DE")
    }

    /** The first start's introduction, then the browser's sign-in redirect, whose user info fails: the error screen. */
    private fun signInWithAFailedUserInfo(): HostActivity {
        throughTheIntroduction()
        // Queues one failing answer for the next user info request, so the fetch that follows the
        // redirect gets a 500 and the app lands on the error destination.
        backend.failNext(BackendStandIn.USER_INFO, 500, 0)
        // Unlike the deep link in SignInTest, this redirect carries a code issued for ACCOUNT, so
        // the app goes past the sign-in to fetching user info.
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/oidc/verification?code=${backend.issueCode(ACCOUNT)}"))
        val activity = Robolectric.buildActivity(HostActivity::class.java, redirect).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_base_container) as NavHostFragment
        idleUntil { host.navController.currentDestination?.id == R.id.userInfoErrorFragment }
        return activity
    }

    @After
    fun tearDown() = stopKoin()

    private fun states(viewModel: UserInfoErrorViewModel): MutableList<UserInfoErrorViewModel.UiModel> {
        val states = mutableListOf<UserInfoErrorViewModel.UiModel>()
        // observeForever needs no lifecycle owner; each event's content is appended, so the list
        // holds every state in the order it was posted.
        viewModel.uiState.observeForever { event: EventWrapper<UserInfoErrorViewModel.UiModel> -> states += event.content }
        return states
    }

    @Test
    fun signInWithAFailedUserInfoShowsTheErrorScreenWhoseRetrySucceeds() {
        backend.setUserProfile(PATIENT, mapOf("veldeNex" to 2))
        val activity = signInWithAFailedUserInfo()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.contentError).visibility)
        // While no user info has arrived, the stored FHIR id is empty.
        assertEquals("", koin.get<UserPrefs>().getFhirId())

        activity.findViewById<View>(R.id.errorButton).performClick()
        // The retry's success shows as a started activity, so the test waits for one before
        // asserting.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(DASHBOARD, shadowOf(activity).nextStartedActivity.component?.className)
        // The log holds the sign-in's failed fetch and the retry's successful one.
        assertEquals(listOf(500, 200), userInfoStatuses())
        assertEquals(PATIENT, koin.get<UserPrefs>().getFhirId())
        // A successful retry leaves the retry counter at 0.
        assertEquals(0, koin.get<CounterStore>().getRetryCount())
    }

    @Test
    fun secondFailedRetryGivesUpCleansUpAndRestarts() {
        signInWithAFailedUserInfo()
        // Skips the sign-in's requests, so only the statuses of the two retries are checked.
        userInfoCalls = backend.requests(BackendStandIn.USER_INFO).size
        // Two failures are queued, one for each retry below.
        backend.failNext(BackendStandIn.USER_INFO, 500, 0)
        backend.failNext(BackendStandIn.USER_INFO, 500, 0)
        val viewModel = koin.get<UserInfoErrorViewModel>()
        val states = states(viewModel)

        viewModel.retryUserInfo()
        // After the first failed retry the state becomes Empty and the counter reads 1.
        idleUntil { states.lastOrNull() == UserInfoErrorViewModel.UiModel.Empty }
        assertEquals(1, koin.get<CounterStore>().getRetryCount())

        // The second try, through onRetry, also fails; the state ends in Retrying and the stored
        // access token is emptied.
        viewModel.onRetry()
        idleUntil { states.lastOrNull() == UserInfoErrorViewModel.UiModel.Retrying }
        assertEquals(listOf(500, 500), userInfoStatuses())
        assertEquals("", koin.get<SettingsStore>().getTokens().accessToken)
    }

    @Test
    fun splashErrorScreenRetriesOnceThenCleansUpAndRestarts() {
        // signed in, the user info failed; the app is opened again, and the user info fails again
        signInWithAFailedUserInfo()
        // Skips the sign-in's requests, then queues one failure for the fetch made when the app is
        // opened again.
        userInfoCalls = backend.requests(BackendStandIn.USER_INFO).size
        backend.failNext(BackendStandIn.USER_INFO, 500, 0)
        // the splash finds the token but no user info: it opens the user info error screen with the token
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_base_container) as NavHostFragment

        // The clean-up ends in a started activity, so the test waits for one and only then checks
        // the destination.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(R.id.splashErrorUserInfoFragment, host.navController.currentDestination?.id)

        // the screen's own try and the failed fetch make two: the session is cleaned up and the app starts anew
        assertEquals(listOf(500), userInfoStatuses())
        // The restart shows as an intent with the splash action.
        assertEquals("com.lanvotor.glucolytics.feature.splash", shadowOf(activity).nextStartedActivity.action)
        assertEquals("", koin.get<SettingsStore>().getTokens().accessToken)
        // After the clean-up the retry counter is back at 0 and the access token is empty.
        assertEquals(0, koin.get<CounterStore>().getRetryCount())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.splash_screen_animation).visibility)
    }

    companion object {
        private const val ACCOUNT = "account-j5"
        private const val PATIENT = "patient-j5"
        private const val DASHBOARD = "com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity"
        /**
         * The rule creates one backend for the whole class before the first test, which is why
         * userInfoCalls is needed to skip requests logged earlier.
         */
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }
}
