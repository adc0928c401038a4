/*
 * Resolves a StateViewModel through ViewModelResolver against the host activity's ViewModelStore,
 * reached via ActivityProvider, together with the fragment's default creation extras and
 * KeyValueStore scope. Invoking it before the fragment is attached makes requireActivity throw.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import inject.KeyValueStore
import app.viewmodel.StateViewModel
import viewmodel.ViewModelResolver

class VelviVoViewModelProvider(
    private val fragment: Fragment,
    private val activityProvider: ActivityProvider
) : () -> StateViewModel {
    override fun invoke() = run {
        val owner = activityProvider.invoke() as ViewModelStoreOwner
        ViewModelResolver.resolve(
            StateViewModel::class,
            owner.viewModelStore,
            fragment.defaultViewModelCreationExtras,
            null,
            KeyValueStore.scopeOf(fragment),
            null
        )
    }
}
