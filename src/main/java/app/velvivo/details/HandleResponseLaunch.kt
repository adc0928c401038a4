package app.velvivo.details

import app.sleep3.SleepPredictionData
import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsViewModel
import kotlinx.coroutines.withContext

internal suspend fun handleResponseLaunch(data: SleepPredictionData, vm: VelviVoDetailsViewModel) {
    withContext(vm.coroutines.dispatchers.io()) {
        VelviVoDetailsViewModel.emitLocalContent(data, vm)
    }
}
