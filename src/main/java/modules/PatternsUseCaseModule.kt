package modules

import app.introduction.IntroductionScreensPdFirstSeenUseCase
import org.koin.dsl.module
import patternsource.PatternsSource

/** The patterns' use cases and stores that no module of the app binds. */
object PatternsUseCaseModule {

    @JvmField
    val module = module {
        factory { PatternsSource(get(), get()) }
        factory { IntroductionScreensPdFirstSeenUseCase(get()) }
    }
}
