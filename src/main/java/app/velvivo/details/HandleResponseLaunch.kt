/*
 * Moves work onto the view model's IO context and passes the prediction data to
 * getLatestCgmValueAndEmitLocalContent.
 */
package app.velvivo.details

import app.sleep3.SleepPredictionData
import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

internal suspend fun handleResponseLaunch(data: SleepPredictionData, vm: VelviVoDetailsViewModel) {
    withContext(vm.cgmLookup.coroutineContextProvider.io()) {
        // The callee receives the raw continuation: if it returns COROUTINE_SUSPENDED this call
        // suspends, and any other value resumes at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { VelviVoDetailsViewModel.getLatestCgmValueAndEmitLocalContent(data, vm, it) }
    }
}
