/*
 * Builds the LogbookEntriesViewModel in the store of the fragment returned by FragmentProvider,
 * with the fragment's creation extras and Koin scope.
 */
package patterns.daydetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ProfileViewModelProvider(
    private val fragment: Fragment,
    private val ownerProvider: FragmentProvider,
) : () -> LogbookEntriesViewModel {
    /**
     * The owner comes from FragmentProvider, so it is an AndroidX Fragment and the cast succeeds,
     * scoping this view model to that fragment.
     */
    override fun invoke(): LogbookEntriesViewModel =
        getViewModel(
            clazz = LogbookEntriesViewModel::class,
            viewModelStore = (ownerProvider() as ViewModelStoreOwner).viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            scope = KeyValueStore.koinScopeOf(fragment),
        )
}
