/*
 * Reacts to the profile data flow by reloading the detail view model's profile after each
 * successful load.
 */
package patterns.daydetail

import kotlinx.coroutines.flow.FlowCollector

class ProfileUpdateCollector(
    private val fragment: PatternDayDetailsFragment,
) : FlowCollector<Resource.ResourceState<*>> {
    /**
     * States other than ResourceSuccess, such as loading or error states, are ignored.
     */
    override suspend fun emit(value: Resource.ResourceState<*>) {
        if (value is Resource.ResourceState.ResourceSuccess) {
            // Reload once new profile data has arrived.
            fragment.detailViewModel.reloadProfile()
        }
    }
}
