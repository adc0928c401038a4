package com.lanvotor.glucolytics.feature.dashboard

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import app.graphstyle.CurveType
import com.lanvotor.glucolytics.core.graph.draw.GraphView
import com.lanvotor.glucolytics.core.uicomponents.cgmvalue.CgmValueView
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import java.time.Duration
import java.time.Instant
import com.lanvotor.glucolytics.feature.menu.DownloadsProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.navigation.fragment.NavHostFragment
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import gpstate.GpStateStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A signed-in patient starting the app sees on the dashboard (DashboardFragment in MainActivity's dashboard tab)
 * the latest CGM value, the graph of the values and the general prediction that the backend computed from them.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
        private var patients = 0

        private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()
    }

    private val patientId = "patient-dash-${++patients}"
    private val patient = SignedInPatient(backend, "account-dash-$patients", patientId)

    @After
    fun tearDown() = stopKoin()

    /**
     * The app's start for a patient who signed in, went through the onboarding and whose data the app synced before
     * (the dashboard's sync done, the minute sync's CGM values and prediction stored): the splash, then MainActivity.
     */
    private fun start(cgmLatest: Int? = null): MainActivity = startDashboard(patient, cgmLatest = cgmLatest)

    private fun MainActivity.dashboard(): DashboardFragment? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DashboardFragment>().firstOrNull()

    private fun MainActivity.cgmValue(): String = findViewById<CgmValueView>(R.id.cgmValueView).binding.value.text.toString()

    private fun MainActivity.shown(id: Int): Boolean = findViewById<View>(id)?.isShown == true

    @Test
    fun theDashboardShowsTheLatestValueTheGraphAndThePrediction() {
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(15)), Duration.ofMinutes(5), 110.0, 118.0, 124.0, 131.0)
        val activity = start(cgmLatest = 131)

        idleUntil { activity.dashboard() != null && activity.shown(R.id.graphView) && activity.cgmValue() == "131" }
        assertEquals("mg/dL", activity.findViewById<CgmValueView>(R.id.cgmValueView).binding.label.text.toString())
        val graph = activity.findViewById<GraphView>(R.id.graphView)
        // the past values up to now and the prediction the backend computed from them
        val curve = graph.modelSpaces.filter { it.style.type == CurveType.CURVE }.flatMap { it.points }
            .map { (it.yValue as app.chart.prediction.GlucoseValue).value }
        assertEquals(listOf(110.0, 118.0, 124.0, 131.0), curve.distinct().sorted())
        assertTrue(graph.modelSpaces.single { it.style.type == CurveType.PREDICTION_LINE }.points.isNotEmpty())
    }

    @Test
    fun aPatientWhoseUnitIsMmolSeesTheValueConverted() {
        backend.setUserProfile(patientId, mapOf("bloodGlucoseUnit" to 2))
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(15)), Duration.ofMinutes(5), 110.0, 118.0, 124.0, 131.0)
        val activity = start(cgmLatest = 131)

        // 131 mg/dL: 7.3 mmol/L
        idleUntil { activity.shown(R.id.graphView) && activity.cgmValue() == "7.3" }
        assertEquals("mmol/L", activity.findViewById<CgmValueView>(R.id.cgmValueView).binding.label.text.toString())
    }

    @Test
    fun aNewUsersFirstSyncShowsTheLatestValueAndTheGraph() {
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(15)), Duration.ofMinutes(5), 110.0, 118.0, 124.0, 131.0)
        // the sign-in's redirect starts MainActivity, whose dashboard pairs the CGM and runs the first sync
        Robolectric.setupContentProvider(DownloadsProvider::class.java, android.provider.MediaStore.AUTHORITY)
        patient.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java, patient.nextScreen).setup().get()

        // the first sync's "data is ready" card; its two seconds passed, the synced values
        activity.passTheFirstSyncsCard()
        idleUntil { activity.shown(R.id.graphView) && activity.cgmValue() == "131" }
        val curve = activity.findViewById<GraphView>(R.id.graphView).modelSpaces.filter { it.style.type == CurveType.CURVE }
            .flatMap { it.points }.map { (it.yValue as app.chart.prediction.GlucoseValue).value }
        assertEquals(listOf(110.0, 118.0, 124.0, 131.0), curve.distinct().sorted())
    }

    @Test
    fun aShownPredictionOffersTheExplainerWhoseDoneCompletesTheIntroduction() {
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(15)), Duration.ofMinutes(5), 110.0, 118.0, 124.0, 131.0)
        val first = start(cgmLatest = 131)
        idleUntil { first.shown(R.id.graphView) && first.findViewById<GraphView>(R.id.graphView).modelSpaces.any { it.style.type == CurveType.PREDICTION_LINE && it.points.isNotEmpty() } }

        // the next start's dashboard offers the explainer; its button opens the pages
        val again = reopenApp()
        val card = again.findViewById<View>(R.id.gpIntroductionCardView)
        idleUntil { card.isShown }
        assertEquals("Your glucose prediction", card.findViewById<android.widget.TextView>(R.id.title).text.toString())
        card.findViewById<View>(R.id.cardButton).performClick()
        val tab = again.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment
        idleUntil { tab.navController.currentDestination?.id == R.id.general_prediction_pager_fragment }
        val pagerFragment = tab.childFragmentManager.primaryNavigationFragment!!
        val pager = pagerFragment.requireView()
        // each page's animation loads on a worker thread; the page leaves once it stands, as the user sees it
        val animationLoaded = { page: Int -> pagerFragment.childFragmentManager.findFragmentByTag("f$page")?.view
            ?.findViewById<LottieAnimationView>(R.id.animation)?.composition != null }
        idleUntil { animationLoaded(0) }
        pager.findViewById<View>(R.id.next).performClick()
        idleUntil { pager.findViewById<View>(R.id.done).isShown && animationLoaded(1) }
        pager.findViewById<View>(R.id.done).performClick()
        idleUntil { tab.navController.currentDestination?.id == R.id.dashboard_fragment }
        // the pages' Done keeps the introduction gone through
        idleUntil { GlobalContext.get().get<GpStateStore>().isGpIntroductionCompleted }
        // the next start's dashboard no more offers it
        val third = reopenApp()
        idleUntil { third.shown(R.id.graphView) }
        assertTrue(!third.findViewById<View>(R.id.gpIntroductionCardView).isShown)
    }

    /** The patient opens the app again from the launcher: the splash, then the dashboard it starts. */
    private fun reopenApp(): MainActivity {
        val splash = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        idleUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    @Test
    fun withoutCgmValuesTheDashboardShowsNoValue() {
        val activity = start()

        idleUntil { activity.dashboard() != null && activity.shown(R.id.graphView) && activity.cgmValue() == "---" }
        assertTrue(activity.findViewById<GraphView>(R.id.graphView).modelSpaces.none { it.style.type == CurveType.PREDICTION_LINE && it.points.isNotEmpty() })
    }
}
