package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers, as the VelviVo details launch their loading on them. */
class DispatcherProvider {
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
