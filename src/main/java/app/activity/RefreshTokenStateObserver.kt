/*
 * Reacts to the refresh-token state kept in the activity's settings. On each AuthState.Loading it
 * runs the activity's syncManager and then sets invalidTokenHandled. invoke only calls observe,
 * which launches the collection in the activity's lifecycleScope and returns at once, so the
 * caller's job can finish while collection goes on.
 */
package app.activity

import app.logging.AppLogger
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.auth.AuthState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class RefreshTokenStateObserver(private val activity: BaseActivity) : suspend (CoroutineScope) -> Unit {

    /** As BaseActivity starts it: the observer is the job's body. */
    constructor(activity: BaseActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = observe()

    fun observe() {
        activity.lifecycleScope.launch {
            activity.settings.refreshTokenState
                .flowWithLifecycle(lifecycle = activity.lifecycle, minActiveState = Lifecycle.State.CREATED)
                .onEach { authState ->
                    if (authState is AuthState.Loading) {
                        AppLogger.i("Refresh token is invalid; refresh token emitInvalidTokenEvent was intercepted")
                        activity.syncManager.invoke(activity)
                        activity.settings.invalidTokenHandled = true
                    }
                }.collect()
        }
    }
}
