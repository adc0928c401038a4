package com.lanvotor.glucolytics.feature.dashboard.presentation

/** DashboardFragment's name for the lazy resolution of its ZentaRiaViewModel (ZentaRiaViewModelProvider). */
typealias ZentaRiaViewModelInitializer = ZentaRiaViewModelProvider
