/*
 * Resolves a VelviVoDetailsViewModel through ViewModelResolver against the fragment's own
 * ViewModelStore, reached via FragmentProvider, rather than its activity's. It passes the
 * fragment's default creation extras and the scope from KeyValueStore.scopeOf(fragment).
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import inject.KeyValueStore
import viewmodel.ViewModelResolver

class OtherViewModelProvider(
    private val fragment: Fragment,
    private val fragmentProvider: FragmentProvider
) : () -> VelviVoDetailsViewModel {
    override fun invoke() = run {
        val owner = fragmentProvider.invoke() as ViewModelStoreOwner
        ViewModelResolver.resolve(
            VelviVoDetailsViewModel::class,
            owner.viewModelStore,
            fragment.defaultViewModelCreationExtras,
            null,
            KeyValueStore.scopeOf(fragment),
            null
        )
    }
}
