package com.lanvotor.glucolytics

import app.network.api.InsightApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import transactions.EntryValueTransactionSource

/**
 * One day of a pattern, its logbook entries: the entries' repository (InsightApi, app.di6.ProgressPresenter) over the
 * clinical-data observations, and their local store, as app.di6.AppModule (not in the build) defines them; a pattern's
 * possible causes (app.di3's UseCaseFactory and AdviceViewModelFactory, which no first-commit module lists).
 */
object InterimPatternDayModule {

    @JvmField
    val module = module {
        factory(named("entry_value_converter")) { app.di6.ConfigFactory.INSTANCE.invoke(this, it) as app.realmconvert.RealmMapper<*> }
        single(named("entry_value_transactions")) { app.di6.EntryValueConverterSingle.INSTANCE.invoke(this, it) as app.storage2.RealmRepository<*, *> }
        factory<EntryValueTransactionSource> { app.di6.TransactionsHandler.INSTANCE.invoke(this, it) as EntryValueTransactionSource }
        factory<InsightApi> { app.di6.ProgressPresenter.INSTANCE.invoke(this, it) as InsightApi }
        // a pattern's possible causes by the patient's diabetes type (the past pattern's screen, the pattern's week)
        factory { app.di3.UseCaseFactory.INSTANCE.invoke(this, it) as usecase.ConfigUseCase }
        factory { app.di3.AdviceViewModelFactory.INSTANCE.invoke(this, it) as app.fhirfilter.FhirIdItemsProvider }
        // the day screen's view model (app.di3.PatternDayViewModelDefinition) and what it resolves, which no
        // first-commit definition builds
        viewModel { app.di3.PatternDayViewModelDefinition.INSTANCE.invoke(this, it) as patterns.daydetail.PatternDayViewModel }
        factory { logbook.PatternDayEntries(get()) }
        factory { app.graph.GraphDisplayContentBuilder() }
        factory { sthp.scope.SthpCoroutineScopeHolder(get()) }
        factory { patterns.daydetail.PatternDayHandlerHolderData(get(), get(), get()) }
    }
}
