package com.lanvotor.glucolytics

import app.dashboard.domain.NoteUseCaseHolder
import app.dashboard.domain.ReminderUseCaseHolder
import app.dashboard.domain.SyncUseCaseHolder
import app.dashboard.domain.UploadUseCaseHolder
import app.integration.api.StudyEnrollmentApi
import app.onboarding3.IntroductionViewModel
import app.pritanex.PritaNexViewModel
import gpstate.GpStateStore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The general-prediction explainer (J9): app.di4.CgmModuleInit's definitions of it (its module is not in the build
 * yet), with its own factories where it has them (PritaNexViewModel, the pages' IntroductionViewModel, which
 * app.di4.EmptyViewModelFactory builds under its other name GreetingViewModel, the flags' repository). The four
 * use-case holders and the flags' store have no factory in the first commit (CgmModuleInit names factories that no
 * file holds): each is made from its constructor.
 */
object InterimGeneralPredictionModule {

    @JvmField
    val module = module {
        viewModel { app.di4.TrendViewModelFactory.INSTANCE.invoke(this, it) as PritaNexViewModel }
        viewModel { app.di4.EmptyViewModelFactory.INSTANCE.invoke(this, it) as IntroductionViewModel }
        factory { SyncUseCaseHolder(get()) }
        factory { ReminderUseCaseHolder(get()) }
        factory { UploadUseCaseHolder(get()) }
        factory { NoteUseCaseHolder(get()) }
        factory { app.di4.SettingsFactory.INSTANCE.invoke(this, it) as StudyEnrollmentApi }
        factory { GpStateStore(get(named("gluco_prefs"))) }
    }
}
