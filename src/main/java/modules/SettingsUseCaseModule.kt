package modules

import app.support.SupportApplicationRepository
import consent.MealLocalSource
import org.koin.dsl.module

/** The menu's use cases that no module of the first commit binds: the support application's source (the portal's addresses are UserInfoModule's). */
object SettingsUseCaseModule {

    @JvmField
    val module = module {
        // MealLocalSource is bound to the already registered SupportApplicationRepository
        // instance. Resolution throws if none is registered.
        factory<MealLocalSource> { get<SupportApplicationRepository>() }
    }
}
