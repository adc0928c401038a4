package app.dashboard

import app.cgm.CgmValueEntity
import app.cgm3.CgmValueData
import app.chart.prediction.GlucoseChartModel
import app.chart.prediction.RangeHelper
import app.coroutines.CoroutineBuildersKt
import app.prediction2.TargetRangeData
import app.range.Range
import app.resources.GlucoseUnit
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel
import com.lanvotor.glucolytics.feature.dashboard.presentation.UpdatePastCgmValuesContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation

/**
 * The body of GraphViewModel.updateCurrentTime's launch: the graph at [time]
 * (GraphViewModel.updatePastCgmValuesAndPrediction).
 */
class UpdateCurrentTimeLambda(
    @JvmField val viewModel: GraphViewModel,
    @JvmField val time: ZonedDateTime,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    /**
     * The scope is not used. The body runs on the continuation alone.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        // On the JVM a suspend lambda is a function of its continuation. Calling it this way runs
        // the body on completion and returns its result or the suspension marker.
        val body: suspend () -> Unit = { viewModel.updatePastCgmValuesAndPrediction(time) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Continuation<Unit>) -> Any?)(completion as Continuation<Unit>)
    }
}

/**
 * GraphViewModel.updatePastCgmValuesAndPrediction: the target ranges ($targetRanges$1), the stored
 * values of the graph's past (split into runs by the view model's `predictionState`), their
 * five-minute slots ($displayedPastValues$1) and the stored general prediction, built into the
 * graph's models (GlucoseChartModel); the state becomes ContentData with the latest value.
 */
@Suppress("UNCHECKED_CAST")
suspend fun GraphViewModel.updatePastCgmValuesAndPrediction(time: ZonedDateTime) {
    val viewModel = this
    val targetRanges = withContext(settings.io()) {
        PastCgmTargetRangesLambda(viewModel, null).invokeSuspend(Unit) as TargetRangeData
    }
    val pastValues = withContext(settings.io()) {
        (predictionState.value as CgmValueRanges)
            .pruneValuesIntoRanges(repository.latestCgmValuesUseCase.getRecentValues(time))
    }
    // With no runs there is nothing to place in slots, so the slot step is skipped and the graph
    // gets an empty past.
    val displayedPastValues = if (pastValues.isEmpty()) {
        emptyList()
    } else {
        withContext(settings.dispatcher()) {
            UpdatePastCgmValuesContinuation(viewModel, pastValues, null, null).invokeSuspend(Unit)
                as List<Map<Int, GraphViewModel.CgmValueWithFlags>>
        }
    }
    val prediction = withContext(settings.io()) {
        // Sorting by offset puts the curve in time order. Each point keeps its value with its
        // lower and upper bound.
        repository.latestPredictionUseCase.settingsSource.find(fhirId.value as String)
            .sortedBy { it.offset }
            .map { Triple(it.value, it.lowerBound, it.upperBound) }
    }
    val bgUnit = repository.getBgUnitUseCase.settings.getBgUnit()
    // Runs and their values are newest first, so this is the newest reading. It is null when
    // nothing is stored.
    val latest: CgmValueEntity? = pastValues.firstOrNull()?.firstOrNull()
    // With no reading, the card shows 0.0 with Range.NONE, and the now point gets null value and
    // flags.
    val nowValue = GraphViewModel.CgmValueWithFlags(latest?.value, latest?.flags)
    val models = GlucoseChartModel(targetRanges, bgUnit).buildModelSpaces(nowValue, displayedPastValues, prediction)
    val cgmValue = CgmValueData(
        // shown in the user's unit: mmol/L converted as VelviVoNotification does
        latest?.value?.let { if (bgUnit == 2) CoroutineBuildersKt.convertGlucoseValue(it.toInt()) else it } ?: 0.0,
        rangeOf(latest, targetRanges),
        GlucoseUnit.fromCode(bgUnit),
        latest?.flags,
    )
    // The content is posted before the hypo status. With no prediction points, no status is
    // emitted.
    state.postValue(GraphViewModel.UiModel.ContentData(cgmValue, models, bgUnit, targetRanges))
    // the prediction's hypo status: the dashboard says when it falls below the hypo limit
    if (prediction.isNotEmpty()) emitGeneralPredictionStatus(prediction.map { it.first.toDouble() })
}

/** Where [value] lies against [ranges] (GlucoseChartModel's colours of the now point); NONE without a value. */
internal fun rangeOf(value: CgmValueEntity?, ranges: TargetRangeData): Range {
    if (value == null) return Range.NONE
    val cgm = value.value
    return when {
        // The order matters: flags and the hyper limit win over everything, then the hypo limit.
        // With lower 70, upper 180, hypo 54 and hyper 250: 250 is VERY_HIGH, 181 HIGH, 180
        // IN_RANGE and 54 VERY_LOW.
        RangeHelper.isHigh(cgm, value.flags) || cgm >= ranges.hyper -> Range.VERY_HIGH
        RangeHelper.isLow(cgm, value.flags) || cgm <= ranges.hypo -> Range.VERY_LOW
        cgm > ranges.upper -> Range.HIGH
        cgm < ranges.lower -> Range.LOW
        else -> Range.IN_RANGE
    }
}
