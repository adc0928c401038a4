package zenlavex

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.SavePatternSuspendLambda
import kotlinx.coroutines.withContext
import pattern.PatternData

suspend fun savePatternCoroutine(
    patternIntervalSharedViewModel: PatternIntervalSharedViewModel,
    edited: PatternData,
    onExitScreen: () -> Unit,
    onError: (Throwable) -> Unit
) {
    patternIntervalSharedViewModel.selectionEvents.emit(PatternIntervalSharedViewModel.ZenlaVexSelectionEvents.SaveStarted)
    withContext(patternIntervalSharedViewModel.dispatchers.value) {
        SavePatternSuspendLambda(
            edited,
            patternIntervalSharedViewModel, onExitScreen, onError
        )
    }
}
