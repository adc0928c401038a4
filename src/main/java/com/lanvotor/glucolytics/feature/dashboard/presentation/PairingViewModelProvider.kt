/*
 * Supplies a StateViewModel through vp.a_2.a. It uses the store of whatever owner hostProvider
 * returns at call time, while the creation extras always come from the wrapped fragment.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.StateViewModel

internal class PairingViewModelProvider(
    private val fragment: Fragment,
    private val hostProvider: () -> ViewModelStoreOwner
) : () -> StateViewModel {

    override fun invoke(): StateViewModel =
        vp.a_2.a(
            StateViewModel::class,
            hostProvider().viewModelStore,
            fragment.defaultViewModelCreationExtras,
            null,
            d2.b_2.p(fragment),
            null
        )
}
