package com.lanvotor.glucolytics.feature.dashboard.presentation

import app.dashboard.VelviVoNavigation
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel.DashboardNavigation
import com.roche.smartguide.predict.eu.R

/**
 * The sleep prediction notification's screens (VelviVoClickHandler's cases), in the included velvivo graph: a valid
 * prediction, its details; none at night, the screen that calculates it; none in the daytime, the
 * outside-timeframe screen (VelviVoNavigation).
 */
fun DashboardFragment.onVelviVoNavigation(navigation: DashboardNavigation) {
    when (navigation) {
        DashboardNavigation.VelviVoCaseOne -> navigationHelper.navigateTo(R.id.sleep_genius_details_fragment, this)
        DashboardNavigation.VelviVoCaseTwo -> navigationHelper.navigateTo(R.id.sleep_genius_not_calculated_fragment, this)
        DashboardNavigation.VelviVoCaseThree -> VelviVoNavigation(this).invoke()
        else -> Unit
    }
}
