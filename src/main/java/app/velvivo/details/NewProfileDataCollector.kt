/*
 * Watches the view model's newProfileState through the fragment. Each COMPLETED value launches
 * viewCreatedLaunch in the view model's scope, on the context from the primary service.
 */
package app.velvivo.details

import androidx.lifecycle.viewModelScope
import app.services.ServiceLocator
import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.lanvotor.glucolytics.feature.velvivo.presentation.details.NewProfileData

// Collects the handler's shared flow; it never completes.
internal suspend fun collectNewProfileDataFromHandler(fragment: VelviVoDetailsFragment): Nothing {
    fragment.viewModelLazy.value.newProfileState.collect(NewProfileDataCollector(fragment))
}

internal class NewProfileDataCollector(
    private val fragment: VelviVoDetailsFragment
) : FlowCollector<NewProfileData> {
    override suspend fun emit(value: NewProfileData) {
        // Only COMPLETED triggers a reload, and each repeated COMPLETED launches a separate
        // coroutine.
        if (value == NewProfileData.COMPLETED) {
            val vm = fragment.viewModelLazy.value
            val ctx = vm.viewModelScope
            // Launching here lets emit return without waiting for the reload to finish.
            ctx.launch(ServiceLocator().getPrimaryService()) {
                viewCreatedLaunch(vm)
            }
        }
    }
}
