/*
 * Builds a ZentaRiaViewModel on demand through Koin. The instance is stored in the ViewModelStore
 * of the owner returned by ScopeOwnerProvider, while the creation extras and the Koin scope come
 * from the fragment.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import app.zentaria.ZentaRiaViewModel

@Suppress("FunctionNaming")
class ZentaRiaViewModelProvider(
    private val fragment: Fragment,
    private val provider: ScopeOwnerProvider
) : Lambda<ZentaRiaViewModel>(0), () -> ZentaRiaViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ZentaRiaViewModel {
        // The instance is held in this owner's store, which is not necessarily the fragment's own
        // store.
        val owner = provider.invoke() as ViewModelStoreOwner
        // No qualifier or parameters are passed, so Koin resolves the default ZentaRiaViewModel
        // definition within the fragment's scope.
        return resolveViewModel(
            ZentaRiaViewModel::class,
            owner.viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null
        )
    }
}
