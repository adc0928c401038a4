/*
 * Holds the dashboard's sleep prediction state. On creation it first removes an expired stored
 * prediction and then loads whatever remains, so a stale one is never shown. Stored results pass
 * through postResult, which maps the prediction level to a UiModel wrapped in a SuccessResult, or
 * to an ErrorResult for unknown levels. getSleepPrediction runs a new calculation through
 * executeUseCase.
 */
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.presentation.UiResult
import app.services.ServiceLocator
import app.sleep.prediction.VelviVoPredictionHandler
import kotlinx.coroutines.launch

class SleepPredictionViewModel(
    val useCases: SleepPredictionUseCases,
    @JvmField val timeFormat: VelviVoPredictionHandler
) : BaseViewModel<SleepPredictionViewModel.UiModel, Any>() {
    val clock: Clock = SystemClock
    /**
     * Resolved on first use by SleepPredictionDescriptionProvider with this view model; the cast
     * throws if the provider returns anything but a String.
     */
    val userId by lazy { SleepPredictionDescriptionProvider(this).invoke() as String }

    /** The use cases, as the patient's id is read from them (SleepPredictionDescriptionProvider). */
    @JvmField val repository: SGPredictionUseCasesHolderData = useCases

    /** The dispatchers, as the stored prediction is read on them. */
    val config: ServiceLocator get() = config()

    /** The ui state, as the dashboard observes it. */
    val uiState: LiveData<UiResult<UiModel>> get() = state

    init {
        viewModelScope.launch {
            // Cleanup must finish before the load, otherwise an expired prediction would be read
            // and posted.
            cleanUpSleepPredictionIfNecessary(this@SleepPredictionViewModel)
            getLocalSleepPrediction(this@SleepPredictionViewModel)
        }
    }

    /** Calculates the night's prediction at [time] (SleepPredictionFetchCoroutine). */
    fun getSleepPrediction(time: ZonedDateTime) {
        @Suppress("UNCHECKED_CAST")
        executeUseCase(SleepPredictionFetchCoroutine(this, time, null) as suspend () -> Unit)
    }

    sealed class UiModel {
        /**
         * Error extends Throwable rather than UiModel and is only used as the payload of
         * ErrorResult.
         */
        sealed class Error: Throwable() {
            object Unavailable: Error()
        }

        object Calculate : UiModel()
        class Normal(
            val period: Int,
            val requestTime: ZonedDateTime,
            val value: String,
            val bgUnit: Int
        ) : UiModel()

        class VeryHigh(
            val period: Int,
            val requestTime: ZonedDateTime,
            val value: String,
            val bgUnit: Int
        ) : UiModel()

        class High(
            val period: Int,
            val requestTime: ZonedDateTime,
            val value: String,
            val bgUnit: Int
        ) : UiModel()
    }


    companion object {
        @JvmStatic
        fun postResult(viewModel: SleepPredictionViewModel, result: SleepPredictionData, time: ZonedDateTime) {
            val state = viewModel.state
            // The unit is read at post time, so a later unit change only shows after the next
            // post.
            val bgUnit = viewModel.useCases.getBgUnitUseCase.bgUnit()
            // Level 0 gives Normal, 1 gives High, 2 gives VeryHigh, and any other level gives
            // ErrorResult(Unavailable); for example, level 1 with timing 3 gives High(3, time,
            // ...). Every branch shows the same 70.0 threshold converted to the user's unit, not a
            // value taken from the result.
            state.value = when (result.level) {
                0 -> SuccessResult(
                    UiModel.Normal(
                        result.timing,
                        time,
                        GlucoseMap.convertGlucose(70.0, bgUnit),
                        bgUnit
                    )
                )
                1 -> SuccessResult(
                    UiModel.High(
                        result.timing,
                        time,
                        GlucoseMap.convertGlucose(70.0, bgUnit),
                        bgUnit
                    )
                )
                2 -> SuccessResult(
                    UiModel.VeryHigh(
                        result.timing,
                        time,
                        GlucoseMap.convertGlucose(70.0, bgUnit),
                        bgUnit
                    )
                )
                else -> ErrorResult(UiModel.Error.Unavailable)
            }
        }

        // A missing prediction counts as valid, so there is nothing to clean up.
        suspend fun isSleepPredictionValid(viewModel: SleepPredictionViewModel, time: ZonedDateTime): Boolean {
            // The read runs on the caller's dispatcher, unlike getLocalSleepPrediction, which
            // switches to config.dispatcher.
            val sleepPredictionResult =
                viewModel.useCases.localSGPredictionUseCase.obtainValueFromSGSharedPreferences().fetch(viewModel.userId)

            return sleepPredictionResult == null || CoroutineUtils.isResultValidFor(sleepPredictionResult, time)
        }
    }
}
