package com.lanvotor.glucolytics.feature.enrollment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.enrollment2.AUTHORIZATION_CODE_GRANT
import app.navigation.EventWrapper
import app.network.result.NetworkResult
import app.patterns.api2.PatternPeriodApi
import app.store.CounterStore
import app.store.SettingsStore
import app.store.UserPrefs
import app.userinfo.UserInfoErrorViewModel
import backend.BackendStandIn
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import com.lanvotor.glucolytics.testing.awaitCall
import com.lanvotor.glucolytics.testing.idleUntil
import com.lanvotor.glucolytics.testing.onlineOverWifi
import com.roche.smartguide.predict.eu.R
import config.BuildConfigProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J5: the user info that failed after the sign-in is retried; the tries are counted, and after the last one the session is cleaned up. */
@RunWith(RobolectricTestRunner::class)
class UserInfoRetryTest {

    private val koin get() = GlobalContext.get()
    private var userInfoCalls = 0

    private fun userInfoStatuses() = backend.requests(BackendStandIn.USER_INFO).drop(userInfoCalls).map { it.status }

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication()
        onlineOverWifi()
        backend.addUser(ACCOUNT, PATIENT, "Ada", "Lovelace", "ada@example.org", "DE")
        // signed in through the app's token exchange, the user info not fetched yet
        val config = koin.get<BuildConfigProvider>()
        val tokens = awaitCall {
            koin.get<PatternPeriodApi>().fetchToken(AUTHORIZATION_CODE_GRANT, backend.issueCode(ACCOUNT), config.clientId, config.redirectUri)
        }
        assertTrue(tokens is NetworkResult.SuccessData)
        userInfoCalls = backend.requests(BackendStandIn.USER_INFO).size
    }

    @After
    fun tearDown() = stopKoin()

    private fun states(viewModel: UserInfoErrorViewModel): MutableList<UserInfoErrorViewModel.UiModel> {
        val states = mutableListOf<UserInfoErrorViewModel.UiModel>()
        viewModel.uiState.observeForever { event: EventWrapper<UserInfoErrorViewModel.UiModel> -> states += event.content }
        return states
    }

    @Test
    fun retryAfterAFailedUserInfoSucceeds() {
        backend.failNext(BackendStandIn.USER_INFO, 500, 0)
        val viewModel = koin.get<UserInfoErrorViewModel>()
        val states = states(viewModel)

        viewModel.retryUserInfo()
        idleUntil { states.lastOrNull() == UserInfoErrorViewModel.UiModel.Empty }
        assertEquals(1, koin.get<CounterStore>().getRetryCount())

        viewModel.onRetry()
        idleUntil { states.lastOrNull() == UserInfoErrorViewModel.UiModel.Success }
        assertEquals(0, koin.get<CounterStore>().getRetryCount())
        assertEquals(PATIENT, koin.get<UserPrefs>().getFhirId())
        assertEquals(listOf(500, 200), userInfoStatuses())
    }

    @Test
    fun splashErrorScreenRetriesOnceThenCleansUpAndRestarts() {
        backend.failNext(BackendStandIn.USER_INFO, 500, 0)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_base_container) as NavHostFragment
        // the splash found the token but no user info: it opens the user info error screen with the token
        val token = koin.get<SettingsStore>().getTokens().accessToken
        host.navController.navigate(R.id.splashErrorUserInfoFragment, Bundle().apply { putString("access_token", token) })

        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        // the screen's own try and the failed fetch make two: the session is cleaned up and the app starts anew
        assertEquals(listOf(500), userInfoStatuses())
        assertEquals("com.lanvotor.glucolytics.feature.splash", shadowOf(activity).nextStartedActivity.action)
        assertEquals("", koin.get<SettingsStore>().getTokens().accessToken)
        assertEquals(0, koin.get<CounterStore>().getRetryCount())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.splash_screen_animation).visibility)
    }

    companion object {
        private const val ACCOUNT = "account-j5"
        private const val PATIENT = "patient-j5"
        private val backend = BackendStandIn()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("glucolytics.backend.url", backend.start(0))
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }
}
