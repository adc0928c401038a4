/*
 * Supplies a GraphViewModel: each call takes the view model store from the owner provider, the
 * creation extras and b_2.p's result from the fragment, and passes them to a_2.a.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import d2.b_2
import kotlin.jvm.internal.Lambda
import vp.a_2

class ViewModelInitializer(
    @JvmField val fragment: Fragment,
    ownerProvider: OwnerFragmentProvider
) : Lambda<GraphViewModel>(0), () -> GraphViewModel {
    @JvmField
    val ownerProvider: () -> Any = ownerProvider

    // Resolves the view model against the store of the provided owner.
    override fun invoke(): GraphViewModel {
        // The provider is typed as () -> Any, so a result that is not a ViewModelStoreOwner fails
        // this cast.
        val viewModelStore =
            (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = b_2.p(fragment)
        return a_2.a(
            GraphViewModel::class, viewModelStore, extras, null, scope, null
        )
    }
}
