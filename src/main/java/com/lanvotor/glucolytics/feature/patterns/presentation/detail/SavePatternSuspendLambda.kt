package com.lanvotor.glucolytics.feature.patterns.presentation.detail

import app.data.holders.PutFocusedPatternRequestData
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutFocusedPatternData
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutFocusedPatternRequest
import kotlinx.coroutines.withContext
import pattern.PatternData

/**
 * The body of the shared view model's pattern save (zenlavex.savePatternCoroutine): sends the [edited] pattern's focus
 * and reminder (its time, and the days it repeats) for the signed-in patient (the focused-pattern update use case,
 * which keeps the answer locally), then leaves the screen ([onExitScreen]) or hands the failure to [onError].
 */
suspend fun SavePatternSuspendLambda(
    edited: PatternData,
    viewModel: PatternIntervalSharedViewModel,
    onExitScreen: () -> Unit,
    onError: (NetworkErrorType) -> Unit,
) {
    val useCases = viewModel.useCases
    val request = PutFocusedPatternRequestData(
        "YOUR_API_KEY",
        "Bearer ${useCases.getTokenUseCase.getToken()}",
        viewModel.accessToken.value,
        edited.id,
        PutFocusedPatternData(
            PutFocusedPatternRequest(
                isFocused = edited.isFocused,
                scheduledTimestamp = edited.reminderTime.orEmpty(),
                setReminder = !edited.reminderTime.isNullOrEmpty(),
                repeatDays = edited.repeatDays,
            ),
        ),
    )
    val result = useCases.updateFocusedPatternUseCase.authService.updateFocusedPattern(request)
    withContext(viewModel.dispatchers.main) {
        when (result) {
            is NetworkResult.FailureData -> onError(result.error)
            else -> {
                onExitScreen()
            }
        }
    }
}
