package com.lanvotor.glucolytics.feature.dashboard

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import java.time.Duration
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import app.data.holders.SyncTimerTask
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J8 on the dashboard (DashboardFragment in MainActivity): after the first sync, the minute sync's newer readings show, and a
 * pull refreshes the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardPullToRefreshTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
        private var patients = 0
    }

    private val patientId = "patient-pull-${++patients}"
    private val patient = SignedInPatient(backend, "account-pull-$patients", patientId)

    @After
    fun tearDown() = stopKoin()

    /** The user's pull on the dashboard: the refresh layout's listener, as its gesture calls it. */
    private fun pull(activity: MainActivity) {
        val layout = activity.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        layout.isRefreshing = true
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * After the dashboard showed the latest reading, the backend got a newer one: the minute sync's next tick fetches it and
     * the dashboard shows it; the pull then refreshes the dashboard and its spinner stops.
     */
    private fun newReadingShowsAndThePullEnds(returning: Boolean) {
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(10)), Duration.ofMinutes(5), 120.0, 126.0)
        val activity = startDashboard(patient, returning)
        idleUntil { activity.dashboard() != null && activity.cgmValue() == "126" }
        backend.addCgmValues(patientId, Instant.now(), Duration.ofMinutes(5), 131.0)

        GlobalContext.get().get<SyncTimerTask>().run()
        idleUntil { activity.cgmValue() == "131" }
        pull(activity)
        idleUntil { !activity.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing }
        assertEquals("131", activity.cgmValue())
    }

    @Test
    fun aNewUserSeesTheMinuteSyncsReadingAndPulls() = newReadingShowsAndThePullEnds(returning = false)

    @Test
    fun aReturningUserSeesTheMinuteSyncsReadingAndPulls() = newReadingShowsAndThePullEnds(returning = true)
}
