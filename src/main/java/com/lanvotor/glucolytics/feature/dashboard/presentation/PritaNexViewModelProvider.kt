/*
 * Supplies a GeneralPredictionPagerViewModel through vp.a_2.a. The store comes from the owner that
 * savedStateProvider returns, and the creation extras come from the fragment, so the two can
 * belong to different owners.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.lanvotor.glucolytics.feature.dashboard.presentation.pritanex.GeneralPredictionPagerViewModel

internal class PritaNexViewModelProvider(
    private val fragment: Fragment,
    private val savedStateProvider: () -> ViewModelStoreOwner
) : () -> GeneralPredictionPagerViewModel {

    override fun invoke(): GeneralPredictionPagerViewModel =
        vp.a_2.a(
            GeneralPredictionPagerViewModel::class,
            savedStateProvider().viewModelStore,
            fragment.defaultViewModelCreationExtras,
            null,
            d2.b_2.p(fragment),
            null
        )
}
