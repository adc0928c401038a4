package com.lanvotor.glucolytics.feature.dashboard.presentation

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel.DashboardNavigation

/**
 * The dashboard's observer of [DashboardViewModel.navigationEvents] (a tapped notification): the short-term hypo
 * notification opens the high-risk advice of the stored risk's card, as the card's own tap does
 * ([DashboardFragment.showShortTermHypoCard]).
 */
class DashboardNavigationObserver(private val fragment: DashboardFragment) : (DashboardNavigation) -> Unit {
    override fun invoke(navigation: DashboardNavigation) {
        // All three VelviVo cases go to one handler, which receives the case itself to tell them
        // apart.
        when (navigation) {
            is DashboardNavigation.ShowHypoCard -> fragment.showShortTermHypoCard(navigation.card)
            DashboardNavigation.VelviVoCaseOne,
            DashboardNavigation.VelviVoCaseTwo,
            DashboardNavigation.VelviVoCaseThree,
            -> fragment.onVelviVoNavigation(navigation)
        }
    }
}

