package modules

import org.koin.dsl.module
import urls.FlowUrlBuilder

/** The menu's use cases that no module of the first commit binds: the portal's addresses. */
object SettingsUseCaseModule {

    @JvmField
    val module = module {
        factory { FlowUrlBuilder(get()) }
    }
}
