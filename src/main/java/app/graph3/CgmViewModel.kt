package app.graph3

import app.analytics.AnalyticsEventType
import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.data.holders.GraphValuesAuthUseCaseHolderData
import app.data.holders.GraphValuesUseCaseHolderData
import app.network.result.NetworkResult
import app.services.ServiceLocator
import androidx.lifecycle.MutableLiveData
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
    private val scope = CoroutineScope(preferences.getSecondaryService() + SupervisorJob())

    private val mutableState = MutableStateFlow<ScreenState>(ScreenState.IdleState)
    val state: StateFlow<ScreenState> = mutableState
    private val predictionState = MutableStateFlow<PredictionState>(PredictionState.EmptyPrediction)
    val predictionFlow: StateFlow<PredictionState> = predictionState.asStateFlow()
    val chartEvents = MutableLiveData<ChartState>()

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

    sealed class ScreenState {
        object IdleState : ScreenState()
        data class LoadingData(val fhidId: String, val isOlderThanOneHour: Boolean) : ScreenState()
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
    }

    sealed class ChartState {
        object HiddenChart : ChartState()
        object ShownChart : ChartState()
    }

}
