package modules

import app.support.SupportApplicationRepository
import consent.MealLocalSource
import org.koin.dsl.module
import urls.FlowUrlBuilder

/** The menu's use cases that no module of the first commit binds: the portal's addresses, the support application's source. */
object SettingsUseCaseModule {

    @JvmField
    val module = module {
        factory { FlowUrlBuilder(get()) }
        factory<MealLocalSource> { get<SupportApplicationRepository>() }
    }
}
