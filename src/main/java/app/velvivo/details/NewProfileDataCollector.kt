package app.velvivo.details

import androidx.lifecycle.viewModelScope
import app.services.ServiceLocator
import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import resource.Resource

// Collects the handler's shared flow; it never completes.
internal suspend fun collectNewProfileDataFromHandler(fragment: VelviVoDetailsFragment): Nothing {
    fragment.newProfileDataHandler.newProfileData.collect(NewProfileDataCollector(fragment))
}

internal class NewProfileDataCollector(
    private val fragment: VelviVoDetailsFragment
) : FlowCollector<Resource.ResourceState> {
    override suspend fun emit(value: Resource.ResourceState) {
        if (value is Resource.ResourceState.ResourceSuccess) {
            val vm = fragment.viewModel
            val ctx = vm.viewModelScope
            ctx.launch(ServiceLocator().getPrimaryService()) {
                viewCreatedLaunch(vm)
            }
        }
    }
}
