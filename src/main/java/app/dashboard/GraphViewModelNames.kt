package app.dashboard

import app.coroutines.CoroutineBuildersKt
import app.coroutines.CoroutineUtils
import app.dashboard.domain.PredictionState
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The names GraphViewModel's continuations give to its parts.

/** The hypo limit (mg/dL) of the user's time block now, 0 outside the time blocks (HypoLimitCoroutine). */
suspend fun GraphViewModel.fetchHypoLimit(): Int =
    HypoLimitCoroutine(this, null).invoke(null, null) as Int

/** The hypo limit in the user's glucose unit, as the short-term hypo notification writes a threshold (mmol/L, unit 2: converted, three characters). */
fun hypoLimitFor(hypoUnit: Int, bgUnit: Int): String =
    if (bgUnit == 2) CoroutineUtils.truncate(CoroutineBuildersKt.convertGlucoseValue(hypoUnit), 0, 3) else hypoUnit.toString()

/**
 * The general prediction's hypo status after the graph was drawn from [prediction] (mg/dL values): PARTIAL when it
 * falls below the hypo limit of the user's time block now (the dashboard says it falls below the threshold within the
 * prediction's time), COMPLETE otherwise; emitted with the limit in the user's unit (emitGeneralPredictionDescription).
 */
fun GraphViewModel.emitGeneralPredictionStatus(prediction: List<Double>) {
    // Each call starts a new coroutine in the view model's scope, cancelled with the view model.
    viewModelScope.launch {
        // The limit is read on the settings dispatcher, not the caller's.
        val limit = withContext(settings.dispatcher()) { fetchHypoLimit() }
        // A limit of 0 never gives PARTIAL, and an empty prediction gives COMPLETE. Values are
        // compared in mg/dL.
        val status = if (limit > 0 && prediction.any { it < limit }) PredictionState.PARTIAL else PredictionState.COMPLETE
        emitGeneralPredictionDescription(this@emitGeneralPredictionStatus, status)
    }
}
