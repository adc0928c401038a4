package com.lanvotor.glucolytics.feature.dashboard

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.intro.IntroductionStore
import app.onboarding2.OnboardingStateStore
import app.store.PreferenceStore
import app.store.SettingsStore
import app.store.UserPrefs
import app.user.TokenEntity
import app.user.UserInfoEntity
import backend.BackendStandIn
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.menu.DownloadsProvider
import com.lanvotor.glucolytics.feature.splash.MissingScreens
import com.lanvotor.glucolytics.testing.idleUntil
import com.lanvotor.glucolytics.testing.onlineOverWifi
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J7: a signed-in, onboarded user starting the app lands in MainActivity with its bottom bar and tabs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        private const val ACCOUNT_ID = "account-main"
        private const val FHIR_ID = "patient-main"
        private val backend = BackendStandIn()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("glucolytics.backend.url", backend.start(0))
            backend.addUser(ACCOUNT_ID, FHIR_ID, "Ana", "Lopez", "ana@example.org", "DE")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()

        private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()
    }

    @After
    fun tearDown() = stopKoin()

    /** What the app stored after the sign-in (and the onboarding when [onboarded]). */
    private fun signedIn(onboarded: Boolean) {
        val issued = backend.issueTokens(ACCOUNT_ID)
        koin<IntroductionStore>().setCompleted(true)
        koin<SettingsStore>().saveTokens(
            TokenEntity(issued["access_token"] as String, issued["expires_in"] as Int, issued["refresh_token"] as String,
                issued["id_token"] as String, issued["exp"] as String),
        )
        koin<UserPrefs>().name = FHIR_ID
        koin<PreferenceStore>().save(UserInfoEntity(ACCOUNT_ID, "Ana", "Lopez", "Ana Lopez", "ana@example.org", FHIR_ID, "DE", false))
        if (onboarded) koin<OnboardingStateStore>().state = true
    }

    /** The app's start: the splash, then the activity it starts. */
    private fun start(onboarded: Boolean = true): MainActivity {
        // the device's MediaStore (the menu deletes old reports from Downloads)
        Robolectric.setupContentProvider(DownloadsProvider::class.java, android.provider.MediaStore.AUTHORITY)
        val splash = Robolectric.buildActivity(HostActivity::class.java)
        signedIn(onboarded)
        onlineOverWifi()
        val host = splash.setup().get()
        var next: android.content.Intent? = null
        idleUntil { next = shadowOf(host).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next)
        // the dashboard tab's DashboardFragment is not in the build yet (J7): an empty screen in its place
        main.get().supportFragmentManager.fragmentFactory = MissingScreens()
        return main.setup().get()
    }

    private fun shownTab(activity: FragmentActivity): Int? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single { !it.isDetached }
            .navController.graph.id

    @Test
    fun startLandsInMainWithTheBottomBarAndItsTabsOpen() {
        val activity = start()
        assertEquals(R.id.dashboard_navigation, shownTab(activity))
        val bar = activity.findViewById<View>(R.id.bottom_app_bar)

        // the patterns tab shows the bar (the dashboard's DashboardFragment, which shows it there, is not in the build yet)
        activity.findViewById<View>(R.id.patterns_navigation).performClick()
        idleUntil { shownTab(activity) == R.id.patterns_navigation && bar.visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.menu_navigation).performClick()
        idleUntil { shownTab(activity) == R.id.menu_navigation }
        assertEquals(View.VISIBLE, bar.visibility)
    }

    @Test
    fun timeZoneChangeWhileMainRunsUploadsTheNewOffset() {
        backend.setUserProfile(FHIR_ID, mapOf("veldeNex" to 2, "bloodGlucoseUnit" to 1, "hypoTarget" to 60.0, "timezoneOffset" to 0))
        val zone = java.util.TimeZone.getDefault()
        try {
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"))
            // the splash stores the server's profile (the onboarding was done on another device)
            val activity = start(onboarded = false)
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"))
            activity.sendBroadcast(android.content.Intent(android.content.Intent.ACTION_TIMEZONE_CHANGED))
            idleUntil { backend.userProfile(FHIR_ID)["tzoffset"] == 330 }
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun clockSetWithTheSameOffsetUploadsNothing() {
        backend.setUserProfile(FHIR_ID, mapOf("veldeNex" to 2, "bloodGlucoseUnit" to 1, "hypoTarget" to 60.0, "timezoneOffset" to 60))
        val zone = java.util.TimeZone.getDefault()
        try {
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Berlin"))
            val activity = start(onboarded = false)
            val puts = { backend.requests("profiles/patients/$FHIR_ID").count { it.method == "PUT" } }
            val before = puts()
            // the offset is the stored one (Berlin in winter, +60): nothing to upload
            activity.sendBroadcast(android.content.Intent(android.content.Intent.ACTION_TIME_CHANGED))
            idleUntil { true }
            Thread.sleep(500)
            idleUntil { true }
            assertEquals(before, puts())
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }
}
