package app.sleep.prediction

import app.network.result.NetworkErrorType
import app.sleep3.SleepPredictionData
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Calculates the patient's night-time (VelviVo, "sleep genius") hypo prediction: asks the backend for
 * the prediction at the given cut-off time (CalculatePredictionCoroutine) and hands the answer, or the
 * error it gave, to the caller's callbacks. The details, not-calculated and calculation-error screens
 * recalculate through it and pick their error screen from [mapError].
 */
class VelviVoPredictionHandler(
    @JvmField val holders: SleepPredictionUseCasesHolder,
    @JvmField val providers: SleepPredictionProvidersHolder,
) {

    /** Why the prediction could not be calculated; each has its own screen. */
    enum class VelviVoErrorType {
        /** The latest reading is already below the hypo threshold. */
        ALREADY_IN_HYPO,

        /** The request time is outside the night-time window in which the prediction is given. */
        OUTSIDE_PREDICTION_TIME,

        /** Not enough CGM data to calculate. */
        NOT_CALCULATED,

        /** Any other failure of the calculation (network, server). */
        CALCULATION_ERROR,
    }

    /** [calculatePrediction], as the dashboard's sleep card asks for it: the prediction is handed on on the main thread. */
    fun requestPrediction(
        date: ZonedDateTime,
        onPredictionSuccess: (SleepPredictionData) -> Unit,
        onPredictionFailure: (NetworkErrorType) -> Unit,
    ) = calculatePrediction(
        date,
        { data -> CoroutineScope(providers.coroutineContextProvider.main()).launch { onPredictionSuccess(data) } },
        onPredictionFailure,
    )

    /**
     * Both callbacks run on the io context; only requestPrediction moves success to the main
     * thread, and failure is never moved.
     */
    fun calculatePrediction(
        date: ZonedDateTime,
        onPredictionSuccess: (SleepPredictionData) -> Unit,
        onPredictionFailure: (NetworkErrorType) -> Unit,
    ) {
        // Each call makes its own scope from the io context.
        CoroutineScope(providers.coroutineContextProvider.io()).launch {
            CalculatePredictionCoroutine(date, this@VelviVoPredictionHandler, onPredictionSuccess, onPredictionFailure)
                .invoke(this)
        }
    }

    companion object {
        /** Backend detail codes of the sleep prediction's errors (see the backend's sleep endpoint). */
        const val DETAIL_NO_DATA = 3
        /**
         * These codes must match the backend's detail codes. An unmatched one falls to
         * CALCULATION_ERROR.
         */
        const val DETAIL_ALREADY_IN_HYPO = 6
        const val DETAIL_OUTSIDE_PREDICTION_TIME = 7

        @JvmStatic
        fun mapError(error: NetworkErrorType): VelviVoErrorType = when (error.detailCode) {
            DETAIL_ALREADY_IN_HYPO -> VelviVoErrorType.ALREADY_IN_HYPO
            DETAIL_OUTSIDE_PREDICTION_TIME -> VelviVoErrorType.OUTSIDE_PREDICTION_TIME
            DETAIL_NO_DATA -> VelviVoErrorType.NOT_CALCULATED
            else -> VelviVoErrorType.CALCULATION_ERROR
        }
    }
}
