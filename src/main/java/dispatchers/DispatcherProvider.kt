package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers, as the VelviVo details launch their loading on them. */
class DispatcherProvider {
    /**
     * IO suits blocking calls. Main needs the platform's main-thread dispatcher to be available.
     */
    fun io(): CoroutineDispatcher = Dispatchers.IO

    /** The main thread's, as the simulator page's proxy (SimulatorWebClient) sets its state on it. */
    fun main(): CoroutineDispatcher = Dispatchers.Main
}
