/*
 * Returns the wrapped fragment on every call. Because Fragment is a ViewModelStoreOwner, this can
 * be passed where a store-owner provider is expected.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.fragment.app.Fragment

internal class SavedStateOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment =
        fragment
}
