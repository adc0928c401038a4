package app.velvivo.details

import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsViewModel
import java.time.ZonedDateTime
import kotlinx.coroutines.withContext

internal class ViewCreatedLoader(
    private val vm: VelviVoDetailsViewModel
) {
    suspend fun loadLatest() {
        val profileUseCase = vm.useCases.profileUseCase
        val profileId = vm.profileId
        val correctedResult = profileUseCase.repository.getProfile(profileId) ?: return
        // The timer is started on the main context before the stored content is emitted.
        withContext(vm.coroutines.dispatchers.main()) {
            val zonedDateTime = ZonedDateTime.parse(correctedResult.timestamp)
            vm.startTimer(vm.useCases.glucoseUseCase.source.glucoseData(), zonedDateTime)
        }
        VelviVoDetailsViewModel.emitLocalContent(correctedResult.predictionData, vm)
    }
}
