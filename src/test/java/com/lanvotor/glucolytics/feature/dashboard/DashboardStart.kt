package com.lanvotor.glucolytics.feature.dashboard

import android.content.Intent
import app.data.holders.SyncTimerTask
import app.graph3.CgmViewModel
import app.graph3.CgmViewModel.ScreenState
import app.intro.IntroductionStore
import app.network.api.ProfileApi
import app.onboarding2.OnboardingStateStore
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.menu.DownloadsProvider
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.waitFor
import com.lanvotor.glucolytics.testing.awaitCall
import com.lanvotor.glucolytics.testing.idleUntil
import confidence.PairConfidenceUseCase
import config.BuildConfigProvider
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sync.SyncStatusFlags

private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

/**
 * The app's start for [patient], signed in and through the onboarding ([synced]: the dashboard's sync was done); with
 * [cgmLatest], the CGM paired as the app pairs it and its values fetched by the app's minute sync: the splash, then
 * MainActivity with the dashboard ([tap]: started by the notification's intent).
 */
fun startDashboard(patient: SignedInPatient, synced: Boolean = true, cgmLatest: Int? = null, tap: (() -> Intent)? = null): MainActivity {
    Robolectric.setupContentProvider(DownloadsProvider::class.java, android.provider.MediaStore.AUTHORITY)
    val splash = Robolectric.buildActivity(HostActivity::class.java)
    patient.signIn()
    koin<IntroductionStore>().setCompleted(true)
    koin<OnboardingStateStore>().state = true
    koin<SyncStatusFlags>().setSyncCompleted(synced)
    if (cgmLatest != null) {
        val paired = awaitCall {
            PairConfidenceUseCase(koin<ProfileApi>()).execute(patient.patientId, koin<BuildConfigProvider>().apiKey, "Bearer ${patient.accessToken}")
        }
        assertEquals(PairConfidenceUseCase.Status.SUCCEEDED, paired.status)
        koin<SyncTimerTask>().run()
        waitFor { (koin<CgmViewModel>().state.value as? ScreenState.LatestValueLoaded)?.latest?.value?.toInt() == cgmLatest }
    }
    // the app started by a tapped notification (its intent, from the push handed to the app once signed in)
    tap?.let { splash.get().intent = it() }
    val host = splash.setup().get()
    var next: Intent? = null
    idleUntil { next = shadowOf(host).nextStartedActivity; next != null }
    assertEquals(MainActivity::class.java.name, next!!.component?.className)
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
}
