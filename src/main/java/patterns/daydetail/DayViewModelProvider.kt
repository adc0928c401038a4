/*
 * Builds the fragment's PatternDayViewModel in the view-model store of whatever owner the supplied
 * lambda returns, using the fragment's creation extras and its Koin scope.
 */
package patterns.daydetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class DayViewModelProvider(
    private val fragment: Fragment,
    private val ownerProvider: () -> Any?,
) : () -> PatternDayViewModel {
    /**
     * The cast throws if the owner lambda returns null or an object that is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): PatternDayViewModel =
        getViewModel(
            clazz = PatternDayViewModel::class,
            viewModelStore = (ownerProvider() as ViewModelStoreOwner).viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            scope = KeyValueStore.koinScopeOf(fragment),
        )
}
