/*
 * Supplies a PrivacySettingsViewModel on demand: each invoke asks ViewModelResolver for that
 * class, using the view model store of whatever fragmentProvider returns together with the
 * creation extras and injection scope of fragment.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import inject.KeyValueStore
import kotlin.jvm.internal.Lambda
import viewmodel.ViewModelResolver

class PrivacyViewModelInitializer(
    private val fragment: Fragment,
    private val fragmentProvider: PrivacySettingsFragment.FragmentProvider
) : Lambda<PrivacySettingsViewModel>(0), () -> PrivacySettingsViewModel {

    override fun invoke(): PrivacySettingsViewModel {
        // The store and the extras come from two owners that may be different fragments, and the
        // cast throws if the provided object is not a ViewModelStoreOwner.
        val viewModelStore: ViewModelStore = (fragmentProvider() as ViewModelStoreOwner).viewModelStore
        val owner = fragment
        val extras = owner.defaultViewModelCreationExtras
        val scope = KeyValueStore.getScope(owner)
        val factory = ViewModelResolver.resolve(
            PrivacySettingsViewModel::class,
            viewModelStore,
            extras,
            null,
            scope,
            null
        )
        return factory
    }
}
