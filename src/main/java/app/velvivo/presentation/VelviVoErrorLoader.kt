/*
 * Builds the calculation-error screen's content for one error type and publishes it to the view
 * model's UI state. It reads strings through the view model's analytics, picks a title and a
 * formatted description by error type, then switches to the main dispatcher to set uiState.
 */
package app.velvivo.presentation

import app.sleep.prediction.VelviVoPredictionHandler.VelviVoErrorType
import com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoCalculationViewModel
import com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoCalculationViewModel.UiState
import com.roche.smartguide.predict.eu.R
import helpers.PatternsMappers
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The body of [VelviVoCalculationViewModel.calculate]: the calculation-error screen's title and text for the
 * error the prediction gave at [cutoff] (already low: the hypo threshold in the user's unit; no data; any other).
 */
class VelviVoErrorLoader(
    private val completion: Continuation<*>?,
    private val viewModel: VelviVoCalculationViewModel,
    private val errorType: VelviVoErrorType,
    private val cutoff: ZonedDateTime?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val strings = viewModel.analytics
        // The cutoff as HH:mm, e.g. 23:05; with no cutoff the descriptions get an empty time.
        val time = cutoff?.format(DateTimeFormatter.ofPattern("HH:mm")) ?: ""
        val content = when (errorType) {
            VelviVoErrorType.ALREADY_IN_HYPO -> {
                @Suppress("UNCHECKED_CAST")
                val unit = viewModel.lazyDelegate.value as Int
                // Description arguments in order: the threshold 70 formatted in the unit, the
                // unit's label, then the time.
                UiState.ViewContent(
                    0,
                    strings.loadString(R.string.velviVo_calculationError_alreadyInHypo_title),
                    strings.loadString(R.string.velviVo_calculationError_alreadyInHypo_description)
                        .format(PatternsMappers.formatGlucose(HYPO_THRESHOLD_MGDL, unit), strings.loadString(PatternsMappers.getUnitLabelRes(unit)), time),
                )
            }
            // With no data only the time fills the description; every other error type gets the
            // generic title and description, also with the time.
            VelviVoErrorType.NOT_CALCULATED -> UiState.ViewContent(
                0,
                strings.loadString(R.string.velviVo_calculationError_noData_title),
                strings.loadString(R.string.velviVo_calculationError_noData_description).format(time),
            )
            else -> UiState.ViewContent(
                0,
                strings.loadString(R.string.velviVo_calculationError_title),
                strings.loadString(R.string.velviVo_calculationError_description).format(time),
            )
        }
        // The state is set on the main dispatcher, whatever dispatcher ran the string loading.
        withContext(Dispatchers.Main) {
            viewModel.uiState.value = content
        }
    }

    companion object {
        /** The hypo threshold the prediction is made against, in mg/dL. */
        const val HYPO_THRESHOLD_MGDL = 70
    }
}
