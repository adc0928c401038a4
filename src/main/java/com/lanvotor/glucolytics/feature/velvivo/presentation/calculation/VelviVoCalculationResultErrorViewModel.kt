package com.lanvotor.glucolytics.feature.velvivo.presentation.calculation

/** The calculation-error screen's view model, under the name its fragment uses. */
typealias VelviVoCalculationResultErrorViewModel = VelviVoCalculationViewModel
