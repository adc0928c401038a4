/*
 * Supplies an AutomaticPairingCardViewModel through vp.a_2.a. storeOwnerProvider is invoked on
 * every call, and the returned owner's store is the one passed. The creation extras always come
 * from the wrapped fragment.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.syvador.AutomaticPairingCardViewModel

class PredictionViewModelProvider(
    private val fragment: Fragment,
    private val storeOwnerProvider: () -> ViewModelStoreOwner
) : () -> AutomaticPairingCardViewModel {

    override fun invoke(): AutomaticPairingCardViewModel =
        vp.a_2.a(
            AutomaticPairingCardViewModel::class,
            storeOwnerProvider().viewModelStore,
            fragment.defaultViewModelCreationExtras,
            null,
            d2.b_2.p(fragment),
            null
        )
}
