package com.lanvotor.glucolytics

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The dashboard graph (J7): GraphViewModel and its use cases, as app.di4's CgmModuleInit registers
 * them (entries 96, 120, 134): each goes when its module is started.
 */
object InterimGraphModule {

    @JvmField
    val module = module {
        viewModel { app.di4.DashboardViewModelFactory2.INSTANCE.invoke(this, it) as com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel }
        factory { app.di4.ReminderSchedulerFactory.INSTANCE.invoke(this, it) as app.dashboard.domain.PredictionEventLogger }
        factory { app.di4.ReminderRepositoryFactory.INSTANCE.invoke(this, it) as app.dashboard.domain.ShortTermHypoLoader }
    }
}
