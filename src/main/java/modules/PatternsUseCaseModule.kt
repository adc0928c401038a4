package modules

import app.introduction.IntroductionScreensPdFirstSeenUseCase
import app.storage4.PatternRepository
import app.storage4.PatternRepositoryImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module
import patternsource.PatternsSource

/** The patterns' use cases and stores that no module of the app binds. */
object PatternsUseCaseModule {

    @JvmField
    val module = module {
        factory { PatternsSource(get(), get()) }
        factory { IntroductionScreensPdFirstSeenUseCase(get()) }
        // the patterns' Realm store (app.di6 binds its transactions, "pattern_transactions", but no app.storage4 repository)
        factory<PatternRepository> { PatternRepositoryImpl(get(named("pattern_transactions"))) }
    }
}
