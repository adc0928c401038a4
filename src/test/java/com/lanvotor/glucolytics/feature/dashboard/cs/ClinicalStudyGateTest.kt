package com.lanvotor.glucolytics.feature.dashboard.cs

import androidx.navigation.fragment.NavHostFragment
import app.clinical2.FeatureGate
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
import config.BuildConfigProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J14: the clinical-study dashboard sits behind FeatureGate, which R8 left answering for the flavour
 * "commercialProd" whatever the build's settings say: a user starting the app gets the commercial
 * dashboard, and no configuration the code supports reaches the clinical-study one.
 */
@RunWith(RobolectricTestRunner::class)
class ClinicalStudyGateTest {

    companion object {
        private const val ACCOUNT_ID = "account-cs"
        private const val FHIR_ID = "patient-cs"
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

    /** The app's start for a signed-in, onboarded ZentaRia user: the splash, then MainActivity. */
    private fun start(): MainActivity {
        Robolectric.setupContentProvider(DownloadsProvider::class.java, android.provider.MediaStore.AUTHORITY)
        val splash = Robolectric.buildActivity(HostActivity::class.java)
        val issued = backend.issueTokens(ACCOUNT_ID)
        koin<IntroductionStore>().setCompleted(true)
        koin<SettingsStore>().saveTokens(
            TokenEntity(issued["access_token"] as String, issued["expires_in"] as Int, issued["refresh_token"] as String,
                issued["id_token"] as String, issued["exp"] as String),
        )
        koin<UserPrefs>().name = FHIR_ID
        koin<PreferenceStore>().save(UserInfoEntity(ACCOUNT_ID, "Ana", "Lopez", "Ana Lopez", "ana@example.org", FHIR_ID, "DE", true))
        koin<OnboardingStateStore>().state = true
        onlineOverWifi()
        val host = splash.setup().get()
        var next: android.content.Intent? = null
        idleUntil { next = shadowOf(host).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next)
        main.get().supportFragmentManager.fragmentFactory = MissingScreens()
        return main.setup().get()
    }

    @Test
    fun theDashboardTabOpensTheCommercialDashboard() {
        val activity = start()
        val dashboardTab = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single { !it.isDetached }
        idleUntil { dashboardTab.navController.currentDestination?.id == R.id.dashboard_fragment }
        assertFalse(koin<FeatureGate>().isClinicalStudy())
    }

    @Test
    fun theGateIgnoresTheBuildsSettings() {
        val settings = BuildConfigProvider(mapOf("flavor" to "clinicalStudies"))
        assertEquals("commercialProd", settings.flavor)
        assertFalse(FeatureGate(settings).isClinicalStudiesEnabled())
    }
}
