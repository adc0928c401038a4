package app.dashboard.sleep

import app.analytics.AnalyticsTracker
import app.glucose.GlucoseMap
import app.presentation.BaseViewModel
import app.presentation.ErrorResult
import app.presentation.SuccessResult
import app.sleep3.SleepPredictionData
import app.time.Clock
import app.time.SystemClock
import app.util.CoroutineUtils
import java.time.ZonedDateTime

class SleepPredictionViewModel(
    val useCases: SleepPredictionUseCases,
    val analyticsTracker: AnalyticsTracker
) : BaseViewModel<SleepPredictionViewModel.SleepPredictionState, Any>() {
    val clock: Clock = SystemClock
    val userId by lazy { clock.measureTime() }

    sealed class SleepPredictionState {
        sealed class SleepPredictionError: Throwable() {
            object UnavailableError: SleepPredictionError()
        }

        object LoadingState : SleepPredictionState()
        class PendingState(
            val timing: Int,
            val requestTime: ZonedDateTime,
            val bgValue: String,
            val bgUnit: Int
        ) : SleepPredictionState()

        class StaleState(
            val timing: Int,
            val requestTime: ZonedDateTime,
            val bgValue: String,
            val bgUnit: Int
        ) : SleepPredictionState()

        class SleepPredictionSuccess(
            val timing: Int,
            val requestTime: ZonedDateTime,
            val bgValue: String,
            val bgUnit: Int
        ) : SleepPredictionState()
    }


    companion object {
        fun postResult(viewModel: SleepPredictionViewModel, result: SleepPredictionData, time: ZonedDateTime) {
            val state = viewModel.state
            val bgUnit = viewModel.useCases.getBgUnitUseCase.bgUnit()
            state.value = when (result.level) {
                0 -> SuccessResult(
                    SleepPredictionState.PendingState(
                        result.timing,
                        time,
                        GlucoseMap.convertGlucose(70.0, bgUnit),
                        bgUnit
                    )
                )
                1 -> SuccessResult(
                    SleepPredictionState.SleepPredictionSuccess(
                        result.timing,
                        time,
                        GlucoseMap.convertGlucose(70.0, bgUnit),
                        bgUnit
                    )
                )
                2 -> SuccessResult(
                    SleepPredictionState.StaleState(
                        result.timing,
                        time,
                        GlucoseMap.convertGlucose(70.0, bgUnit),
                        bgUnit
                    )
                )
                else -> ErrorResult(SleepPredictionState.SleepPredictionError.UnavailableError)
            }
        }

        // A missing prediction counts as valid, so there is nothing to clean up.
        suspend fun isSleepPredictionValid(viewModel: SleepPredictionViewModel, time: ZonedDateTime): Boolean {
            val sleepPredictionResult =
                viewModel.useCases.localSGPredictionUseCase.obtainValueFromSGSharedPreferences().fetch(viewModel.userId)

            return sleepPredictionResult == null || CoroutineUtils.isResultValidFor(sleepPredictionResult, time)
        }
    }
}
