package zenlavex

import app.network.result.NetworkErrorType
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import kotlinx.coroutines.CoroutineScope
import pattern.PatternData
import kotlin.coroutines.Continuation

/**
 * The pattern save as its Java callers launch it (the details' retry, the week's repeat dropdown): runs
 * [savePatternCoroutine] for [edited], then [onSuccess] or [onError] with the failure.
 */
class SavePatternCoroutine(
    private val edited: PatternData,
    private val viewModel: PatternIntervalSharedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val onSuccess: Function0<Any?>,
    private val onError: Function1<Any?, Any?>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused, so the save runs in whatever coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The NetworkErrorType reaches onError unchanged. The completion argument plays no part.
        savePatternCoroutine(viewModel, edited, { onSuccess() }, { error: NetworkErrorType -> onError(error) })
    }
}
