/*
 * Runs the set-up check's continuation body once, passing in the completed flag.
 */
package app.dashboard

import com.lanvotor.glucolytics.feature.dashboard.presentation.CheckVelviVoSetupContinuation
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel
import kotlin.coroutines.Continuation

/** DashboardViewModel.checkVelviVoSetup's continuation (CheckVelviVoSetupContinuation): the VelviVo card's set-up state. */
internal fun checkVelviVoSetupComplete(viewModel: DashboardViewModel, continuation: Continuation<*>?, setupComplete: Boolean) {
    // invokeSuspend(Unit) runs the body directly on the caller's thread as if the suspended call
    // had just returned.
    CheckVelviVoSetupContinuation(viewModel, continuation, setupComplete).invokeSuspend(Unit)
}
