package com.lanvotor.glucolytics.feature.dashboard

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.idleUntil
import com.lanvotor.glucolytics.testing.onlineOverWifi
import org.robolectric.Shadows.shadowOf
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
 * On the dashboard (DashboardFragment in MainActivity): after a pull, the minute sync's newer readings show; the sync itself shows each step's message and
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

    /**
     * The class's backend is shared, so each test gets a new patient and account with the same
     * number.
     */
    private val patientId = "patient-pull-${++patients}"
    private val patient = SignedInPatient(backend, "account-pull-$patients", patientId)

    @After
    fun tearDown() = stopKoin()

    /** The app's start for a signed-in, onboarded patient with the CGM paired; [synced]: the dashboard's sync was done. */
    private fun start(synced: Boolean, cgmLatest: Int): MainActivity = startDashboard(patient, synced, cgmLatest)

    private fun MainActivity.dashboard(): DashboardFragment? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DashboardFragment>().firstOrNull()

    private fun MainActivity.cgmValue(): String = findViewById<CgmValueView>(R.id.cgmValueView).binding.value.text.toString()

    /** A synced patient's dashboard showing the latest of the backend's readings, 126 mg/dL. */
    private fun startShowing126(): MainActivity {
        // Readings 10 and 5 minutes ago, 120 then 126, so the dashboard's latest is 126.
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(10)), Duration.ofMinutes(5), 120.0, 126.0)
        val activity = start(synced = true, cgmLatest = 126)
        idleUntil { activity.dashboard() != null && activity.cgmValue() == "126" }
        return activity
    }

    @Test
    fun aPullAndTheMinuteSyncShowTheNewerReading() {
        val activity = startShowing126()

        // the backend got a newer reading; the patient pulls the dashboard down: the CGM is checked again, and the
        // minute sync's next run fetches the reading, shows it and ends the pull's spinner
        backend.addCgmValues(patientId, Instant.now(), Duration.ofMinutes(5), 131.0)
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // Counted before the pull, so the wait below sees a new pairing check and not one from the
        // start.
        val pairingChecks = backend.requests("associations/patients/$patientId/cgm").size
        // Setting isRefreshing alone does not call the listener, so the listener is read from
        // SwipeRefreshLayout's private field and called, as a pull would call it.
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { backend.requests("associations/patients/$patientId/cgm").size > pairingChecks }
        // Runs the minute sync at once instead of waiting a minute for its timer.
        koin<SyncTimerTask>().run()
        idleUntil { activity.cgmValue() == "131" && !refresh.isRefreshing }
    }

    @Test
    fun backOnlineTheMinuteSyncShowsTheReadingOfTheTimeOffline() {
        val activity = startShowing126()

        // the device loses its network; a reading reaches the backend meanwhile; the network comes back
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork!!
        val info = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        // Waits until the dashboard stops loading, so the loss has been handled before the network
        // returns.
        idleUntil { !activity.dashboard()!!.dashboardViewModel.isLoading }
        backend.addCgmValues(patientId, Instant.now(), Duration.ofMinutes(5), 131.0)
        shadowOf(manager).setActiveNetworkInfo(info)
        onlineOverWifi()
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
        // Loading again shows the return of the network was seen before the minute sync is run.
        idleUntil { activity.dashboard()!!.dashboardViewModel.isLoading }
        koin<SyncTimerTask>().run()
        idleUntil { activity.cgmValue() == "131" }
    }

    @Test
    fun theSyncShowsItsStepsThenThatTheDataIsReady() {
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(10)), Duration.ofMinutes(5), 120.0, 126.0)
        // a new patient's first start: the dashboard's first sync
        val activity = start(synced = false, cgmLatest = 126)
        val messages = mutableSetOf<String>()
        val message = activity.findViewById<TextView>(R.id.syncMessage)
        // Each step's message replaces the previous one, so the messages are gathered on every
        // poll; the set drops repeats.
        idleUntil {
            message.text.toString().takeIf { it.isNotEmpty() }?.let { messages += it }
            koin<SyncStatusFlags>().isSyncCompleted() && activity.findViewById<View>(R.id.pairCardView).isShown
        }
        assertTrue(messages.contains(activity.getString(R.string.dashboard_sync_personalInfo)))
        assertTrue(shownTexts(activity.findViewById(R.id.pairCardView)).contains(activity.getString(R.string.dashboard_sync_complete_title)))
    }
}
