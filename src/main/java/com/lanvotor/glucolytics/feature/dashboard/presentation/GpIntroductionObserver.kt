/*
 * Collects PritaNexUiState values and shows or hides the dashboard introduction card to match. A
 * Failed state gives the card the prediction icon and background, wires its button and makes it
 * visible, while Idle removes the card from the layout. Every other state leaves the card as it
 * was.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import app.ui.common.setVisible as visible
import app.ui.common.setGone as gone
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.dashboard.presentation.pritanex.GeneralPredictionPagerViewModel
import kotlinx.coroutines.flow.FlowCollector

class GpIntroductionObserver(
    private val fragment: DashboardFragment
) : FlowCollector<app.pritanex.PritaNexViewModel.PritaNexUiState> {

    override suspend fun emit(p1: app.pritanex.PritaNexViewModel.PritaNexUiState) {

        with(fragment) {
            when (p1) {
                is app.pritanex.PritaNexViewModel.PritaNexUiState.Failed -> {
                    binding.gpIntroductionCardView.apply {
                        setInfoIconBackground(R.drawable.circle_prediction_background)
                        setInfoIcon(R.drawable.ic_prediction)
                        // The lambda builds a new PredictionCardNavigation each time the button
                        // action fires and runs it at once.
                        setCardButtonAction { app.dashboard.PredictionCardNavigation(fragment, this).invoke() }

                        visible()
                    }
                }
                is app.pritanex.PritaNexViewModel.PritaNexUiState.Idle -> {
                    binding.gpIntroductionCardView.gone()
                }
                else -> Unit
            }
        }
    }
}
