/*
 * Turns a PatternData into a focused-pattern PUT request, sends it through the API in the view
 * model's dependencies, and reports the outcome through one of two callbacks. A reminder is
 * requested only when reminderTime is non-blank, so an empty or whitespace time sends setReminder
 * false.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail

import com.lanvotor.glucolytics.core.network.data.patterns.model.PutFocusedPatternData
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutFocusedPatternRequest
import kotlinx.coroutines.withContext
import pattern.PatternData
import app.data.holders.PutFocusedPatternRequestData
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult

suspend fun savePattern (
    pattern: PatternData,
    viewModel: PatternIntervalSharedViewModel,
    onSuccess: () -> Unit,
    onError: (NetworkErrorType) -> Unit
) {
    // Send the focused pattern update and pass the outcome to the matching callback
    val putFocusedPatternData = PutFocusedPatternData(
        PutFocusedPatternRequest(
            isFocused = pattern.isFocused,
            scheduledTimestamp = pattern.reminderTime,
            setReminder = pattern.reminderTime.isNotBlank(),
            repeatDays = pattern.repeatDays
        )
    )


    // Suspends until the call returns; the bearer token and patient id are read from the view
    // model at this moment.
    val putFocusedPatternResult = viewModel.dependencies.authHolder.api.putFocusedPattern(
        PutFocusedPatternRequestData(
            "YOUR_API_KEY",
            "Bearer ${viewModel.dependencies.tokenProvider.getToken()}",
            viewModel.patientId.value,
            pattern.id,
            putFocusedPatternData
        )
    )

    // A result that is neither SuccessData nor FailureData invokes no callback.
    if (putFocusedPatternResult is NetworkResult.SuccessData) {
        withContext(viewModel.dispatchers.main()) {
            onSuccess.invoke()
        }
    }

    if (putFocusedPatternResult is NetworkResult.FailureData) {
        withContext(viewModel.dispatchers.main()) {
            onError.invoke(putFocusedPatternResult.httpError)
        }
    }
}
