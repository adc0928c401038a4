package com.lanvotor.glucolytics.feature.dashboard

import android.view.View
import android.widget.TextView
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import java.time.Duration
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import app.data.holders.SyncTimerTask
import com.lanvotor.glucolytics.core.uicomponents.cgmvalue.CgmValueView
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import sync.SyncStatusFlags

/**
 * J8 on the dashboard (DashboardFragment in MainActivity): the minute sync's newer readings show; the sync itself shows each step's message and
 * its progress on the sync card, then the card that the data is ready.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardRefreshTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
        private var patients = 0

        private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()
    }

    private val patientId = "patient-pull-${++patients}"
    private val patient = SignedInPatient(backend, "account-pull-$patients", patientId)

    @After
    fun tearDown() = stopKoin()

    /** The app's start for a signed-in, onboarded patient with the CGM paired; [synced]: the dashboard's sync was done. */
    private fun start(synced: Boolean, cgmLatest: Int): MainActivity = startDashboard(patient, synced, cgmLatest)

    private fun MainActivity.dashboard(): DashboardFragment? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DashboardFragment>().firstOrNull()

    @Test
    fun theMinuteSyncsNewerReadingShows() {
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(10)), Duration.ofMinutes(5), 120.0, 126.0)
        val activity = start(synced = true, cgmLatest = 126)
        val value = { activity.findViewById<CgmValueView>(R.id.cgmValueView).binding.value.text.toString() }
        idleUntil { activity.dashboard() != null && value() == "126" }

        // the backend got a newer reading: the minute sync's next tick fetches it and the dashboard shows it
        backend.addCgmValues(patientId, Instant.now(), Duration.ofMinutes(5), 131.0)
        koin<SyncTimerTask>().run()
        idleUntil { value() == "131" }
    }

    @Test
    fun theSyncShowsItsStepsThenThatTheDataIsReady() {
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(10)), Duration.ofMinutes(5), 120.0, 126.0)
        val activity = start(synced = false, cgmLatest = 126)
        idleUntil { activity.dashboard() != null }
        val dashboard = activity.dashboard()!!
        val messages = mutableSetOf<String>()
        val message = activity.findViewById<TextView>(R.id.syncMessage)

        dashboard.dashboardViewModel.isLoading = true
        dashboard.showSyncProgress(null)
        idleUntil {
            message.text.toString().takeIf { it.isNotEmpty() }?.let { messages += it }
            koin<SyncStatusFlags>().isSyncCompleted() && activity.findViewById<View>(R.id.pairCardView).isShown
        }
        assertTrue(messages.contains(activity.getString(R.string.dashboard_sync_personalInfo)))
        assertTrue(shownTexts(activity.findViewById(R.id.pairCardView)).contains(activity.getString(R.string.dashboard_sync_complete_title)))
    }
}
