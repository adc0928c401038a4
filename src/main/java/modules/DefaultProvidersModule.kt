package modules

import app.services.ServiceLocator
import org.koin.dsl.module

/** The default providers: the coroutine dispatchers. */
object DefaultProvidersModule {

    @JvmField
    val module = module {
        // single: one ServiceLocator is shared by every class that asks for dispatchers.
        single { ServiceLocator() }
    }
}
