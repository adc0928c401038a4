/*
 * Starts an online sync of patterns and notes whenever the connectivity flow emits a LoadingState;
 * every other state is ignored.
 */
package app.activity

import app.logging.AppLogger
import app.flow.ResultState
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class OnlineSyncCollector(
    private val activity: BaseActivity,
) : FlowCollector<ResultState> {
    override suspend fun emit(value: ResultState) {
        if (value is ResultState.LoadingState) {
            with(activity.analytics) {
                AppLogger.i(msg = "Sync (online) started for patterns and notes...")
                // launch returns at once, so emit does not wait for the sync, and each
                // LoadingState starts a sync of its own.
                scope.launch {
                    runOnlineSync(analytics = this@with)
                }
            }
        }
    }
}
