/*
 * Starts the launcher HostActivity under Robolectric with different stored state, then checks
 * where the splash sends the user and what it clears on start. One BackendStandIn serves all tests
 * through the companion's class hooks, with one user added there. Koin is stopped after each test
 * so every test's application starts a fresh one. The companion's helpers koin, idle, online and
 * currentDestination are also imported by MandatoryUpdateTest.
 */
package com.lanvotor.glucolytics.feature.splash

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.cgm.CgmValueEntity
import app.intro.IntroductionStore
import app.onboarding2.OnboardingStateStore
import app.storage.GlucoseReadingRepository
import app.storage3.RecordDao
import app.store.PreferenceStore
import app.user.UserInfoEntity
import backend.BackendStandIn
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.throughTheIntroduction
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

/** The splash checks what the app stored (introduction, token, user info, profile) and routes the user. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun firstStartOpensTheIntroduction() {
        val activity = launch()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.lanvotor.glucolytics.feature.introduction", next.action)
        // The splash finishes once it has handed over to the introduction.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun introductionDoneAndSignedOutGoesToTheWelcomeScreen() {
        // Opened with the intent throughTheIntroduction gives, the splash stays in its own
        // navigation at the welcome screen and starts no activity.
        val activity = launch(throughTheIntroduction())
        assertEquals(R.id.enrollmentWelcomeFragment, currentDestination(activity))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun profileOnTheBackendCompletesOnboardingAndOpensMain() {
        // the sign-in's redirect opens the splash, which finds the diabetes type in the backend's profile: MainActivity
        SignedInPatient(backend, ACCOUNT_ID, FHIR_ID).signIn(mapOf("veldeNex" to 2, "bloodGlucoseUnit" to 1, "hypoTarget" to 60.0))
        // The onboarding state is set, and the profile is stored under the FHIR ID.
        assertTrue(koin<OnboardingStateStore>().state)
        val stored = koin<RecordDao>().loadRecord(FHIR_ID)
        assertEquals(2, stored.veldeNex)
        // The hypoTarget sent as 60.0 is read back as 60.
        assertEquals(60, stored.hypoTarget)
    }

    @Test
    fun onboardingDoneOpensMainWithoutAskingTheBackend() {
        SignedInPatient(backend, ACCOUNT_ID, FHIR_ID).signIn()
        // Counts the profile requests made so far, so any request this start made would raise the
        // count.
        val before = backend.requests("profiles").size
        val activity = launch()
        assertEquals(MAIN_ACTIVITY, shadowOf(activity).nextStartedActivity.component?.className)
        // The count is unchanged, so the splash didn't ask the backend for the profile.
        assertEquals(before, backend.requests("profiles").size)
    }

    @Test
    fun startDeletesReadingsOlderThanTwoMonths() {
        val now = ZonedDateTime.now()
        // Only the timestamp varies; the reading's other fields are fixed.
        fun reading(at: ZonedDateTime) = CgmValueEntity(at.toOffsetDateTime().toString(), 120.0, 1, null, listOf(0))
        launch {
            // Stored before the activity starts, so the start's cleanup sees both readings: one 3
            // months old, one 10 days old.
            koin<GlucoseReadingRepository>().saveAll(arrayListOf(reading(now.minusMonths(3)), reading(now.minusDays(10))))
        }
        val kept = koin<GlucoseReadingRepository>().findBetween(now.minusYears(1), now)
        // Only the 10-day-old reading remains in the past year. Timestamps are compared as
        // instants, so their offset format doesn't matter.
        assertEquals(listOf(now.minusDays(10).toInstant()), kept.map { ZonedDateTime.parse(it.timestamp).toInstant() })
    }

    @Test
    fun startDropsTheUserInfoOfAnEarlierAccount() {
        launch {
            koin<IntroductionStore>().setCompleted(true)
            // Another account's user info is stored after the introduction is marked done.
            koin<PreferenceStore>().save(UserInfoEntity("acc-0", "Ben", "Meyer", "Ben Meyer", "ben@example.org", "fhir-0", "DE", false))
        }
        // After the start, no user info remains.
        assertEquals(null, koin<PreferenceStore>().getUserInfo())
    }

    /** Starts the launcher activity ([intent]: the one that opens it; [setup]: what the device held before) on Wi-Fi. */
    private fun launch(intent: Intent? = null, setup: () -> Unit = {}): HostActivity {
        val controller = if (intent == null) Robolectric.buildActivity(HostActivity::class.java) else Robolectric.buildActivity(HostActivity::class.java, intent)
        // setup runs before online and before the activity's setup(), so what it stores is there
        // when the splash reads it.
        setup()
        online(controller.get())
        val activity = controller.setup().get()
        idle()
        return activity
    }

    companion object {
        private const val ACCOUNT_ID = "acc-1"
        private const val FHIR_ID = "fhir-1"
        private const val MAIN_ACTIVITY = "com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity"
        /**
         * Shared by all tests in the class; it starts once in startBackend and stops in
         * stopBackend.
         */
        private val backend = BackendStandIn()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("glucolytics.backend.url", backend.start(0))
            // Added once for the whole class, so a SignedInPatient with these IDs can sign in in
            // any test.
            backend.addUser(ACCOUNT_ID, FHIR_ID, "Ana", "Lopez", "ana@example.org", "DE")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("glucolytics.backend.url")
        }

        /**
         * Resolves T from the global Koin context, which must already be started; the reified type
         * selects the definition.
         */
        inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

        /** Lets the splash's coroutines (network on IO) finish and the main looper run what they post. */
        fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

        /** The device is on Wi-Fi with internet. */
        fun online(context: Context) {
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            // The capabilities carry both the Wi-Fi transport and the internet capability, and are
            // attached to the manager's active network.
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }

        /**
         * The ID of the NavController's current destination in the base nav host, or null if there
         * is none. The cast fails if the container holds another kind of fragment.
         */
        fun currentDestination(activity: HostActivity): Int? =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_base_container) as NavHostFragment)
                .navController.currentDestination?.id
    }
}
