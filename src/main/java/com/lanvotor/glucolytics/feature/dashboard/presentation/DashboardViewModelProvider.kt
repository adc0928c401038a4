/*
 * Builds a DashboardViewModel on demand through Koin. The FragmentProvider supplies the owner
 * whose ViewModelStore keeps the instance, and the fragment supplies the creation extras and the
 * Koin scope.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@Suppress("FunctionNaming")
class DashboardViewModelInitializer(
    private val fragment: Fragment,
    private val provider: FragmentProvider
) : Lambda<DashboardViewModel>(0), () -> DashboardViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): DashboardViewModel {
        // FragmentProvider returns a Fragment, which implements ViewModelStoreOwner, so the view
        // model is cached in that fragment's store.
        val owner = provider.invoke() as ViewModelStoreOwner
        // With no qualifier and no parameters, the unqualified DashboardViewModel definition is
        // resolved.
        return resolveViewModel(
            DashboardViewModel::class,
            owner.viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null
        )
    }
}
