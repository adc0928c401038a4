package com.lanvotor.glucolytics.feature.dashboard.presentation.pritanex

/** The dashboard's name for the general prediction's introduction view model. */
typealias GeneralPredictionPagerViewModel = app.pritanex.PritaNexViewModel
