/*
 * Supplies a SyncViewModel on each call by passing its class, the store of the owner that
 * storeOwnerProvider returns, the fragment's creation extras and d2.b_2.p(fragment) to vp.a_2.a.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class DashboardViewModelProvider(
    private val fragment: Fragment,
    private val storeOwnerProvider: () -> ViewModelStoreOwner
) : () -> SyncViewModel {

    override fun invoke(): SyncViewModel =
        vp.a_2.a(
            SyncViewModel::class,
            storeOwnerProvider().viewModelStore,
            fragment.defaultViewModelCreationExtras,
            null,
            d2.b_2.p(fragment),
            null
        )
}
