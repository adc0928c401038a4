/*
 * Supplies a SleepPredictionViewModel through vp.a_2.a. fragmentProvider may return any
 * ViewModelStoreOwner, and that owner's store is passed, while the extras always come from
 * fragment.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.dashboard.sleep.SleepPredictionViewModel

class ResultViewModelProvider(
    private val fragment: Fragment,
    private val fragmentProvider: () -> ViewModelStoreOwner
) : () -> SleepPredictionViewModel {

    override fun invoke(): SleepPredictionViewModel =
        vp.a_2.a(
            SleepPredictionViewModel::class,
            fragmentProvider().viewModelStore,
            fragment.defaultViewModelCreationExtras,
            null,
            d2.b_2.p(fragment),
            null
        )

}
