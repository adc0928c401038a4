package com.lanvotor.glucolytics.feature.velvivo.presentation.details

import androidx.lifecycle.viewModelScope
import app.network.result.NetworkErrorType
import app.sleep.SleepPredictionEntity
import app.sleep3.SleepPredictionData
import app.velvivo.details.OnPredictionError
import java.time.ZonedDateTime
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

// The details' loading and recalculation (VelviVoDetailsFragment.onViewCreated and its recalculate buttons).

/** Reads the night's prediction stored on the device for the patient (the lazy "latestCgmValue" holds the patient's id). */
fun VelviVoDetailsViewModel.recomputeStatus() {
    val fhirId = latestCgmValue.value as String
    prediction = (contentProvider.getLocalSleepPredictionUseCase.repository.findByFhirId(fhirId) as? SleepPredictionEntity)?.value
}

/** Whether there is a prediction to show. */
fun VelviVoDetailsViewModel.canCalculateVelviVo(): Boolean = prediction != null

/** Shows the stored prediction: the recalculation's countdown from its time, then its content with the latest CGM value. */
fun VelviVoDetailsViewModel.getLatestCgmValue() {
    val data = prediction ?: return
    viewModelScope.launch(cgmLookup.coroutineContextProvider.main()) {
        startTimer(contentProvider.getUserPressedRecalculateButtonUseCase.store.displayName, ZonedDateTime.parse(data.timestamp))
        emitLocalContent(data)
    }
}

/**
 * Calculates the prediction again now (the recalculate button, the information banner's button), as the
 * recalculate click listener does: the loading dialog, then the new prediction with a 20-minute countdown
 * before the next recalculation (OnPredictionResult), or the screen of the error it gave (OnPredictionError).
 */
@Suppress("UNCHECKED_CAST")
fun VelviVoDetailsViewModel.recalculateSGPrediction() {
    val now = cgmLookup.currentTimeProvider.now()
    uiState.value = VelviVoDetailsViewModel.UiState.Expired.INSTANCE
    repository.calculatePrediction(now, { data -> onPredictionResult(data) }, OnPredictionError(this, now) as (NetworkErrorType) -> Unit)
}

/** The body of OnPredictionResult: the user's recalculation and its time kept, the countdown started, the new content shown. */
private fun VelviVoDetailsViewModel.onPredictionResult(data: SleepPredictionData) {
    val recalculation = contentProvider.setUserPressedRecalculateButtonUseCase.metaStore
    recalculation.setDismissed(true)
    recalculation.setLastShownAt(cgmLookup.currentTimeProvider.now())
    prediction = data
    startTimer(contentProvider.getUserPressedRecalculateButtonUseCase.store.displayName, ZonedDateTime.parse(data.timestamp))
    viewModelScope.launch(cgmLookup.coroutineContextProvider.main()) {
        emitLocalContent(data)
    }
}

private suspend fun VelviVoDetailsViewModel.emitLocalContent(data: SleepPredictionData) {
    suspendCoroutineUninterceptedOrReturn<Any?> {
        VelviVoDetailsViewModel.getLatestCgmValueAndEmitLocalContent(data, this, it)
    }
}
