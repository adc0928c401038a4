package app.graph3

import androidx.lifecycle.MutableLiveData
import config.BuildConfigProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The minute timer's job (SyncTimerTask): the CGM values and the prediction since the last request. */
class GetGraphValuesCoroutine(
    private val viewModel: CgmViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = scope.getGraphValues(viewModel)
}

/** The chart's state for the dashboard; its callers emit on the main thread, so that each state reaches it. */
internal fun <T> MutableLiveData<T>.tryEmit(value: T): Boolean {
    // setValue must run on the main thread; unlike postValue, it delivers every value instead of
    // only the latest.
    setValue(value)
    // This is always true, because setValue cannot reject a value.
    return true
}

/** The build's environment (its flavour), as the requests name it. */
internal fun BuildConfigProvider.environment(): String = flavor
