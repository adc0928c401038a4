package zenlavex

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pattern.PatternData

/**
 * The coroutine that PatternIntervalSharedViewModel.savePatternLocallyUnSynced launches (and the save's error
 * handler, when the backend can't be reached): its body, savePatternLocallyCoroutine, stores the pattern as not
 * synced and then hides the loading state.
 */
class SavePatternLocallyCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: PatternIntervalSharedViewModel,
    private val pattern: PatternData,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused. Each instance is bound to one pattern, so invoking it twice stores that
     * pattern twice.
     */
    override suspend fun invoke(scope: CoroutineScope) = savePatternLocallyCoroutine(viewModel, pattern)
}

/** As [SavePatternLocallyCoroutine], then leaves the details (savePatternLocallyEmitCoroutine). */
class SavePatternLocallyEmitCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: PatternIntervalSharedViewModel,
    private val pattern: PatternData,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This differs from SavePatternLocallyCoroutine only in the function it runs, with the same
     * arguments.
     */
    override suspend fun invoke(scope: CoroutineScope) = savePatternLocallyEmitCoroutine(viewModel, pattern)
}
