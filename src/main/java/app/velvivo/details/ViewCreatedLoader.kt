/*
 * Finds a stored sleep prediction by the id held in latestCgmValue. It then starts the timer from
 * that prediction's timestamp on the main context, and finally emits its value.
 */
package app.velvivo.details

import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsViewModel
import app.sleep.SleepPredictionEntity
import java.time.ZonedDateTime
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

internal class ViewCreatedLoader(
    private val vm: VelviVoDetailsViewModel
) {
    suspend fun loadLatest() {
        val profileUseCase = vm.contentProvider.getLocalSleepPredictionUseCase
        // latestCgmValue must hold a String; any other value, null included, fails the cast.
        val profileId = vm.latestCgmValue.value as String
        // If no entity is stored for the id, the load ends before the timer starts.
        val correctedResult = profileUseCase.repository.findByFhirId(profileId) as SleepPredictionEntity? ?: return
        // The timer is started on the main context before the stored content is emitted.
        withContext(vm.cgmLookup.coroutineContextProvider.main()) {
            // The timestamp must be ISO zoned date-time text, or parse throws.
            val zonedDateTime = ZonedDateTime.parse(correctedResult.timestamp)
            vm.startTimer(vm.contentProvider.getUserPressedRecalculateButtonUseCase.store.displayName, zonedDateTime)
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { VelviVoDetailsViewModel.getLatestCgmValueAndEmitLocalContent(correctedResult.value, vm, it) }
    }
}
