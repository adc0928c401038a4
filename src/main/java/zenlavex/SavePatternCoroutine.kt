/*
 * Emits SaveStarted on the selection events flow, then runs savePattern on the IO dispatcher with
 * the edited pattern and both callbacks. Because the emit comes first, listeners see the start
 * before any save work begins.
 */
package zenlavex

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.savePattern
import kotlinx.coroutines.withContext
import pattern.PatternData
import app.network.result.NetworkErrorType

suspend fun savePatternCoroutine(
    patternIntervalSharedViewModel: PatternIntervalSharedViewModel,
    edited: PatternData,
    onExitScreen: () -> Unit,
    onError: (NetworkErrorType) -> Unit
) {
    patternIntervalSharedViewModel.selectionEvents.emit(PatternIntervalSharedViewModel.ZenlaVexSelectionEvents.SaveStarted)
    withContext(patternIntervalSharedViewModel.dispatchers.io) {
        savePattern(
            edited,
            patternIntervalSharedViewModel, onExitScreen, onError
        )
    }
}
