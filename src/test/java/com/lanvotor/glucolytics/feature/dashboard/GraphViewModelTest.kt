/*
 * Checks the dashboard graph's UI model end to end against a class-wide test backend. Each test
 * signs a fresh patient in with a profile, pairs a CGM through PairConfidenceUseCase and adds CGM
 * values on the backend. It then runs the sync task and waits until CgmViewModel holds the latest
 * value and a prediction. Next it triggers GraphViewModel's time update and reads the ContentData
 * it emits. Sign-in and pairing come before sync, and sync before graphAfterUpdate, because each
 * step reads what the one before left in the app's stores.
 */
package com.lanvotor.glucolytics.feature.dashboard

import app.chart.ChartModel
import app.data.holders.SyncTimerTask
import app.graph3.CgmViewModel
import app.graph3.CgmViewModel.PredictionState
import app.graph3.CgmViewModel.ScreenState
import app.graphstyle.CurveType
import app.network.api.ProfileApi
import app.range.Range
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel.UiModel
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.waitFor
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.awaitCall
import confidence.PairConfidenceUseCase
import config.BuildConfigProvider
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import app.prediction2.TargetRangeData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The dashboard graph (GraphViewModel) from the CGM values and the prediction the minute sync stored. */
@RunWith(RobolectricTestRunner::class)
class GraphViewModelTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend

        private var patients = 0
    }

    /**
     * Each new instance increments the shared counter, so every test gets its own patient and
     * account ids on the one backend, and one test's CGM values stay out of another's graph.
     */
    private val patientId = "patient-graph-${++patients}"
    private val patient = SignedInPatient(backend, "account-graph-$patients", patientId)

    /** Signed in with [profile] on the server (the app fetches it into its stores) and a CGM paired as the app pairs it. */
    private fun signInAndPair(profile: Map<String, Any> = mapOf("veldeNex" to 1)) {
        patient.signIn(profile)
        // Koin's context is read only after signIn. Pairing then sends the access token that
        // sign-in produced, as a Bearer header.
        val koin = GlobalContext.get()
        val result = awaitCall {
            PairConfidenceUseCase(koin.get<ProfileApi>())
                .execute(patientId, koin.get<BuildConfigProvider>().apiKey, "Bearer ${patient.accessToken}")
        }
        // Unless pairing reports SUCCEEDED, the test stops before any sync.
        assertEquals(PairConfidenceUseCase.Status.SUCCEEDED, result.status)
    }

    @After
    fun tearDown() = stopKoin()

    /** The minute sync fetches what the server holds into the app's stores. */
    private fun sync(latest: Int) {
        val koin = GlobalContext.get()
        val cgm = koin.get<CgmViewModel>()
        // Runs the sync task once, then polls until the latest value, truncated by toInt, equals
        // latest and the prediction state is Data. For example, 131.0 truncates to 131.
        koin.get<SyncTimerTask>().run()
        waitFor {
            (cgm.state.value as? ScreenState.LatestValueLoaded)?.latest?.value?.toInt() == latest &&
                cgm.predictionFlow.value is PredictionState.Data
        }
    }

    private fun graphAfterUpdate(): UiModel.ContentData {
        val viewModel = GlobalContext.get().get<GraphViewModel>()
        // the graph's content, observed as the dashboard does: the prediction's hypo status follows it at once
        var content: UiModel.ContentData? = null
        // Only ContentData emissions are kept, and any other UiModel is ignored.
        viewModel.uiState.observeForever { if (it is UiModel.ContentData) content = it }
        // The time update is triggered after the observer is attached, and the wait ends once a
        // ContentData has been seen.
        GraphViewModel.updateCurrentTime(viewModel)
        waitFor { content != null }
        return content!!
    }

    private fun UiModel.ContentData.modelsOf(type: CurveType): List<ChartModel<*, *>> =
        models.filter { it.style.type == type }

    @Test
    fun theGraphShowsTheLatestValueThePastValuesAndThePrediction() {
        signInAndPair()
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(15)), Duration.ofMinutes(5), 110.0, 118.0, 124.0, 131.0)
        sync(131)

        val graph = graphAfterUpdate()

        assertEquals(131.0, graph.cgmValue.cgmValue, 0.0)
        // 131 lies within the default target range, so the range is IN_RANGE.
        assertEquals(Range.IN_RANGE, graph.cgmValue.range)
        // the now point, at the latest value
        val now = graph.modelsOf(CurveType.POINT_NOW).single { it.points.size == 1 }
        assertEquals(131.0, (now.points.single().yValue as app.chart.prediction.GlucoseValue).value, 0.0)
        // the past values as the curve up to now
        val curve = graph.modelsOf(CurveType.CURVE).single().points
            .map { (it.yValue as app.chart.prediction.GlucoseValue).value }
        // distinct and sorted drop duplicated points and their order, so exactly the four values
        // 110, 118, 124 and 131 must appear.
        assertEquals(listOf(110.0, 118.0, 124.0, 131.0), curve.distinct().sorted())
        // the prediction band, computed by the server from these values
        assertTrue(graph.modelsOf(CurveType.PREDICTION_LINE).single().points.isNotEmpty())
    }

    @Test
    fun aValueAboveTheTargetRangeIsHigh() {
        signInAndPair()
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(10)), Duration.ofMinutes(5), 170.0, 185.0, 205.0)
        sync(205)

        val graph = graphAfterUpdate()

        assertEquals(205.0, graph.cgmValue.cgmValue, 0.0)
        // 205 lies above the upper target of 180, which applies when the profile sets no targets,
        // so the range is HIGH.
        assertEquals(Range.HIGH, graph.cgmValue.range)
        assertEquals(180, graph.targetRanges.upper)
    }

    @Test
    fun theUsersTargetsAndTheTimeBlockOfNowSetTheRanges() {
        val now = LocalTime.now()
        val hhmm = DateTimeFormatter.ofPattern("HH:mm")
        // The block runs from an hour before now to an hour after, so the current time falls
        // inside it.
        val block = mapOf(
            "startTime" to now.minusHours(1).format(hhmm), "stopTime" to now.plusHours(1).format(hhmm),
            "hypoThreshold" to 75, "hyperThreshold" to 230, "lowerHypoThreshold" to 58,
            "hypoAlarm" to true, "hyperAlarm" to true, "lowerHypoAlarm" to true,
        )
        signInAndPair(
            mapOf(
                "veldeNex" to 1, "bloodGlucoseUnit" to 1, "bloodGlucoseLowerTarget" to 90, "bloodGlucoseUpperTarget" to 150,
                "hypoTarget" to 60, "hyperTarget" to 220, "timeBlockRanges" to listOf(block),
            ),
        )
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(5)), Duration.ofMinutes(5), 150.0, 160.0)
        sync(160)

        val graph = graphAfterUpdate()

        // The upper and lower targets 90 and 150 come from the profile. The 58 and 230 come from
        // the block's lowerHypoThreshold and hyperThreshold, not from the profile's hypoTarget 60
        // and hyperTarget 220.
        assertEquals(TargetRangeData(90, 150, 58, 230), graph.targetRanges)
        // 160 is above the upper target of 150, so the range is HIGH.
        assertEquals(Range.HIGH, graph.cgmValue.range)
        // the range band and the hyper line where the ranges lie
        val band = graph.modelsOf(CurveType.RECT_FULL).single().points.map { (it.yValue as app.chart.prediction.GlucoseValue).value }
        // The band's points run upper first: 150, then 90.
        assertEquals(listOf(150.0, 90.0), band)
    }
}
