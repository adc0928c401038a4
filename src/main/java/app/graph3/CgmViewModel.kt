/*
 * Keeps the screen, prediction and chart state of a CGM graph as flows and LiveData, and sends
 * date-adjustment events to analytics. Sync code outside the class reads its collaborators through
 * the internal accessors and writes the mutable flows and chartEvents directly. When CGM values
 * cannot be had, onCgmValuesError deletes the patient's prediction and moves the screen state to
 * NotAvailableGeneralData. Chart events are turned into the two-case UiModel that the dashboard
 * observes.
 */
package app.graph3

import app.analytics.AnalyticsEventType
import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.data.holders.GraphValuesAuthUseCaseHolderData
import app.data.holders.GraphValuesUseCaseHolderData
import app.network.result.NetworkResult
import app.services.ServiceLocator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.time.Clock
import app.time.SystemClock
import cgm.CgmReading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.logging.AppLogger
import config.BuildConfigProvider
import java.time.ZonedDateTime

class CgmViewModel(
    val settingsStore: GraphValuesAuthUseCaseHolderData,
    private val cgmRepository: GraphValuesUseCaseHolderData,
    private val buildConfig: BuildConfigProvider,
    private val preferences: ServiceLocator,
    private val analytics: AnalyticsTracker
) {
    private val timeSource: Clock = SystemClock
    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling its siblings or the
     * scope; the other part of the context comes from getSecondaryService.
     */
    @JvmField val scope = CoroutineScope(preferences.getSecondaryService() + SupervisorJob())

    /**
     * Both flows start in an idle or empty state, so collectors get that value at once, before any
     * sync has run.
     */
    internal val mutableState = MutableStateFlow<ScreenState>(ScreenState.IdleState)
    val state: StateFlow<ScreenState> = mutableState
    internal val predictionState = MutableStateFlow<PredictionState>(PredictionState.EmptyPrediction)
    val predictionFlow: StateFlow<PredictionState> = predictionState.asStateFlow()
    /**
     * Holds no value until the first post, so uiModel emits nothing before then.
     */
    val chartEvents = MutableLiveData<ChartState>()

   /**
    * Both a success and a failure of the delete end in NotAvailableGeneralData, so the screen
    * treats the prediction as gone either way. A NetworkResult that is neither of these two leaves
    * the state unchanged.
    */
   private suspend fun loadCgmValues(fhirId: String) {
        AppLogger.d("Timer returned error when trying to get cgm values data")
        val networkResponseForDelete = cgmRepository.deletePredictionUseCase.deletePrediction(fhirId)
        if (networkResponseForDelete is NetworkResult.SuccessData) {
            val deleteSuccess = networkResponseForDelete.data
            mutableState.value = ScreenState.NotAvailableGeneralData(fhirId)
        }

        if (networkResponseForDelete is NetworkResult.FailureData) {
            mutableState.value = ScreenState.NotAvailableGeneralData(fhirId)
        }
    }


    /**
     * Records a Countly view named "CGM Date Adjusted To" with two entries: "Timestamp" holds
     * time.toString(), an ISO text with offset and zone, and "Type" holds message.
     */
    fun logDateAdjustment(message: String, time: ZonedDateTime) {
        // Looked up but not used for the recorded event
        val eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD
        val eventName = "Timestamp"
        val eventData = mapOf(
            Pair(eventName, time.toString()),
            Pair("Type", message)
        )
        val countlyData = CountlyEventData("CGM Date Adjusted To", eventData)
        analytics.recordView(countlyData)
    }

    // the minute sync's view of this class (getGraphValues): the session, the use cases, the clock, the settings and the dispatchers
    internal val session get() = settingsStore
    internal val holder get() = cgmRepository
    internal val clock: Clock get() = timeSource
    internal val config get() = buildConfig
    internal val dispatcher get() = preferences

    /** The dashboard's view of the sync: new values to show (TimerTriggered), or the sync is over (RefreshFinished). */
    val uiModel: LiveData<UiModel> = chartEvents.map { state ->
        if (state == ChartState.ShownChart) UiModel.TimerTriggered else UiModel.RefreshFinished
    }

    /**
     * The reason is logged and then also sent as the event's "Type".
     */
    internal fun logRequestStart(reason: String, from: ZonedDateTime) {
        AppLogger.d("CGM values requested from $from ($reason)")
        logDateAdjustment(reason, from)
    }

    /** The CGM values could not be had: the prediction is no more valid. */
    internal suspend fun onCgmValuesError(patientId: String) = loadCgmValues(patientId)

    sealed class UiModel {
        object TimerTriggered : UiModel()
        object RefreshFinished : UiModel()
    }

    sealed class ScreenState {
        object IdleState : ScreenState()
        data class LoadingData(val fhidId: String, val isOlderThanOneHour: Boolean) : ScreenState() {
            /**
             * A call with named arguments patientId and shouldAddPrediction resolves to this
             * invoke, because the constructor has no parameters by those names. Positional calls
             * still reach the constructor. shouldAddPrediction is stored in isOlderThanOneHour.
             */
            companion object {
                /** As the minute sync names its parts: whether the prediction is to be requested too. */
                operator fun invoke(patientId: String, shouldAddPrediction: Boolean, marker: Unit = Unit) =
                    LoadingData(patientId, shouldAddPrediction)
            }
        }
        data class LatestValueLoaded(val patientId: String, val latest: CgmReading?) : ScreenState()
        data class ErrorState(val patientId: String) : ScreenState()
        data class NewCgmData(val fhirId: String, val cgmData: CgmReading?) : ScreenState()
        data class NotAvailableGeneralData(val fhidId: String) : ScreenState()
    }

    sealed class PredictionState {
        object EmptyPrediction : PredictionState()
        data class LowBloodSugarCgmValueData(val fhidId: String, val cgmTargetValue: String, val unit: Int) : PredictionState()

        data class MissingCgmValueData(val fhidId: String) : PredictionState()
        data class NewPredictionData(val fhidId: String) : PredictionState()
        data class NotAvailableGeneralData(val fhidId: String) : PredictionState()
        data class NotAvailableYetData(val fhidId: String) : PredictionState()
        data class Data(val patientId: String) : PredictionState()
        data class NoData(val patientId: String) : PredictionState()
        data class NotEnoughData(val patientId: String) : PredictionState()
        data class Error(val patientId: String) : PredictionState()
        data class NextPredictionPending(val duration: Int, val patientId: String, val remaining: String) : PredictionState()
    }

    /**
     * Only ShownChart becomes TimerTriggered in uiModel; HiddenChart and LoadingFinished both
     * become RefreshFinished.
     */
    sealed class ChartState {
        object HiddenChart : ChartState()
        object ShownChart : ChartState()
        object LoadingFinished : ChartState()
    }

}
