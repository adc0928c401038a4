package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.dashboard.DashboardProviderHolder
import app.dashboard.DashboardUseCaseHolderData
import app.dashboard.sleep.VelviVoTimeHelper
import app.graph3.CgmViewModel
import app.patterns.presentation.PatternsViewModel
import config.BuildConfigProvider
import sthp.state.SthpViewStateHolder

/**
 * The dashboard's view model, as app.di4.DashboardPresenterFactory makes it. So far only what it is made from
 * (under the names its continuations in app/dashboard read): its methods, whose bodies are those continuations,
 * are still to come.
 */
class DashboardViewModel(
    @JvmField val useCases: DashboardUseCaseHolderData,
    @JvmField val providerHolder: DashboardProviderHolder,
    @JvmField val velviVoTimeHelper: VelviVoTimeHelper,
    @JvmField val sessionManager: BuildConfigProvider,
    @JvmField val analytics: AnalyticsTracker,
    @JvmField val cgmViewModel: CgmViewModel,
    @JvmField val patternsViewModel: PatternsViewModel,
    @JvmField val sthpViewStateHolder: SthpViewStateHolder,
) : ViewModel()
