package com.lanvotor.glucolytics.feature.splash

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import app.cgm.CgmValueEntity
import app.intro.IntroductionStore
import app.onboarding2.OnboardingStateStore
import app.storage.GlucoseReadingRepository
import app.storage3.RecordDao
import app.store.PreferenceStore
import app.store.SettingsStore
import app.store.UserPrefs
import app.user.TokenEntity
import app.user.UserInfoEntity
import backend.BackendStandIn
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.ZonedDateTime

/** J1: the splash checks what the app stored (introduction, token, user info, profile) and routes the user. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun firstStartOpensTheIntroduction() {
        val activity = launch()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.lanvotor.glucolytics.feature.introduction", next.action)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun introductionDoneAndSignedOutGoesToTheWelcomeScreen() {
        val activity = launch { koin<IntroductionStore>().setCompleted(true) }
        assertEquals(R.id.enrollmentWelcomeFragment, currentDestination(activity))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun signedInWithoutUserInfoGoesToTheUserInfoRetry() {
        val tokens = signIn(storeUserInfo = false)
        // the retry screen's own fetch fails (after a success it opens the onboarding graph, not in this build)
        backend.failNext(BackendStandIn.USER_INFO, 503, 0)
        val activity = launch()
        assertEquals(R.id.splashErrorUserInfoFragment, currentDestination(activity))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_base_container) as NavHostFragment
        assertEquals(tokens.accessToken, host.navController.currentBackStackEntry?.arguments?.getString("access_token"))
    }

    @Test
    fun profileOnTheBackendCompletesOnboardingAndOpensMain() {
        backend.setUserProfile(FHIR_ID, mapOf("veldeNex" to 2, "bloodGlucoseUnit" to 1, "hypoTarget" to 60.0))
        signIn()
        val activity = launch()
        assertEquals(MAIN_ACTIVITY, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(koin<OnboardingStateStore>().state)
        val stored = koin<RecordDao>().loadRecord(FHIR_ID)
        assertEquals(2, stored.veldeNex)
        assertEquals(60, stored.hypoTarget)
    }

    @Test
    fun onboardingDoneOpensMainWithoutAskingTheBackend() {
        signIn()
        val before = backend.requests("profiles").size
        val activity = launch { koin<OnboardingStateStore>().state = true }
        assertEquals(MAIN_ACTIVITY, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(before, backend.requests("profiles").size)
    }

    @Test
    fun startDeletesReadingsOlderThanTwoMonths() {
        val now = ZonedDateTime.now()
        fun reading(at: ZonedDateTime) = CgmValueEntity(at.toOffsetDateTime().toString(), 120.0, 1, null, listOf(0))
        launch {
            koin<GlucoseReadingRepository>().saveAll(arrayListOf(reading(now.minusMonths(3)), reading(now.minusDays(10))))
        }
        val kept = koin<GlucoseReadingRepository>().findBetween(now.minusYears(1), now)
        assertEquals(listOf(now.minusDays(10).toInstant()), kept.map { ZonedDateTime.parse(it.timestamp).toInstant() })
    }

    @Test
    fun startDropsTheUserInfoOfAnEarlierAccount() {
        launch {
            koin<IntroductionStore>().setCompleted(true)
            koin<PreferenceStore>().save(UserInfoEntity("acc-0", "Ben", "Meyer", "Ben Meyer", "ben@example.org", "fhir-0", "DE", false))
        }
        assertEquals(null, koin<PreferenceStore>().getUserInfo())
    }

    private fun signIn(storeUserInfo: Boolean = true): TokenEntity {
        val issued = backend.issueTokens(ACCOUNT_ID)
        val tokens = TokenEntity(issued["access_token"] as String, issued["expires_in"] as Int,
            issued["refresh_token"] as String, issued["id_token"] as String, issued["exp"] as String)
        koin<IntroductionStore>().setCompleted(true)
        koin<SettingsStore>().saveTokens(tokens)
        koin<UserPrefs>().name = FHIR_ID
        if (storeUserInfo) koin<PreferenceStore>().save(UserInfoEntity(ACCOUNT_ID, "Ana", "Lopez", "Ana Lopez", "ana@example.org", FHIR_ID, "DE", false))
        return tokens
    }

    /** Starts the launcher activity (after [setup] stored state through the app's own stores) on Wi-Fi; screens of other jobs not yet in the build are empty fragments. */
    private fun launch(setup: () -> Unit = {}): HostActivity {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        setup()
        online(controller.get())
        controller.get().supportFragmentManager.fragmentFactory = MissingScreens()
        val activity = controller.setup().get()
        idle()
        return activity
    }

    companion object {
        private const val ACCOUNT_ID = "acc-1"
        private const val FHIR_ID = "fhir-1"
        private const val MAIN_ACTIVITY = "com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity"
        private val backend = BackendStandIn()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("glucolytics.backend.url", backend.start(0))
            backend.addUser(ACCOUNT_ID, FHIR_ID, "Ana", "Lopez", "ana@example.org", "DE")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("glucolytics.backend.url")
        }

        inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

        /** Lets the splash's coroutines (network on IO) finish and the main looper run what they post. */
        fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

        /** The device is on Wi-Fi with internet. */
        fun online(context: Context) {
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }

        fun currentDestination(activity: HostActivity): Int? =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_base_container) as NavHostFragment)
                .navController.currentDestination?.id
    }
}

/** Instantiates the screens in the build; the ones of other jobs not in the build yet (the welcome and user-info retry screens) as empty fragments. */
class MissingScreens : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        try {
            super.instantiate(classLoader, className)
        } catch (e: Fragment.InstantiationException) {
            if (e.cause is ClassNotFoundException) Fragment() else throw e
        }
}
