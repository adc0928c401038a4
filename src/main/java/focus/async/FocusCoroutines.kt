/*
 * Builds the two coroutine bodies of the focus-on-pattern screen. ViewReadyCoroutine returns a
 * block that only calls viewModel.onViewReady with the pattern id. SaveFocusCoroutine first sets
 * the loading state on the main dispatcher. It then builds a focused-pattern request from the view
 * model's API key, the bearer value of PatternStateProvider, the value of PatternNoteProvider and
 * the pattern id. It sends that request and hands success, or the failure's HTTP error, back to
 * the view model.
 */
package focus.async

import app.network.result.NetworkResult
import app.time.SystemClock
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutFocusedPatternData
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutFocusedPatternRequest
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationViewModel
import app.data.holders.PutFocusedPatternRequestData
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** FocusOnPatternNotificationViewModel.onViewReady's launch: the stored pattern [patternId] into the screen. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ViewReadyCoroutine(
    completion: Continuation<*>?,
    viewModel: FocusOnPatternNotificationViewModel,
    patternId: String,
): suspend CoroutineScope.() -> Unit = { viewModel.onViewReady(patternId) }

/**
 * The save's launch (schedulePatternNotification): the pattern focused with its reminder at [entryDateTime] (none when
 * the picker is hidden), repeated every [repeatInterval] days (0: once), sent through the focused-pattern update
 * (PatternApi.postFocusedPattern), with the patient's FHIR id (PatternNoteProvider) and access token (PatternStateProvider).
 */
class SaveFocusCoroutine(
    private val repeatInterval: Int,
    private val viewModel: FocusOnPatternNotificationViewModel,
    private val entryDateTime: ZonedDateTime?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // uiState is written only on the main dispatcher, while the rest of invoke runs in
        // whatever context the launching scope has.
        withContext(viewModel.dispatcherProvider.main()) {
            viewModel.uiState.value = FocusOnPatternNotificationViewModel.UiModel.Loading
        }
        // Without a picked time the timestamp is empty, so setReminder below is false, and any
        // picked time turns the reminder on.
        val scheduledTimestamp = entryDateTime?.let(SystemClock::format) ?: ""
        val request = PutFocusedPatternRequestData(
            viewModel.buildConfigProvider.apiKey,
            "Bearer " + PatternStateProvider(viewModel).invoke(),
            PatternNoteProvider(viewModel).invoke() as String,
            viewModel.patternId,
            PutFocusedPatternData(
                PutFocusedPatternRequest(
                    isFocused = true,
                    scheduledTimestamp = scheduledTimestamp,
                    setReminder = scheduledTimestamp.isNotBlank(),
                    repeatDays = repeatInterval,
                ),
            ),
        )
        // Results other than success or failure are ignored, so the loading state set above stays
        // in place.
        when (val result = viewModel.holder.putFocusedPatternUseCase.authService.updateFocusedPattern(request)) {
            is NetworkResult.SuccessData -> viewModel.handlePatternFocusSuccess()
            is NetworkResult.FailureData -> viewModel.handlePatternFocusFailure(result.httpError)
            else -> Unit
        }
    }
}
