/*
 * Saves the edited pattern locally as NOT_SYNCED with the current access token on the caller's
 * context. It then invokes SavePatternLocallyContinuation on the main dispatcher.
 */
package zenlavex

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import kotlinx.coroutines.withContext
import pattern.PatternData
import pattern.SyncStatus

suspend fun savePatternLocallyEmitCoroutine(
    patternIntervalSharedViewModel: PatternIntervalSharedViewModel,
    edited: PatternData
) {
    patternIntervalSharedViewModel.useCases.saveLocalPatternUseCase.save(
        patternIntervalSharedViewModel.accessToken.value,
        edited,
        SyncStatus.NOT_SYNCED
    )
    withContext(patternIntervalSharedViewModel.dispatchers.main) {
        SavePatternLocallyContinuation(
            patternIntervalSharedViewModel, null
        ).invoke(this, null)
    }
}
