package com.lanvotor.glucolytics.feature.dashboard.presentation

import android.view.View
import app.ui.common.setGone
import com.roche.smartguide.predict.eu.R
import units.unitStringRes

/**
 * The dashboard's short-term hypo card follows [state] (the view model's sthpUiState), as NewCgmValuesCollector's
 * short-term hypo branch shows it: a high risk shows the card with the time range and the hypo threshold; tapping
 * it opens the high-risk advice ([DashboardFragment.showShortTermHypoCard]).
 */
fun DashboardFragment.showShortTermHypoState(state: HypoCardState) {
    when (state) {
        is HypoCardState.Loading -> {
            if (state.sthp != null) binding.shortTermHypoCardView.visibility = View.VISIBLE
            else binding.shortTermHypoCardView.setGone()
        }
        is HypoCardState.HypoCardIdle -> binding.shortTermHypoCardView.setGone()
        is HypoCardState.ShowShortTermHypoCard -> {
            val unitString = getString(unitStringRes(state.unit))
            val message = getString(R.string.dashboard_shortTermHypo_card_message)
            val formattedMessage = String.format(
                message,
                state.availabilityInterval.first,
                state.availabilityInterval.second,
                state.hypoThreshold,
                unitString,
            )
            with(binding.shortTermHypoCardView) {
                setInfoIcon(R.drawable.ic_warning_shortterhypo)
                setInfoIconBackground(R.color.high_500)
                setCardTitle(getString(R.string.dashboard_shortTermHypo_card_title))
                setCardDescription(formattedMessage)
                setBannerVisibility(View.VISIBLE)
                setTimeVisibility(View.GONE)
                setCommonViewsVisibility(View.VISIBLE)
                setAction { showShortTermHypoCard(state) }
                visibility = View.VISIBLE
            }
        }
    }
}
