package modules

import app.introduction.IntroductionScreensPdFirstSeenUseCase
import org.koin.dsl.module
import patternsource.PatternsSource

/** The patterns' use cases and stores that no module of the app binds. */
object PatternsUseCaseModule {

    /**
     * All entries here are factories, so each request builds a new instance with arguments
     * resolved by type.
     */
    @JvmField
    val module = module {
        factory { PatternsSource(get(), get()) }
        factory { IntroductionScreensPdFirstSeenUseCase(get()) }

        // the note upload's and the focused-pattern update's use cases
        factory { app.patterns.request.PatternsTokenHolder(get()) }
        factory { app.patterns.request.PatternsAuthHolder(get()) }
        // the pattern details' use-case holder and its use cases
        factory { zenlavex.PatternIntervalUseCaseHolder(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { app.patterns.request.PatternsCacheHolder(get()) }
        factory { sync.PatternSaveUseCase(get()) }
        factory { si.GetCgmValuesForDatesUseCase(get()) }
        factory { ui.OlderCgmValuesUseCase(get()) }
        // This one takes no arguments, so it depends on nothing registered elsewhere.
        factory { si.GetCgmTimestampLimitsForDateUseCase() }
        // the pattern graph's content builder
        factory { app.graph.GraphDisplayContentBuilder() }
        // one day of a pattern: its entries, its handlers, the current time of its logbook
        factory { logbook.PatternDayEntries(get(), get(), get()) }
        factory { sthp.scope.SthpCoroutineScopeHolder(get()) }
        factory { patterns.daydetail.PatternDayHandlerHolderData(get(), get(), get()) }
        // Each request gets a new GetCurrentTimeUseCase, and so does each use case built with one.
        factory { usecases.GetCurrentTimeUseCase() }
    }
}
