package com.lanvotor.glucolytics.feature.dashboard.cs

import androidx.navigation.fragment.NavHostFragment
import app.clinical2.FeatureGate
import app.store.UserPrefs
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.menu.DownloadsProvider
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The clinical-study dashboard sits behind FeatureGate, which answers for the build's flavour,
 * "commercialProd" here (a constant, not a setting): a user starting the app gets the commercial
 * dashboard, and no configuration the code supports reaches the clinical-study one.
 */
@RunWith(RobolectricTestRunner::class)
class ClinicalStudyGateTest {

    /**
     * One backend for the whole class.
     */
    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @After
    fun tearDown() = stopKoin()

    /** The app's start for a ZentaRia user (the user info's flag) who signs in: MainActivity, as the sign-in opens it. */
    private fun start(): MainActivity {
        // Registers DownloadsProvider under MediaStore's authority, so content-resolver calls for
        // it reach this provider.
        Robolectric.setupContentProvider(DownloadsProvider::class.java, android.provider.MediaStore.AUTHORITY)
        // The user info's flag is set, yet the gate below still answers false.
        val patient = SignedInPatient(backend, "account-cs", "patient-cs", zentaRia = true)
        patient.signIn()
        // Starts MainActivity with the intent the sign-in produced.
        return Robolectric.buildActivity(MainActivity::class.java, patient.nextScreen).setup().get()
    }

    @Test
    fun theDashboardTabOpensTheCommercialDashboard() {
        val activity = start()
        // The stored preferences hold the signed-in user as enabled.
        assertTrue(GlobalContext.get().get<UserPrefs>().isEnabled)
        // Other tabs' nav hosts are detached; the only attached one is the dashboard tab.
        val dashboardTab = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single { !it.isDetached }
        idleUntil { dashboardTab.navController.currentDestination?.id == R.id.dashboard_fragment }
        // The flavour decides the gate, not the user's flag.
        assertFalse(GlobalContext.get().get<FeatureGate>().isClinicalStudy())
    }
}
