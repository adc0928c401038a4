package com.lanvotor.glucolytics.feature.dashboard.presentation

import app.ui.common.setVisible as visible
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.dashboard.presentation.pritanex.GeneralPredictionPagerViewModel
import kotlinx.coroutines.flow.FlowCollector

class GpIntroductionObserver(
    private val fragment: DashboardFragment
) : FlowCollector<GeneralPredictionPagerViewModel.Status> {

    override suspend fun emit(p1: GeneralPredictionPagerViewModel.Status) {

        with(fragment) {
            when (p1) {
                is GeneralPredictionPagerViewModel.Status.Failed -> {
                    binding.gpIntroductionCardView.apply {
                        setInfoIconBackground(R.drawable.circle_prediction_background)
                        setInfoIcon(R.drawable.ic_prediction)
                        setCardButtonAction { openConfidenceHome(this) }

                        visible()
                    }
                }
                is GeneralPredictionPagerViewModel.Status.Idle -> {
                    binding.gpIntroductionCardView.gone()
                }
                else -> Unit
            }
        }
    }
}
