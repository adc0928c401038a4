/*
 * Builds the app's Koin dependency graph. invoke receives a Koin Module and, for each binding,
 * combines a scope qualifier, the bound class as a KClass key, an optional string name, a provider
 * object and a kind into a BeanDefinition. Factory-kind bindings are indexed without caching.
 * Singletons are wrapped in SingleInstanceFactory, indexed and, when the module was declared
 * createdAtStart, queued so Koin builds them as it starts. No provider runs while this method
 * executes, so registration order matters only where two entries share a key, and several mapper
 * and repository classes are bound more than once and kept apart only by their names.
 */
package app.di6;

import com.lanvotor.glucolytics.core.shared.lifecycle.AppLifecycleObserver;
import com.lanvotor.glucolytics.core.shared.presentation.offline.OfflineStateViewModel;

import androidx.activity.ModuleDsl;
import androidx.activity.ModuleDsl2;
import app.network.api.BatchApi;
import app.network.api.DeviceApi;
import app.network.api.EventApi;
import app.network.api.InsightApi;
import app.network.api.LocalDataSource;
import app.network.api.MealApi;
import app.network.api.ProfileApi;
import app.network.api.ReadingListApi;
import app.network.api.SessionApi;
import app.network.api.SyncMarker;
import app.network.api.TrendApi;
import chart.settings.ChartConfigProvider;
import chart.settings.ChartSettingsHolder;
import app.cleanup.CleanUpDataSourceHolderData;
import app.cleanup.CleanUpUseCase;
import app.clinical2.FeatureGate;
import app.clinical2.ServiceHolder;
import config.AccountIdUseCase;
import config.ConfigReader;
import config.ConfigSource;
import gd.GetBgUnitUseCase;
import usecases.PaintHolder;
import config.PreferenceSource;
import usecases.RemoteUserProfileSaver;
import app.consent.prefs.ConsentStore;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import transactions.EntryValueTransactionSource;
import files.ContentUriReader;
import app.functions.UnaryFunction;
import app.glucose.AuthClientHolder;
import app.glucose.GlucoseStatusProvider;
import app.glucose.LatestGlucoseValueFetcher;
import app.glucose.ObservationAvailabilityChecker;
import app.glucose.ObservationRepositoryHolder;
import app.glucose.ObservationRepositoryHolder2;
import app.glucose.PatientRepositoryHolder;
import app.glucose.ValueRepositoryHolder;
import app.graph3.CgmViewModel;
import app.data.holders.EntryUseCaseHolderData;
import app.data.holders.GraphValuesAuthUseCaseHolderData;
import app.data.holders.GraphValuesUseCaseHolderData;
import app.data.holders.SyncTimerTask;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import app.logout.PassiveLogoutUseCase;
import org.koin.core.module.Module;
import naming.QualifierFactory;
import app.notifications2.ScopedUseCaseHolder;
import app.patterns.request.ApiServiceHolder;
import app.patterns.request.GetPatternsUseCase;
import app.patterns.request.PatternsClientHolder;
import app.patterns.request.PatternsFetchHolder;
import app.patterns.request.PatternsLogHolder;
import app.patterns.request.PatternsMetaHolder;
import app.patterns.request.PatternsRequestTimestamp;
import app.patterns.request.PatternsStoreHolder;
import app.patterns.request.PatternsSyncHolder;
import app.patterns.store.PatternRepository;
import app.patterns.presentation.PatternsUseCaseHolder;
import app.patterns.presentation.PatternsViewModel;
import predictions.PredictionStore;
import feature.prediction.request.PredictionSourceHolder;
import feature.prediction.request.PredictionStatusDeleter;
import app.presentation2.ProfileHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import app.realmconvert.RealmMapper;
import app.storage2.RealmRepository;
import app.holder.RequestHolder;
import app.holder.ResponseHolder;
import app.resources.ResourceStrings;
import runtime.Lambda;
import runtime.Reflection;
import runtime.ReflectionFactory;
import scope.Qualifiers;
import resource.Resource;
import setup.SetupStateCalculator;
import setup.SetupStateRepository;
import setup.SetupStateCoordinator;
import app.share.ShareHandler;
import app.sleep.holder.SleepDataHolder;
import app.sleep.prediction.VelviVoPredictionHandler;
import app.sleep.prediction.SleepPredictionProvidersHolder;
import app.sleep.prediction.SleepPredictionUseCasesHolder;
import sthp.state.SthpUseCaseHolderData;
import sthp.state.SthpViewStateHolder;
import kotlin.Unit;
import app.storage.GlucoseReadingRepository;
import app.storage.LastRequestTimestampStore;
import sync.PatternsSyncUseCaseHolder;
import sync.SyncRunner;
import app.sync4.DateRangeSplitter;
import app.sync4.RecentSyncChecker;
import app.sync.SyncStartTimeResolver;
import app.sync3.SyncViewModel;
import timer.TimerHandler;
import app.timezone.TimeZoneMonitorUseCaseData;
import app.zentaria.ZentaRiaViewModel;
import app.userinfo.UserInfoErrorViewModel;
import app.userinfo.retry.SaveUserInfoRetryCountHolder;
import app.userinfo.retry.UserInfoErrorUseCasesData;
import app.userinfo.retry.UserInfoRetryCountHolder;
import app.viewmodel.SavedStateViewModel;
import app.viewmodel.StateViewModel;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Function object that Koin calls with the module being built. The arity it passes to Lambda
 * matches the single Module argument that invoke accepts.
 */
public final class AppModule extends Lambda implements UnaryFunction {

    /**
     * Shared instance with arity 1, matching invoke's one parameter. The class declares no fields,
     * so every call starts from the same state no matter how often this object is reused.
     */
    public static final AppModule INSTANCE = new AppModule(1);

    /**
     * The arity is forwarded unchanged to Lambda. Any value other than 1 would not match the one
     * argument invoke reads.
     */
    public AppModule(int arity) {
        super(arity);
    }

    /**
     * Fills the given module with every binding below and returns Unit. Running it twice on the
     * same Module would try to index each key a second time, which Koin reports as an override
     * conflict unless overriding is allowed.
     */
    @Override
    public final Object invoke(Object module) {
        // Throws ClassCastException if anything other than a Koin Module is passed. Every later
        // registration goes through this receiver.
        Module $this$module = (Module) module;

        // 1. Single<AppLifecycleObserver>
        LifecycleObserverProvider lifecycleObserverProvider = LifecycleObserverProvider.INSTANCE;
        // Koin reads the first BeanDefinition argument as the scope qualifier. The entries up to
        // and including the cgm_values_transactions singleton use this value, and later entries
        // fetch their scope qualifier separately.
        Qualifier rootQualifier = Qualifiers.root;
        // Kind recorded on every singleton definition below. The instance factory that wraps each
        // definition is what decides whether one object is cached and reused.
        Kind singletonKind = Kind.Singleton;
        // Turns each bound Java class into the KClass that Koin uses as the primary-type part of a
        // binding key.
        ReflectionFactory reflectionFactory = Reflection.factory;

        // single returns the SingleInstanceFactory it built, so the eager check below can refer to
        // it. The empty secondary-type list means only a request for AppLifecycleObserver itself
        // matches, not a request for one of its supertypes.
        SingleInstanceFactory lifecycleObserverFactory = ModuleDsl.single(
                new BeanDefinition(rootQualifier, reflectionFactory.kotlinClass(AppLifecycleObserver.class), null, lifecycleObserverProvider, singletonKind, kotlin.collections.CollectionsKt.emptyList()), $this$module
        );

        // Reads the createdAtStart flag the module was declared with. When the flag is false, the
        // observer is first built on its first get.
        if ($this$module.get_createdAtStart()) {
            // Adding the factory to the module's eager set makes Koin create the observer while it
            // starts, before any component asks for it. Any work done in the observer's
            // constructor therefore runs at launch.
            $this$module.getEagerInstances().add(lifecycleObserverFactory);
        }

        // 2. Factory<ContentUriReader>
        ContextServices contextServices = ContextServices.INSTANCE;
        // Kind shared by every factory-declared binding below, used in place of singletonKind.
        Kind factoryKind = Kind.Factory;
        // ContentUriReader is declared through the factory helper with no name. Unlike the
        // singleton above, no eager step follows.
        ModuleDsl.factory(new BeanDefinition(rootQualifier, reflectionFactory.kotlinClass(ContentUriReader.class), null, contextServices, factoryKind, kotlin.collections.CollectionsKt.emptyList()), $this$module);

        // 3. Factory<ProfileHolder>
        SingleDependencyFactoryO singleDependencyFactoryO = SingleDependencyFactoryO.instance;
        // The null third argument leaves ProfileHolder unnamed, so its key is the class and scope
        // alone. A second unnamed ProfileHolder binding in the same scope would collide with this
        // one.
        ModuleDsl.factory(new BeanDefinition(rootQualifier, reflectionFactory.kotlinClass(ProfileHolder.class), null, singleDependencyFactoryO, factoryKind, kotlin.collections.CollectionsKt.emptyList()), $this$module);

        // 4. Factory<SyncMarker>
        BrowserPresenterFactory browserPresenterFactory = BrowserPresenterFactory.INSTANCE;
        // Callers must request SyncMarker exactly, because no secondary types are declared for it.
        ModuleDsl.factory(new BeanDefinition(rootQualifier, reflectionFactory.kotlinClass(SyncMarker.class), null, browserPresenterFactory, factoryKind, kotlin.collections.CollectionsKt.emptyList()), $this$module);

        // 5. Factory<DeviceApi>
        ThreeDependencyFactoryC threeDependencyFactoryC = ThreeDependencyFactoryC.instance;
        // DeviceApi gets the same unnamed, root-scoped, factory-kind key pattern as its
        // neighbours.
        ModuleDsl.factory(new BeanDefinition(rootQualifier, reflectionFactory.kotlinClass(DeviceApi.class), null, threeDependencyFactoryC, factoryKind, kotlin.collections.CollectionsKt.emptyList()), $this$module);

        // 6. Factory<GetBgUnitUseCase>
        AlertMapperProvider alertMapperProvider = AlertMapperProvider.INSTANCE;
        // GetBgUnitUseCase is keyed in the scope named by rootQualifier. A lookup has to reach
        // that scope to find it.
        ModuleDsl.factory(new BeanDefinition(rootQualifier, reflectionFactory.kotlinClass(GetBgUnitUseCase.class), null, alertMapperProvider, factoryKind, kotlin.collections.CollectionsKt.emptyList()), $this$module);

        // 7. Factory<ConfigWriter>
        /* left out: its class (app.datasource.ThresholdSource, bound as config.ConfigWriter) is in no file and no caller resolves it.
        SingleDependencyFactory singleDependencyFactory = SingleDependencyFactory.instance;
        ModuleDsl.factory(new BeanDefinition(rootQualifier, reflectionFactory.kotlinClass(ConfigWriter.class), null, singleDependencyFactory, factoryKind, kotlin.collections.CollectionsKt.emptyList()), $this$module);
        */

        // 8. Factory<ChartConfigProvider>
        ReadingsMapperProvider readingsMapperProvider = ReadingsMapperProvider.INSTANCE;
        // ChartConfigProvider and ChartSettingsHolder, registered next, are separate keys backed
        // by different provider objects.
        ModuleDsl.factory(new BeanDefinition(rootQualifier, reflectionFactory.kotlinClass(ChartConfigProvider.class), null, readingsMapperProvider, factoryKind, kotlin.collections.CollectionsKt.emptyList()), $this$module);

        // 9. Factory<ChartSettingsHolder>
        ImportTaskRunner importTaskRunner = ImportTaskRunner.INSTANCE;
        // The provider object's INSTANCE is passed as the definition body. Koin calls that object
        // only when ChartSettingsHolder is resolved, not here.
        ModuleDsl.factory(new BeanDefinition(rootQualifier, reflectionFactory.kotlinClass(ChartSettingsHolder.class), null, importTaskRunner, factoryKind, kotlin.collections.CollectionsKt.emptyList()), $this$module);

        // 10. Factory<ResourceHelper>
        /* left out: app.util.ResourceHelper is R8's merge of library classes (left out, see README); no caller resolves it.
        SingleDependencyFactoryB singleDependencyFactoryB = SingleDependencyFactoryB.instance;
        ModuleDsl.factory(new BeanDefinition(rootQualifier, reflectionFactory.kotlinClass(ResourceHelper.class), null, singleDependencyFactoryB, factoryKind, kotlin.collections.CollectionsKt.emptyList()), $this$module);
        */

        // 11. Factory<PatternsFetchHolder>
        SingleDependencyFactoryG singleDependencyFactoryG = SingleDependencyFactoryG.instance;
        // PatternsFetchHolder is a factory registration with no name and an empty secondary-type
        // list.
        ModuleDsl.factory(new BeanDefinition(rootQualifier, reflectionFactory.kotlinClass(PatternsFetchHolder.class), null, singleDependencyFactoryG, factoryKind, kotlin.collections.CollectionsKt.emptyList()), $this$module);

        // 12. Factory<PatternsClientHolder>
        SingleDependencyFactoryI singleDependencyFactoryI = SingleDependencyFactoryI.instance;
        // This entry builds its FactoryInstanceFactory in place instead of going through the
        // factory helper. In Koin that wrapper creates a new PatternsClientHolder on every get and
        // keeps none.
        FactoryInstanceFactory wrapper = new FactoryInstanceFactory(
                new BeanDefinition(rootQualifier, reflectionFactory.kotlinClass(PatternsClientHolder.class), null, singleDependencyFactoryI, factoryKind, kotlin.collections.CollectionsKt.emptyList())
        );
        // indexPrimaryType stores the wrapper under the key made from the primary type, the name
        // and the scope. Without this call the definition exists, but no lookup can reach it.
        $this$module.indexPrimaryType(wrapper);

        // 13. Factory<RealmMapper> (named "cgm_value_converter")
        Qualifier cgmValueConverterQualifier = new StringQualifier("cgm_value_converter");
        // Provider for the RealmMapper named cgm_value_converter.
        ConstantFactory constantFactory = ConstantFactory.instance;
        // RealmMapper is bound five times in this module: cgm_value_converter,
        // prediction_converter, sleep_prediction_converter, entry_value_converter and
        // pattern_converter. The bindings differ only by name, so an unnamed get of RealmMapper
        // matches none of them, and the name must match exactly.
        FactoryInstanceFactory cgmValueConverterDef = new FactoryInstanceFactory(
                new BeanDefinition(rootQualifier, reflectionFactory.kotlinClass(RealmMapper.class), cgmValueConverterQualifier, constantFactory, factoryKind, kotlin.collections.CollectionsKt.emptyList())
        );
        // Indexed under RealmMapper plus this name, so it does not clash with the other four
        // RealmMapper keys.
        $this$module.indexPrimaryType(cgmValueConverterDef);

        // 14. Single<RealmRepository> (named "cgm_values_transactions")
        Qualifier cgmValuesTransactionsQualifier = new StringQualifier("cgm_values_transactions");
        // Provider for the repository named cgm_values_transactions.
        CgmValueConverterSingle cgmValueConverterSingle = CgmValueConverterSingle.instance;
        // RealmRepository is bound seven times, each as a singleton under its own name. Each name
        // yields one cached instance shared by every caller that asks for that name.
        BeanDefinition cgmValuesTransactionsDef = new BeanDefinition(
                rootQualifier, Reflection.kotlinClass(RealmRepository.class), cgmValuesTransactionsQualifier, cgmValueConverterSingle, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        // SingleInstanceFactory creates the repository on the first request and returns that same
        // object on every later one.
        SingleInstanceFactory cgmValuesTransactionsSingle = new SingleInstanceFactory(cgmValuesTransactionsDef);
        // Registers the caching wrapper under RealmRepository plus the cgm_values_transactions
        // name.
        $this$module.indexPrimaryType(cgmValuesTransactionsSingle);
        if ($this$module.get_createdAtStart()) {
            // prepareForCreationAtStart queues the repository for building at Koin start. If the
            // module is not createdAtStart, the repository stays lazy until its first get.
            $this$module.prepareForCreationAtStart(cgmValuesTransactionsSingle);
        }

        // 15. Factory<GlucoseReadingRepository>
        CgmValuesTransactionsFactory cgmValuesTransactionsFactory = CgmValuesTransactionsFactory.instance;
        // From here on, each entry fetches its scope qualifier through Qualifiers.Companion.get()
        // and passes it as the first BeanDefinition argument, instead of using rootQualifier.
        Qualifier defaultQualifier = Qualifiers.Companion.get();
        // GlucoseReadingRepository has no name, so a plain get by this class finds it.
        FactoryInstanceFactory glucoseRepoDef = new FactoryInstanceFactory(
                new BeanDefinition(defaultQualifier, Reflection.kotlinClass(GlucoseReadingRepository.class), null, cgmValuesTransactionsFactory, factoryKind, kotlin.collections.CollectionsKt.emptyList())
        );
        // Indexed with a FactoryInstanceFactory, so each resolution gets its own
        // GlucoseReadingRepository object.
        $this$module.indexPrimaryType(glucoseRepoDef);

        // 16. Factory<RealmMapper> (named "prediction_converter")
        Qualifier predictionConverterQualifier = QualifierFactory.named("prediction_converter");
        SimpleStoreProvider simpleStoreProvider = SimpleStoreProvider.INSTANCE;
        Qualifier defaultQualifier2 = Qualifiers.Companion.get();
        // Second RealmMapper binding. Its key differs from cgm_value_converter only in the
        // prediction_converter name.
        FactoryInstanceFactory predictionConverterDef = new FactoryInstanceFactory(
                new BeanDefinition(defaultQualifier2, Reflection.kotlinClass(RealmMapper.class), predictionConverterQualifier, simpleStoreProvider, factoryKind, kotlin.collections.CollectionsKt.emptyList())
        );
        // A new mapper object is made on each resolution. Nothing is shared between callers.
        $this$module.indexPrimaryType(predictionConverterDef);

        // 17. Single<RealmRepository> (named "prediction_transactions")
        Qualifier predictionTransactionsQualifier = QualifierFactory.named("prediction_transactions");
        PredictionConverterProvider predictionConverterProvider = PredictionConverterProvider.INSTANCE;
        Qualifier defaultQualifier3 = Qualifiers.Companion.get();
        // Singleton repository named prediction_transactions. Every caller asking for this name
        // receives the same object.
        BeanDefinition predictionTransactionsDef = new BeanDefinition(
                defaultQualifier3, Reflection.kotlinClass(RealmRepository.class), predictionTransactionsQualifier, predictionConverterProvider, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory predictionTransactionsSingle = new SingleInstanceFactory(predictionTransactionsDef);
        // If this name were reused for another RealmRepository in the same scope, this mapping
        // would collide with it.
        $this$module.indexPrimaryType(predictionTransactionsSingle);
        if ($this$module.get_createdAtStart()) {
            // Built at startup only under createdAtStart, like the other named repositories.
            $this$module.prepareForCreationAtStart(predictionTransactionsSingle);
        }

        // 18. Factory<PredictionStore>
        TransactionWorkerProvider transactionWorkerProvider = TransactionWorkerProvider.INSTANCE;
        Qualifier defaultQualifier4 = Qualifiers.Companion.get();
        // PredictionStore is unnamed and declared as a factory through TransactionWorkerProvider.
        BeanDefinition predictionStoreDef = new BeanDefinition(
                defaultQualifier4, Reflection.kotlinClass(PredictionStore.class), null, transactionWorkerProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        FactoryInstanceFactory predictionStoreFactory = new FactoryInstanceFactory(predictionStoreDef);
        // Each get of PredictionStore creates a fresh instance.
        $this$module.indexPrimaryType(predictionStoreFactory);

        // 19. Factory<RealmMapper> (named "sleep_prediction_converter")
        Qualifier sleepPredictionConverterQualifier = QualifierFactory.named("sleep_prediction_converter");
        DefaultCounterProvider defaultCounterProvider = DefaultCounterProvider.INSTANCE;
        Qualifier defaultQualifier5 = Qualifiers.Companion.get();
        // Third RealmMapper binding, named sleep_prediction_converter.
        FactoryInstanceFactory sleepPredictionConverterDef = new FactoryInstanceFactory(
                new BeanDefinition(defaultQualifier5, Reflection.kotlinClass(RealmMapper.class), sleepPredictionConverterQualifier, defaultCounterProvider, factoryKind, kotlin.collections.CollectionsKt.emptyList())
        );
        // Indexed separately from the other mapper names, so both sleep and non-sleep lookups
        // resolve on their own.
        $this$module.indexPrimaryType(sleepPredictionConverterDef);

        // 20. Single<RealmRepository> (named "sleep_prediction_transactions")
        Qualifier sleepPredictionTransactionsQualifier = QualifierFactory.named("sleep_prediction_transactions");
        SleepPredictionConverterProvider sleepPredictionConverterProvider = SleepPredictionConverterProvider.INSTANCE;
        Qualifier defaultQualifier6 = Qualifiers.Companion.get();
        // Singleton named sleep_prediction_transactions. It is distinct from
        // prediction_transactions even though both bind RealmRepository.
        BeanDefinition sleepPredictionTransactionsDef = new BeanDefinition(
                defaultQualifier6, Reflection.kotlinClass(RealmRepository.class), sleepPredictionTransactionsQualifier, sleepPredictionConverterProvider, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory sleepPredictionTransactionsSingle = new SingleInstanceFactory(sleepPredictionTransactionsDef);
        // Registers the cached wrapper under RealmRepository plus this name.
        $this$module.indexPrimaryType(sleepPredictionTransactionsSingle);
        if ($this$module.get_createdAtStart()) {
            // Eagerly queued only when the module is createdAtStart.
            $this$module.prepareForCreationAtStart(sleepPredictionTransactionsSingle);
        }

        // 21. Factory<PatternRepository>
        SleepTransactionWorkerProvider sleepTransactionWorkerProvider = SleepTransactionWorkerProvider.INSTANCE;
        Qualifier defaultQualifier7 = Qualifiers.Companion.get();
        // The bound class here is the PatternRepository imported from app.patterns.store. The
        // storage4 class bound later under the same simple name is a separate key.
        BeanDefinition patternRepositoryFactory = new BeanDefinition(
                defaultQualifier7, Reflection.kotlinClass(PatternRepository.class), null, sleepTransactionWorkerProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Handed to ModuleDsl2.register as a bare definition. No eager step follows, because the
        // definition is declared with Kind.Factory.
        ModuleDsl2.register(patternRepositoryFactory, $this$module);

        // 22. Factory<LastRequestTimestampStore>
        PreferencesStoreProvider preferencesStoreProvider = PreferencesStoreProvider.INSTANCE;
        Qualifier defaultQualifier8 = Qualifiers.Companion.get();
        // LastRequestTimestampStore is unnamed, so a plain get by this class reaches
        // PreferencesStoreProvider.
        BeanDefinition lastRequestTimestampFactory = new BeanDefinition(
                defaultQualifier8, Reflection.kotlinClass(LastRequestTimestampStore.class), null, preferencesStoreProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the same helper as PatternRepository, with the same kind and an empty
        // secondary-type list.
        ModuleDsl2.register(lastRequestTimestampFactory, $this$module);

        // 23. Factory<EntryRepository>
        /* left out: its factory builds app.storage.AppHelpers, R8's merge of library internals (left out); no caller resolves it.
        GlucosePrefsFactory glucosePrefsFactory = GlucosePrefsFactory.INSTANCE;
        Qualifier defaultQualifier9 = Qualifiers.Companion.get();
        BeanDefinition entryRepositoryFactory = new BeanDefinition(
                defaultQualifier9, Reflection.kotlinClass(EntryRepository.class), null, glucosePrefsFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        ModuleDsl2.register(entryRepositoryFactory, $this$module);
        */

        // 24. Factory<ConsentStore>
        SecureGlucosePrefsFactory secureGlucosePrefsFactory = SecureGlucosePrefsFactory.INSTANCE;
        Qualifier defaultQualifier10 = Qualifiers.Companion.get();
        // ConsentStore is wrapped directly in FactoryInstanceFactory, so each resolution builds a
        // new one from SecureGlucosePrefsFactory.
        FactoryInstanceFactory consentStoreFactory = new FactoryInstanceFactory(
                new BeanDefinition(defaultQualifier10, Reflection.kotlinClass(ConsentStore.class), null, secureGlucosePrefsFactory, factoryKind, kotlin.collections.CollectionsKt.emptyList())
        );
        // Indexed under ConsentStore with no name.
        $this$module.indexPrimaryType(consentStoreFactory);

        // 25. Factory<RealmMapper> (named "entry_value_converter")
        Qualifier entryValueConverterQualifier = QualifierFactory.named("entry_value_converter");
        ConfigFactory configFactory = ConfigFactory.INSTANCE;
        Qualifier defaultQualifier11 = Qualifiers.Companion.get();
        // Fourth RealmMapper binding, named entry_value_converter.
        FactoryInstanceFactory entryValueConverterDef = new FactoryInstanceFactory(
                new BeanDefinition(defaultQualifier11, Reflection.kotlinClass(RealmMapper.class), entryValueConverterQualifier, configFactory, factoryKind, kotlin.collections.CollectionsKt.emptyList())
        );
        // Each request for this name gets its own mapper object.
        $this$module.indexPrimaryType(entryValueConverterDef);

        // 26. Single<RealmRepository> (named "entry_value_transactions")
        Qualifier entryValueTransactionsQualifier = QualifierFactory.named("entry_value_transactions");
        EntryValueConverterSingle entryValueConverterSingle = EntryValueConverterSingle.INSTANCE;
        Qualifier defaultQualifier12 = Qualifiers.Companion.get();
        // Singleton named entry_value_transactions, shared by every caller that asks for this
        // name.
        BeanDefinition entryValueTransactionsDef = new BeanDefinition(
                defaultQualifier12, Reflection.kotlinClass(RealmRepository.class), entryValueTransactionsQualifier, entryValueConverterSingle, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory entryValueTransactionsSingle = new SingleInstanceFactory(entryValueTransactionsDef);
        // Indexed alongside the other named RealmRepository singletons. It is kept apart from them
        // only by its name string.
        $this$module.indexPrimaryType(entryValueTransactionsSingle);
        if ($this$module.get_createdAtStart()) {
            // Built at Koin start only when the module is createdAtStart.
            $this$module.prepareForCreationAtStart(entryValueTransactionsSingle);
        }

        // 27. Factory<FeatureFlags>
        TransactionsHandler transactionsHandler = TransactionsHandler.INSTANCE;
        Qualifier defaultQualifier13 = Qualifiers.Companion.get();
        // The key is EntryValueTransactionSource, the class passed to kotlinClass, so lookups must
        // request EntryValueTransactionSource regardless of the label above.
        BeanDefinition featureFlagsFactory = new BeanDefinition(
                defaultQualifier13, Reflection.kotlinClass(EntryValueTransactionSource.class), null, transactionsHandler, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Unnamed factory-kind registration backed by TransactionsHandler.
        ModuleDsl2.register(featureFlagsFactory, $this$module);

        // 28. Factory<TrendApi>
        ReaderPresenter readerPresenter = ReaderPresenter.INSTANCE;
        Qualifier defaultQualifier14 = Qualifiers.Companion.get();
        // TrendApi is unnamed and gets no secondary types.
        BeanDefinition trendApiFactory = new BeanDefinition(
                defaultQualifier14, Reflection.kotlinClass(TrendApi.class), null, readerPresenter, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper. Requests for TrendApi reach ReaderPresenter.
        ModuleDsl2.register(trendApiFactory, $this$module);

        // 29. Factory<InsightApi>
        ProgressPresenter progressPresenter = ProgressPresenter.INSTANCE;
        Qualifier defaultQualifier15 = Qualifiers.Companion.get();
        // InsightApi is wrapped in FactoryInstanceFactory here, so each get creates a new
        // instance.
        FactoryInstanceFactory insightApiDef = new FactoryInstanceFactory(
                new BeanDefinition(defaultQualifier15, Reflection.kotlinClass(InsightApi.class), null, progressPresenter, factoryKind, kotlin.collections.CollectionsKt.emptyList())
        );
        // Indexed under InsightApi with no name.
        $this$module.indexPrimaryType(insightApiDef);

        // 30. Factory<RealmMapper> (named "pattern_converter")
        Qualifier patternConverterQualifier = QualifierFactory.named("pattern_converter");
        ColorScheme colorScheme = ColorScheme.INSTANCE;
        Qualifier defaultQualifier16 = Qualifiers.Companion.get();
        // Fifth RealmMapper binding, named pattern_converter.
        FactoryInstanceFactory patternConverterDef = new FactoryInstanceFactory(
                new BeanDefinition(defaultQualifier16, Reflection.kotlinClass(RealmMapper.class), patternConverterQualifier, colorScheme, factoryKind, kotlin.collections.CollectionsKt.emptyList())
        );
        // Each request for pattern_converter builds a new mapper.
        $this$module.indexPrimaryType(patternConverterDef);

        // 31. Single<RealmRepository> (named "pattern_transactions")
        Qualifier patternTransactionsQualifier = QualifierFactory.named("pattern_transactions");
        PatternConverterSingle patternConverterSingle = PatternConverterSingle.INSTANCE;
        Qualifier defaultQualifier17 = Qualifiers.Companion.get();
        // The first of three pattern repositories, each a RealmRepository singleton with its own
        // name: pattern_transactions here, then pattern_event_transactions and
        // pattern_date_event_transactions.
        BeanDefinition patternTransactionsDef = new BeanDefinition(
                defaultQualifier17, Reflection.kotlinClass(RealmRepository.class), patternTransactionsQualifier, patternConverterSingle, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory patternTransactionsSingle = new SingleInstanceFactory(patternTransactionsDef);
        // Indexed under RealmRepository plus pattern_transactions.
        $this$module.indexPrimaryType(patternTransactionsSingle);
        if ($this$module.get_createdAtStart()) {
            // Queued for startup creation under createdAtStart.
            $this$module.prepareForCreationAtStart(patternTransactionsSingle);
        }

        // 32. Single<RealmRepository> (named "pattern_event_transactions")
        Qualifier patternEventTransactionsQualifier = QualifierFactory.named("pattern_event_transactions");
        PatternConverterSingle2 patternConverterSingle2 = PatternConverterSingle2.instance;
        Qualifier defaultQualifier18 = Qualifiers.Companion.get();
        // Singleton named pattern_event_transactions, backed by PatternConverterSingle2.
        BeanDefinition patternEventTransactionsDef = new BeanDefinition(
                defaultQualifier18, Reflection.kotlinClass(RealmRepository.class), patternEventTransactionsQualifier, patternConverterSingle2, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory patternEventTransactionsSingle = new SingleInstanceFactory(patternEventTransactionsDef);
        // This key differs from pattern_transactions only in the name.
        $this$module.indexPrimaryType(patternEventTransactionsSingle);
        if ($this$module.get_createdAtStart()) {
            // Eager only when the module is createdAtStart.
            $this$module.prepareForCreationAtStart(patternEventTransactionsSingle);
        }

        // 33. Single<RealmRepository> (named "pattern_date_event_transactions")
        Qualifier patternDateEventTransactionsQualifier = QualifierFactory.named("pattern_date_event_transactions");
        PatternConverterSingleCopy patternConverterSingleCopy = PatternConverterSingleCopy.instance;
        Qualifier defaultQualifier19 = Qualifiers.Companion.get();
        // Singleton named pattern_date_event_transactions, the third pattern repository name.
        BeanDefinition patternDateEventTransactionsDef = new BeanDefinition(
                defaultQualifier19, Reflection.kotlinClass(RealmRepository.class), patternDateEventTransactionsQualifier, patternConverterSingleCopy, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory patternDateEventTransactionsSingle = new SingleInstanceFactory(patternDateEventTransactionsDef);
        // Indexed as the last of the seven named RealmRepository keys.
        $this$module.indexPrimaryType(patternDateEventTransactionsSingle);
        if ($this$module.get_createdAtStart()) {
            // Queued for creation at start under the same condition as the others.
            $this$module.prepareForCreationAtStart(patternDateEventTransactionsSingle);
        }

        // 34. Factory<PatternDataRepository>
        PatternTransactionsFactory patternTransactionsFactory = PatternTransactionsFactory.instance;
        Qualifier defaultQualifier20 = Qualifiers.Companion.get();
        // The fully qualified class is needed because PatternRepository is already imported from
        // app.patterns.store. This binds the app.storage4 class, and its key is distinct from the
        // factory registered earlier.
        BeanDefinition storage4PatternRepoFactory = new BeanDefinition(
                defaultQualifier20, Reflection.kotlinClass(app.storage4.PatternRepository.class), null, patternTransactionsFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Unnamed factory-kind registration backed by PatternTransactionsFactory.
        ModuleDsl2.register(storage4PatternRepoFactory, $this$module);

        // 35. Factory<LocalDataSource>
        ThreeDependencyFactory threeDependencyFactory = ThreeDependencyFactory.instance;
        Qualifier defaultQualifier21 = Qualifiers.Companion.get();
        // LocalDataSource is declared as a factory with no name.
        BeanDefinition localDataSourceFactory = new BeanDefinition(
                defaultQualifier21, Reflection.kotlinClass(LocalDataSource.class), null, threeDependencyFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Requests for LocalDataSource reach ThreeDependencyFactory.
        ModuleDsl2.register(localDataSourceFactory, $this$module);

        // 36. Factory<SessionApi>
        ThreeDependencyFactoryB threeDependencyFactoryB = ThreeDependencyFactoryB.instance;
        Qualifier defaultQualifier22 = Qualifiers.Companion.get();
        // SessionApi is unnamed, so a plain get by this class finds it.
        BeanDefinition sessionApiFactory = new BeanDefinition(
                defaultQualifier22, Reflection.kotlinClass(SessionApi.class), null, threeDependencyFactoryB, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered with an empty secondary-type list, so only SessionApi matches.
        ModuleDsl2.register(sessionApiFactory, $this$module);

        // 37. Factory<EventApi>
        ThreeDependencyFactoryD threeDependencyFactoryD = ThreeDependencyFactoryD.instance;
        Qualifier defaultQualifier23 = Qualifiers.Companion.get();
        // EventApi is declared with Kind.Factory and no name.
        BeanDefinition eventApiFactory = new BeanDefinition(
                defaultQualifier23, Reflection.kotlinClass(EventApi.class), null, threeDependencyFactoryD, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the same helper as the other API bindings.
        ModuleDsl2.register(eventApiFactory, $this$module);

        // 38. Factory<PreferenceSource>
        SingleDependencyFactoryK singleDependencyFactoryK = SingleDependencyFactoryK.instance;
        Qualifier defaultQualifier24 = Qualifiers.Companion.get();
        // PreferenceSource is unnamed and backed by SingleDependencyFactoryK.
        BeanDefinition preferenceSourceFactory = new BeanDefinition(
                defaultQualifier24, Reflection.kotlinClass(PreferenceSource.class), null, singleDependencyFactoryK, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Callers must request PreferenceSource exactly.
        ModuleDsl2.register(preferenceSourceFactory, $this$module);

        // 39. Factory<ResponseHolder>
        SingleDependencyFactoryM singleDependencyFactoryM = SingleDependencyFactoryM.instance;
        Qualifier defaultQualifier25 = Qualifiers.Companion.get();
        // ResponseHolder is declared as a factory with no name.
        BeanDefinition responseHolderFactory = new BeanDefinition(
                defaultQualifier25, Reflection.kotlinClass(ResponseHolder.class), null, singleDependencyFactoryM, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with no eager step.
        ModuleDsl2.register(responseHolderFactory, $this$module);

        // 40. Single<SyncTimerTask>
        SessionRepositoryProvider sessionRepositoryProvider = SessionRepositoryProvider.INSTANCE;
        Qualifier defaultQualifier26 = Qualifiers.Companion.get();
        // SyncTimerTask is a singleton, so every component that injects it shares one object and
        // its state.
        BeanDefinition syncTimerTaskDef = new BeanDefinition(
                defaultQualifier26, Reflection.kotlinClass(SyncTimerTask.class), null, sessionRepositoryProvider, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory syncTimerTaskSingle = new SingleInstanceFactory(syncTimerTaskDef);
        // Indexed under SyncTimerTask with no name.
        $this$module.indexPrimaryType(syncTimerTaskSingle);
        if ($this$module.get_createdAtStart()) {
            // Under createdAtStart, the task object is built as Koin starts, not on first use.
            $this$module.prepareForCreationAtStart(syncTimerTaskSingle);
        }

        // 41. Single<TimerHandler>
        ScheduledSyncProvider scheduledSyncProvider = ScheduledSyncProvider.INSTANCE;
        Qualifier defaultQualifier27 = Qualifiers.Companion.get();
        // TimerHandler is a singleton built by ScheduledSyncProvider.
        BeanDefinition timerHandlerDef = new BeanDefinition(
                defaultQualifier27, Reflection.kotlinClass(TimerHandler.class), null, scheduledSyncProvider, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory timerHandlerSingle = new SingleInstanceFactory(timerHandlerDef);
        // One cached TimerHandler serves every resolution.
        $this$module.indexPrimaryType(timerHandlerSingle);
        if ($this$module.get_createdAtStart()) {
            // Eager only when the module is createdAtStart.
            $this$module.prepareForCreationAtStart(timerHandlerSingle);
        }

        // 42. Single<ScheduledExecutorService>
        ScheduledExecutorProvider scheduledExecutorProvider = ScheduledExecutorProvider.INSTANCE;
        Qualifier defaultQualifier28 = Qualifiers.Companion.get();
        // A single ScheduledExecutorService is shared by every component that injects it. Shutting
        // it down from one place stops scheduling for all of them.
        BeanDefinition executorServiceDef = new BeanDefinition(
                defaultQualifier28, Reflection.kotlinClass(ScheduledExecutorService.class), null, scheduledExecutorProvider, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory executorServiceSingle = new SingleInstanceFactory(executorServiceDef);
        // Bound under the JDK interface, so consumers must request ScheduledExecutorService
        // itself.
        $this$module.indexPrimaryType(executorServiceSingle);
        if ($this$module.get_createdAtStart()) {
            // Under createdAtStart, the executor is created at launch.
            $this$module.prepareForCreationAtStart(executorServiceSingle);
        }

        // 43. Single<ResourceStrings>
        ContextStoreProvider contextStoreProvider = ContextStoreProvider.INSTANCE;
        Qualifier defaultQualifier29 = Qualifiers.Companion.get();
        // ResourceStrings is a singleton. The first instance built is returned to every later
        // caller.
        BeanDefinition resourceStringsDef = new BeanDefinition(
                defaultQualifier29, Reflection.kotlinClass(ResourceStrings.class), null, contextStoreProvider, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory resourceStringsSingle = new SingleInstanceFactory(resourceStringsDef);
        // Indexed under ResourceStrings with no name.
        $this$module.indexPrimaryType(resourceStringsSingle);
        if ($this$module.get_createdAtStart()) {
            // Built at startup only under createdAtStart.
            $this$module.prepareForCreationAtStart(resourceStringsSingle);
        }

        // 44. Factory<ValueRepositoryHolder>
        ReportMapperProvider reportMapperProvider = ReportMapperProvider.INSTANCE;
        Qualifier defaultQualifier30 = Qualifiers.Companion.get();
        // ValueRepositoryHolder is declared as a factory with no name.
        BeanDefinition valueRepositoryHolderFactory = new BeanDefinition(
                defaultQualifier30, Reflection.kotlinClass(ValueRepositoryHolder.class), null, reportMapperProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Requests for ValueRepositoryHolder reach ReportMapperProvider.
        ModuleDsl2.register(valueRepositoryHolderFactory, $this$module);

        // 45. Factory<ObservationRepositoryHolder2>
        TrendMapperProvider trendMapperProvider = TrendMapperProvider.INSTANCE;
        Qualifier defaultQualifier31 = Qualifiers.Companion.get();
        // ObservationRepositoryHolder2 is a different key from ObservationRepositoryHolder, which
        // is registered later.
        BeanDefinition observationRepositoryHolder2Factory = new BeanDefinition(
                defaultQualifier31, Reflection.kotlinClass(ObservationRepositoryHolder2.class), null, trendMapperProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Unnamed factory-kind registration.
        ModuleDsl2.register(observationRepositoryHolder2Factory, $this$module);

        // 46. Factory<PaintHolder>
        SettingsMapperProvider settingsMapperProvider = SettingsMapperProvider.INSTANCE;
        Qualifier defaultQualifier32 = Qualifiers.Companion.get();
        // PaintHolder is unnamed and backed by SettingsMapperProvider.
        BeanDefinition paintHolderFactory = new BeanDefinition(
                defaultQualifier32, Reflection.kotlinClass(PaintHolder.class), null, settingsMapperProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with an empty secondary-type list.
        ModuleDsl2.register(paintHolderFactory, $this$module);

        // 47. Factory<AccountIdUseCase>
        TrendAnalyzerFactory trendAnalyzerFactory = TrendAnalyzerFactory.instance;
        Qualifier defaultQualifier33 = Qualifiers.Companion.get();
        // AccountIdUseCase is declared as a factory through TrendAnalyzerFactory.
        BeanDefinition accountIdUseCaseFactory = new BeanDefinition(
                defaultQualifier33, Reflection.kotlinClass(AccountIdUseCase.class), null, trendAnalyzerFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // A plain get by AccountIdUseCase finds this binding.
        ModuleDsl2.register(accountIdUseCaseFactory, $this$module);

        // 48. Factory<ConfigSource>
        GlucoseAlarmFactory glucoseAlarmFactory = GlucoseAlarmFactory.instance;
        Qualifier defaultQualifier34 = Qualifiers.Companion.get();
        // ConfigSource is unnamed and factory-kind.
        BeanDefinition configSourceFactory = new BeanDefinition(
                defaultQualifier34, Reflection.kotlinClass(ConfigSource.class), null, glucoseAlarmFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Requests for ConfigSource reach GlucoseAlarmFactory.
        ModuleDsl2.register(configSourceFactory, $this$module);

        // 49. Factory<ConfigReader>
        ReminderFactory reminderFactory = ReminderFactory.instance;
        Qualifier defaultQualifier35 = Qualifiers.Companion.get();
        // ConfigReader is a separate key from ConfigSource and is backed by ReminderFactory.
        BeanDefinition configReaderFactory = new BeanDefinition(
                defaultQualifier35, Reflection.kotlinClass(ConfigReader.class), null, reminderFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with no name.
        ModuleDsl2.register(configReaderFactory, $this$module);

        // 50. Factory<RemoteUserProfileSaver>
        ArticleLoader articleLoader = ArticleLoader.INSTANCE;
        Qualifier defaultQualifier36 = Qualifiers.Companion.get();
        // RemoteUserProfileSaver is declared as a factory through ArticleLoader.
        BeanDefinition remoteUserProfileSaverFactory = new BeanDefinition(
                defaultQualifier36, Reflection.kotlinClass(RemoteUserProfileSaver.class), null, articleLoader, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Only a request for RemoteUserProfileSaver itself matches.
        ModuleDsl2.register(remoteUserProfileSaverFactory, $this$module);

        // 51. Factory<ObservationAvailabilityChecker>
        BookmarkSyncer bookmarkSyncer = BookmarkSyncer.INSTANCE;
        Qualifier defaultQualifier37 = Qualifiers.Companion.get();
        // ObservationAvailabilityChecker is unnamed and factory-kind.
        BeanDefinition observationAvailabilityCheckerFactory = new BeanDefinition(
                defaultQualifier37, Reflection.kotlinClass(ObservationAvailabilityChecker.class), null, bookmarkSyncer, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Requests for ObservationAvailabilityChecker reach BookmarkSyncer.
        ModuleDsl2.register(observationAvailabilityCheckerFactory, $this$module);

        // 52. Factory<PatientRepositoryHolder>
        BookmarkStore bookmarkStore = BookmarkStore.INSTANCE;
        Qualifier defaultQualifier38 = Qualifiers.Companion.get();
        // PatientRepositoryHolder is declared as a factory with no name.
        BeanDefinition patientRepositoryHolderFactory = new BeanDefinition(
                defaultQualifier38, Reflection.kotlinClass(PatientRepositoryHolder.class), null, bookmarkStore, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with an empty secondary-type list.
        ModuleDsl2.register(patientRepositoryHolderFactory, $this$module);

        // 53. Factory<UnitPreferenceProvider>
        /* left out: its class (usecases.StoredPreferenceUseCase, bound as config.UnitPreferenceProvider) is in no file and no caller resolves it.
        ListLoader listLoader = ListLoader.INSTANCE;
        Qualifier defaultQualifier39 = Qualifiers.Companion.get();
        BeanDefinition unitPreferenceProviderFactory = new BeanDefinition(
                defaultQualifier39, Reflection.kotlinClass(UnitPreferenceProvider.class), null, listLoader, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        ModuleDsl2.register(unitPreferenceProviderFactory, $this$module);
        */

        // 54. Factory<PredictionStatusDeleter>
        ShelfRepository shelfRepository = ShelfRepository.INSTANCE;
        Qualifier defaultQualifier40 = Qualifiers.Companion.get();
        // PredictionStatusDeleter is wrapped directly in FactoryInstanceFactory, so each get
        // builds a new one.
        FactoryInstanceFactory predictionStatusDeleterFactory = new FactoryInstanceFactory(
                new BeanDefinition(defaultQualifier40, Reflection.kotlinClass(PredictionStatusDeleter.class), null, shelfRepository, factoryKind, kotlin.collections.CollectionsKt.emptyList())
        );
        // Indexed under PredictionStatusDeleter with no name.
        $this$module.indexPrimaryType(predictionStatusDeleterFactory);

        // 55. Factory<GraphValuesUseCaseHolderData>
        ReviewController reviewController = ReviewController.INSTANCE;
        Qualifier defaultQualifier41 = Qualifiers.Companion.get();
        // GraphValuesUseCaseHolderData is unnamed and factory-kind.
        BeanDefinition graphValuesUseCaseHolderDataFactory = new BeanDefinition(
                defaultQualifier41, Reflection.kotlinClass(GraphValuesUseCaseHolderData.class), null, reviewController, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Requests for this class reach ReviewController.
        ModuleDsl2.register(graphValuesUseCaseHolderDataFactory, $this$module);

        // 56. Factory<GraphValuesAuthUseCaseHolderData>
        TwoDependencyFactory twoDependencyFactory = TwoDependencyFactory.instance;
        Qualifier defaultQualifier42 = Qualifiers.Companion.get();
        // The auth variant is a separate key from GraphValuesUseCaseHolderData and is backed by
        // TwoDependencyFactory.
        BeanDefinition graphValuesAuthUseCaseHolderDataFactory = new BeanDefinition(
                defaultQualifier42, Reflection.kotlinClass(GraphValuesAuthUseCaseHolderData.class), null, twoDependencyFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with no name.
        ModuleDsl2.register(graphValuesAuthUseCaseHolderDataFactory, $this$module);

        // 57. Single<CgmViewModel>
        FiveDependencySingle fiveDependencySingle = FiveDependencySingle.instance;
        Qualifier defaultQualifier43 = Qualifiers.Companion.get();
        // CgmViewModel is declared as a singleton, not a factory. Every get returns the same view
        // model, so its state carries over between the components that request it.
        BeanDefinition cgmViewModelDef = new BeanDefinition(
                defaultQualifier43, Reflection.kotlinClass(CgmViewModel.class), null, fiveDependencySingle, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory cgmViewModelSingle = new SingleInstanceFactory(cgmViewModelDef);
        // Indexed under CgmViewModel with no name.
        $this$module.indexPrimaryType(cgmViewModelSingle);
        if ($this$module.get_createdAtStart()) {
            // Under createdAtStart, the view model is built when Koin starts.
            $this$module.prepareForCreationAtStart(cgmViewModelSingle);
        }

        // 58. Factory<PatternsUseCaseHolder>
        FourDependencyFactory fourDependencyFactory = FourDependencyFactory.instance;
        Qualifier defaultQualifier44 = Qualifiers.Companion.get();
        // PatternsUseCaseHolder is declared as a factory through FourDependencyFactory.
        BeanDefinition patternsUseCaseHolderFactory = new BeanDefinition(
                defaultQualifier44, Reflection.kotlinClass(PatternsUseCaseHolder.class), null, fourDependencyFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // A plain get by PatternsUseCaseHolder finds this binding.
        ModuleDsl2.register(patternsUseCaseHolderFactory, $this$module);

        // 59. Single<PatternsViewModel>
        ThreeDependencySingle threeDependencySingle = ThreeDependencySingle.instance;
        Qualifier defaultQualifier45 = Qualifiers.Companion.get();
        // PatternsViewModel is also a singleton. One instance is shared by every caller.
        BeanDefinition patternsViewModelDef = new BeanDefinition(
                defaultQualifier45, Reflection.kotlinClass(PatternsViewModel.class), null, threeDependencySingle, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory patternsViewModelSingle = new SingleInstanceFactory(patternsViewModelDef);
        // Indexed under PatternsViewModel with no name.
        $this$module.indexPrimaryType(patternsViewModelSingle);
        if ($this$module.get_createdAtStart()) {
            // Eager only when the module is createdAtStart.
            $this$module.prepareForCreationAtStart(patternsViewModelSingle);
        }

        // 60. Factory<SthpUseCaseHolderData>
        ThreeDependencyFactoryE threeDependencyFactoryE = ThreeDependencyFactoryE.instance;
        Qualifier defaultQualifier46 = Qualifiers.Companion.get();
        // SthpUseCaseHolderData is unnamed and factory-kind.
        BeanDefinition sthpUseCaseHolderDataFactory = new BeanDefinition(
                defaultQualifier46, Reflection.kotlinClass(SthpUseCaseHolderData.class), null, threeDependencyFactoryE, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper. Requests for this class reach ThreeDependencyFactoryE.
        ModuleDsl2.register(sthpUseCaseHolderDataFactory, $this$module);

        // 61. Single<SthpViewStateHolder>
        ThreeDependencySingleB threeDependencySingleB = ThreeDependencySingleB.instance;
        Qualifier defaultQualifier47 = Qualifiers.Companion.get();
        // SthpViewStateHolder is a singleton, so every consumer sees one shared holder.
        BeanDefinition sthpViewStateHolderDef = new BeanDefinition(
                defaultQualifier47, Reflection.kotlinClass(SthpViewStateHolder.class), null, threeDependencySingleB, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory sthpViewStateHolderSingle = new SingleInstanceFactory(sthpViewStateHolderDef);
        // Indexed under SthpViewStateHolder with no name.
        $this$module.indexPrimaryType(sthpViewStateHolderSingle);
        if ($this$module.get_createdAtStart()) {
            // Built at startup only under createdAtStart.
            $this$module.prepareForCreationAtStart(sthpViewStateHolderSingle);
        }

        // 62. Factory<DateRangeSplitter>
        SingleDependencyFactoryN singleDependencyFactoryN = SingleDependencyFactoryN.instance;
        Qualifier defaultQualifier48 = Qualifiers.Companion.get();
        // DateRangeSplitter is declared as a factory with no name.
        BeanDefinition dateRangeSplitterFactory = new BeanDefinition(
                defaultQualifier48, Reflection.kotlinClass(DateRangeSplitter.class), null, singleDependencyFactoryN, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Requests for DateRangeSplitter reach SingleDependencyFactoryN.
        ModuleDsl2.register(dateRangeSplitterFactory, $this$module);

        // 63. Factory<RecentSyncChecker>
        AggregationStoreProvider aggregationStoreProvider = AggregationStoreProvider.INSTANCE;
        Qualifier defaultQualifier49 = Qualifiers.Companion.get();
        // RecentSyncChecker is unnamed and factory-kind.
        BeanDefinition recentSyncCheckerFactory = new BeanDefinition(
                defaultQualifier49, Reflection.kotlinClass(RecentSyncChecker.class), null, aggregationStoreProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with an empty secondary-type list.
        ModuleDsl2.register(recentSyncCheckerFactory, $this$module);

        // 64. Factory<AuthClientHolder>
        ProfileMapperProvider profileMapperProvider = ProfileMapperProvider.INSTANCE;
        Qualifier defaultQualifier50 = Qualifiers.Companion.get();
        // AuthClientHolder is declared as a factory through ProfileMapperProvider.
        BeanDefinition authClientHolderFactory = new BeanDefinition(
                defaultQualifier50, Reflection.kotlinClass(AuthClientHolder.class), null, profileMapperProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Only a request for AuthClientHolder itself matches.
        ModuleDsl2.register(authClientHolderFactory, $this$module);

        // 65. Factory<PatternsSyncHolder>
        DeviceMapperProvider deviceMapperProvider = DeviceMapperProvider.INSTANCE;
        Qualifier defaultQualifier51 = Qualifiers.Companion.get();
        // PatternsSyncHolder is unnamed and backed by DeviceMapperProvider.
        BeanDefinition patternsSyncHolderFactory = new BeanDefinition(
                defaultQualifier51, Reflection.kotlinClass(PatternsSyncHolder.class), null, deviceMapperProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper.
        ModuleDsl2.register(patternsSyncHolderFactory, $this$module);

        // 66. Factory<ReadingListApi>
        ExportServiceProvider exportServiceProvider = ExportServiceProvider.INSTANCE;
        Qualifier defaultQualifier52 = Qualifiers.Companion.get();
        // ReadingListApi is declared as a factory with no name.
        BeanDefinition readingListApiFactory = new BeanDefinition(
                defaultQualifier52, Reflection.kotlinClass(ReadingListApi.class), null, exportServiceProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Requests for ReadingListApi reach ExportServiceProvider.
        ModuleDsl2.register(readingListApiFactory, $this$module);

        // 67. Factory<PredictionSourceHolder>
        HistoryMapperProvider historyMapperProvider = HistoryMapperProvider.INSTANCE;
        Qualifier defaultQualifier53 = Qualifiers.Companion.get();
        // PredictionSourceHolder is unnamed and factory-kind.
        BeanDefinition predictionSourceHolderFactory = new BeanDefinition(
                defaultQualifier53, Reflection.kotlinClass(PredictionSourceHolder.class), null, historyMapperProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with no eager step.
        ModuleDsl2.register(predictionSourceHolderFactory, $this$module);

        // 68. Factory<RequestHolder>
        LogMapperProvider logMapperProvider = LogMapperProvider.INSTANCE;
        Qualifier defaultQualifier54 = Qualifiers.Companion.get();
        // RequestHolder is declared as a factory through LogMapperProvider.
        BeanDefinition requestHolderFactory = new BeanDefinition(
                defaultQualifier54, Reflection.kotlinClass(RequestHolder.class), null, logMapperProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // A plain get by RequestHolder finds this binding.
        ModuleDsl2.register(requestHolderFactory, $this$module);

        // 69. Factory<MealApi>
        SleepExportServiceProvider sleepExportServiceProvider = SleepExportServiceProvider.INSTANCE;
        Qualifier defaultQualifier55 = Qualifiers.Companion.get();
        // MealApi is unnamed and backed by SleepExportServiceProvider.
        BeanDefinition mealApiFactory = new BeanDefinition(
                defaultQualifier55, Reflection.kotlinClass(MealApi.class), null, sleepExportServiceProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with an empty secondary-type list.
        ModuleDsl2.register(mealApiFactory, $this$module);

        // 70. Factory<SyncCallback>
        /* left out: its factory builds app.util.SyncCallback, R8's merge of library internals (left out); no caller resolves it.
        GlucoseRepositoryFactory glucoseRepositoryFactory = GlucoseRepositoryFactory.instance;
        Qualifier defaultQualifier56 = Qualifiers.Companion.get();
        BeanDefinition syncCallbackFactory = new BeanDefinition(
                defaultQualifier56, Reflection.kotlinClass(SyncCallback.class), null, glucoseRepositoryFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        ModuleDsl2.register(syncCallbackFactory, $this$module);
        */

        // 71. Factory<CleanUpDataSourceHolderData>
        PrefsAggregateFactory prefsAggregateFactory = PrefsAggregateFactory.instance;
        Qualifier defaultQualifier57 = Qualifiers.Companion.get();
        // CleanUpDataSourceHolderData is declared as a factory with no name.
        BeanDefinition cleanUpDataSourceHolderDataFactory = new BeanDefinition(
                defaultQualifier57, Reflection.kotlinClass(CleanUpDataSourceHolderData.class), null, prefsAggregateFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Requests for this class reach PrefsAggregateFactory.
        ModuleDsl2.register(cleanUpDataSourceHolderDataFactory, $this$module);

        // 72. Factory<CleanUpUseCase>
        SyncFactory syncFactory = SyncFactory.instance;
        Qualifier defaultQualifier58 = Qualifiers.Companion.get();
        // CleanUpUseCase is wrapped directly in FactoryInstanceFactory, so each get creates a new
        // one.
        FactoryInstanceFactory cleanUpUseCaseFactory = new FactoryInstanceFactory(
                new BeanDefinition(defaultQualifier58, Reflection.kotlinClass(CleanUpUseCase.class), null, syncFactory, factoryKind, kotlin.collections.CollectionsKt.emptyList())
        );
        // Indexed under CleanUpUseCase with no name.
        $this$module.indexPrimaryType(cleanUpUseCaseFactory);

        // 73. Factory<TimeZoneMonitorUseCaseData>
        ReadingStatsFactory readingStatsFactory = ReadingStatsFactory.instance;
        Qualifier defaultQualifier59 = Qualifiers.Companion.get();
        // TimeZoneMonitorUseCaseData is unnamed and factory-kind.
        BeanDefinition timeZoneMonitorUseCaseDataFactory = new BeanDefinition(
                defaultQualifier59, Reflection.kotlinClass(TimeZoneMonitorUseCaseData.class), null, readingStatsFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper. Requests reach ReadingStatsFactory.
        ModuleDsl2.register(timeZoneMonitorUseCaseDataFactory, $this$module);

        // 74. Factory<EntryUseCaseHolderData>
        HistoryProvider historyProvider = HistoryProvider.INSTANCE;
        Qualifier defaultQualifier60 = Qualifiers.Companion.get();
        // EntryUseCaseHolderData is declared as a factory through HistoryProvider.
        BeanDefinition entryUseCaseHolderDataFactory = new BeanDefinition(
                defaultQualifier60, Reflection.kotlinClass(EntryUseCaseHolderData.class), null, historyProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Only a request for EntryUseCaseHolderData itself matches.
        ModuleDsl2.register(entryUseCaseHolderDataFactory, $this$module);

        // 75. Factory<PatternsSyncUseCaseHolder>
        ChapterRepositoryFactory chapterRepositoryFactory = ChapterRepositoryFactory.instance;
        Qualifier defaultQualifier61 = Qualifiers.Companion.get();
        // PatternsSyncUseCaseHolder is unnamed and factory-kind.
        BeanDefinition patternsSyncUseCaseHolderFactory = new BeanDefinition(
                defaultQualifier61, Reflection.kotlinClass(PatternsSyncUseCaseHolder.class), null, chapterRepositoryFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with no name.
        ModuleDsl2.register(patternsSyncUseCaseHolderFactory, $this$module);

        // 76. Single<SyncRunner>
        ChapterRepositoryProvider chapterRepositoryProvider = ChapterRepositoryProvider.INSTANCE;
        Qualifier defaultQualifier62 = Qualifiers.Companion.get();
        // SyncRunner is a singleton, so every caller shares one runner and its state.
        BeanDefinition syncRunnerDef = new BeanDefinition(
                defaultQualifier62, Reflection.kotlinClass(SyncRunner.class), null, chapterRepositoryProvider, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory syncRunnerSingle = new SingleInstanceFactory(syncRunnerDef);
        // Indexed under SyncRunner with no name.
        $this$module.indexPrimaryType(syncRunnerSingle);
        if ($this$module.get_createdAtStart()) {
            // Under createdAtStart, the runner is built as Koin starts.
            $this$module.prepareForCreationAtStart(syncRunnerSingle);
        }

        // 77. Factory<GetPatternsUseCase>
        AuthController authController = AuthController.INSTANCE;
        Qualifier defaultQualifier63 = Qualifiers.Companion.get();
        // GetPatternsUseCase is declared as a factory through AuthController.
        BeanDefinition getPatternsUseCaseFactory = new BeanDefinition(
                defaultQualifier63, Reflection.kotlinClass(GetPatternsUseCase.class), null, authController, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // A plain get by GetPatternsUseCase finds this binding.
        ModuleDsl2.register(getPatternsUseCaseFactory, $this$module);

        // 78. Factory<SyncStartTimeResolver>
        ExportService exportService = ExportService.INSTANCE;
        Qualifier defaultQualifier64 = Qualifiers.Companion.get();
        // SyncStartTimeResolver is unnamed and factory-kind.
        BeanDefinition syncStartTimeResolverFactory = new BeanDefinition(
                defaultQualifier64, Reflection.kotlinClass(SyncStartTimeResolver.class), null, exportService, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Requests for this class reach ExportService.
        ModuleDsl2.register(syncStartTimeResolverFactory, $this$module);

        // 79. Factory<BatchApi>
        PatternNoteRepositoryFactory preferenceStore = PatternNoteRepositoryFactory.INSTANCE;
        Qualifier defaultQualifier65 = Qualifiers.Companion.get();
        // BatchApi is backed by the object held in the variable named preferenceStore.
        BeanDefinition batchApiFactory = new BeanDefinition(
                defaultQualifier65, Reflection.kotlinClass(BatchApi.class), null, preferenceStore, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with no name.
        ModuleDsl2.register(batchApiFactory, $this$module);

        // 80. Factory<PatternsRequestTimestamp>
        SingleDependencyFactoryC singleDependencyFactoryC = SingleDependencyFactoryC.instance;
        Qualifier defaultQualifier66 = Qualifiers.Companion.get();
        // PatternsRequestTimestamp is declared as a factory through SingleDependencyFactoryC.
        BeanDefinition patternsRequestTimestampFactory = new BeanDefinition(
                defaultQualifier66, Reflection.kotlinClass(PatternsRequestTimestamp.class), null, singleDependencyFactoryC, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Only a request for PatternsRequestTimestamp itself matches.
        ModuleDsl2.register(patternsRequestTimestampFactory, $this$module);

        // 81. Factory<ApiServiceHolder>
        SingleDependencyFactoryE singleDependencyFactoryE = SingleDependencyFactoryE.instance;
        Qualifier defaultQualifier67 = Qualifiers.Companion.get();
        // ApiServiceHolder is unnamed and factory-kind.
        BeanDefinition apiServiceHolderFactory = new BeanDefinition(
                defaultQualifier67, Reflection.kotlinClass(ApiServiceHolder.class), null, singleDependencyFactoryE, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper.
        ModuleDsl2.register(apiServiceHolderFactory, $this$module);

        // 82. Factory<PatternsLogHolder>
        SingleDependencyFactoryF singleDependencyFactoryF = SingleDependencyFactoryF.instance;
        Qualifier defaultQualifier68 = Qualifiers.Companion.get();
        // PatternsLogHolder is declared as a factory with no name.
        BeanDefinition patternsLogHolderFactory = new BeanDefinition(
                defaultQualifier68, Reflection.kotlinClass(PatternsLogHolder.class), null, singleDependencyFactoryF, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Requests reach SingleDependencyFactoryF.
        ModuleDsl2.register(patternsLogHolderFactory, $this$module);

        // 83. Factory<PatternsMetaHolder>
        SingleDependencyFactoryH singleDependencyFactoryH = SingleDependencyFactoryH.instance;
        Qualifier defaultQualifier69 = Qualifiers.Companion.get();
        // PatternsMetaHolder is unnamed and factory-kind.
        BeanDefinition patternsMetaHolderFactory = new BeanDefinition(
                defaultQualifier69, Reflection.kotlinClass(PatternsMetaHolder.class), null, singleDependencyFactoryH, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with an empty secondary-type list.
        ModuleDsl2.register(patternsMetaHolderFactory, $this$module);

        // 84. Factory<PatternsStoreHolder>
        SingleDependencyFactoryJ singleDependencyFactoryJ = SingleDependencyFactoryJ.instance;
        Qualifier defaultQualifier70 = Qualifiers.Companion.get();
        // PatternsStoreHolder is declared as a factory through SingleDependencyFactoryJ.
        BeanDefinition patternsStoreHolderFactory = new BeanDefinition(
                defaultQualifier70, Reflection.kotlinClass(PatternsStoreHolder.class), null, singleDependencyFactoryJ, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // A plain get by PatternsStoreHolder finds this binding.
        ModuleDsl2.register(patternsStoreHolderFactory, $this$module);

        // 85. Factory<ObservationRepositoryHolder>
        SingleDependencyFactoryL singleDependencyFactoryL = SingleDependencyFactoryL.instance;
        Qualifier defaultQualifier71 = Qualifiers.Companion.get();
        // ObservationRepositoryHolder is a separate key from ObservationRepositoryHolder2
        // registered earlier.
        BeanDefinition observationRepositoryHolderFactory = new BeanDefinition(
                defaultQualifier71, Reflection.kotlinClass(ObservationRepositoryHolder.class), null, singleDependencyFactoryL, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Unnamed factory-kind registration.
        ModuleDsl2.register(observationRepositoryHolderFactory, $this$module);

        // 86. Factory<ProfileApi>
        TwoDependencyFactoryB twoDependencyFactoryB = TwoDependencyFactoryB.instance;
        Qualifier defaultQualifier72 = Qualifiers.Companion.get();
        // ProfileApi is declared as a factory through TwoDependencyFactoryB.
        BeanDefinition profileApiFactory = new BeanDefinition(
                defaultQualifier72, Reflection.kotlinClass(ProfileApi.class), null, twoDependencyFactoryB, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with no name.
        ModuleDsl2.register(profileApiFactory, $this$module);

        // 87. Factory<SyncStatusStore>
        /* left out: its class (account.AccountBridge, bound as syncstatus.SyncStatusStore) is in no file and no caller resolves it.
        AccountBridgeProvider accountBridgeProvider = AccountBridgeProvider.INSTANCE;
        Qualifier defaultQualifier73 = Qualifiers.Companion.get();
        FactoryInstanceFactory syncStatusStoreFactory = new FactoryInstanceFactory(
                new BeanDefinition(defaultQualifier73, Reflection.kotlinClass(SyncStatusStore.class), null, accountBridgeProvider, factoryKind, kotlin.collections.CollectionsKt.emptyList())
        );
        $this$module.indexPrimaryType(syncStatusStoreFactory);
        */

        // 88. Factory<SetupFlowRepository>
        ComposedRecordProvider composedRecordProvider = ComposedRecordProvider.INSTANCE;
        Qualifier defaultQualifier74 = Qualifiers.Companion.get();
        // The key is SetupStateCalculator, the class passed to kotlinClass, so lookups must
        // request that class.
        BeanDefinition setupFlowRepositoryFactory = new BeanDefinition(
                defaultQualifier74, Reflection.kotlinClass(SetupStateCalculator.class), null, composedRecordProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Unnamed factory-kind registration backed by ComposedRecordProvider.
        ModuleDsl2.register(setupFlowRepositoryFactory, $this$module);

        // 89. Factory<SetupStateRepository>
        PairedSessionProvider pairedSessionProvider = PairedSessionProvider.INSTANCE;
        Qualifier defaultQualifier75 = Qualifiers.Companion.get();
        // SetupStateRepository is declared as a factory with no name.
        BeanDefinition setupStateRepositoryFactory = new BeanDefinition(
                defaultQualifier75, Reflection.kotlinClass(SetupStateRepository.class), null, pairedSessionProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Requests for SetupStateRepository reach PairedSessionProvider.
        ModuleDsl2.register(setupStateRepositoryFactory, $this$module);

        // 90. Factory<SetupStatusProvider>
        CompositeRepositoryProvider compositeRepositoryProvider = CompositeRepositoryProvider.INSTANCE;
        Qualifier defaultQualifier76 = Qualifiers.Companion.get();
        // The key is SetupStateCoordinator, so callers resolve this binding by that class.
        BeanDefinition setupStatusProviderFactory = new BeanDefinition(
                defaultQualifier76, Reflection.kotlinClass(SetupStateCoordinator.class), null, compositeRepositoryProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with no name.
        ModuleDsl2.register(setupStatusProviderFactory, $this$module);

        // 91. Single<Resource>
        ChainedServiceProvider chainedServiceProvider = ChainedServiceProvider.INSTANCE;
        Qualifier defaultQualifier77 = Qualifiers.Companion.get();
        // Resource is a singleton, so every get returns the one instance ChainedServiceProvider
        // builds first.
        BeanDefinition resourceDef = new BeanDefinition(
                defaultQualifier77, Reflection.kotlinClass(Resource.class), null, chainedServiceProvider, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory resourceSingle = new SingleInstanceFactory(resourceDef);
        // Indexed under Resource with no name.
        $this$module.indexPrimaryType(resourceSingle);
        if ($this$module.get_createdAtStart()) {
            // Built at startup only under createdAtStart.
            $this$module.prepareForCreationAtStart(resourceSingle);
        }

        // 92. Factory<GlucoseStatusProvider>
        ShareMapperProvider shareMapperProvider = ShareMapperProvider.INSTANCE;
        Qualifier defaultQualifier78 = Qualifiers.Companion.get();
        // GlucoseStatusProvider is declared as a factory through ShareMapperProvider.
        BeanDefinition glucoseStatusProviderFactory = new BeanDefinition(
                defaultQualifier78, Reflection.kotlinClass(GlucoseStatusProvider.class), null, shareMapperProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // A plain get by GlucoseStatusProvider finds this binding.
        ModuleDsl2.register(glucoseStatusProviderFactory, $this$module);

        // 93. Factory<LatestGlucoseValueFetcher>
        ThresholdMapperProvider thresholdMapperProvider = ThresholdMapperProvider.INSTANCE;
        Qualifier defaultQualifier79 = Qualifiers.Companion.get();
        // LatestGlucoseValueFetcher is unnamed and factory-kind.
        BeanDefinition latestGlucoseValueFetcherFactory = new BeanDefinition(
                defaultQualifier79, Reflection.kotlinClass(LatestGlucoseValueFetcher.class), null, thresholdMapperProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper. Requests reach ThresholdMapperProvider.
        ModuleDsl2.register(latestGlucoseValueFetcherFactory, $this$module);

        // 94. Factory<SleepPredictionUseCasesHolder>
        HypoPredictionFactory hypoPredictionFactory = HypoPredictionFactory.instance;
        Qualifier defaultQualifier80 = Qualifiers.Companion.get();
        // SleepPredictionUseCasesHolder is declared as a factory with no name.
        BeanDefinition sleepPredictionUseCasesHolderFactory = new BeanDefinition(
                defaultQualifier80, Reflection.kotlinClass(SleepPredictionUseCasesHolder.class), null, hypoPredictionFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Requests reach HypoPredictionFactory.
        ModuleDsl2.register(sleepPredictionUseCasesHolderFactory, $this$module);

        // 95. Factory<SleepPredictionProvidersHolder>
        AlertFactory alertFactory = AlertFactory.instance;
        Qualifier defaultQualifier81 = Qualifiers.Companion.get();
        // SleepPredictionProvidersHolder is unnamed and backed by AlertFactory.
        BeanDefinition sleepPredictionProvidersHolderFactory = new BeanDefinition(
                defaultQualifier81, Reflection.kotlinClass(SleepPredictionProvidersHolder.class), null, alertFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with an empty secondary-type list.
        ModuleDsl2.register(sleepPredictionProvidersHolderFactory, $this$module);

        // 96. Factory<VelviVoPredictionHandler>
        PredictionFactory predictionFactory = PredictionFactory.instance;
        Qualifier defaultQualifier82 = Qualifiers.Companion.get();
        // VelviVoPredictionHandler is declared as a factory through PredictionFactory.
        BeanDefinition velviVoPredictionHandlerFactory = new BeanDefinition(
                defaultQualifier82, Reflection.kotlinClass(VelviVoPredictionHandler.class), null, predictionFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Only a request for VelviVoPredictionHandler itself matches.
        ModuleDsl2.register(velviVoPredictionHandlerFactory, $this$module);

        // 97. Single<ScopedUseCaseHolder>
        SettingsRepositoryProvider settingsRepositoryProvider = SettingsRepositoryProvider.INSTANCE;
        Qualifier defaultQualifier83 = Qualifiers.Companion.get();
        // ScopedUseCaseHolder is a singleton, shared by every caller despite its name.
        BeanDefinition scopedUseCaseHolderDef = new BeanDefinition(
                defaultQualifier83, Reflection.kotlinClass(ScopedUseCaseHolder.class), null, settingsRepositoryProvider, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory scopedUseCaseHolderSingle = new SingleInstanceFactory(scopedUseCaseHolderDef);
        // Indexed under ScopedUseCaseHolder with no name.
        $this$module.indexPrimaryType(scopedUseCaseHolderSingle);
        if ($this$module.get_createdAtStart()) {
            // Eager only when the module is createdAtStart.
            $this$module.prepareForCreationAtStart(scopedUseCaseHolderSingle);
        }

        // 98. Single<ShareHandler>
        NotificationSettings notificationSettings = NotificationSettings.INSTANCE;
        Qualifier defaultQualifier84 = Qualifiers.Companion.get();
        // ShareHandler is a singleton, so one handler object serves every injection site.
        BeanDefinition shareHandlerDef = new BeanDefinition(
                defaultQualifier84, Reflection.kotlinClass(ShareHandler.class), null, notificationSettings, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory shareHandlerSingle = new SingleInstanceFactory(shareHandlerDef);
        // Indexed under ShareHandler with no name.
        $this$module.indexPrimaryType(shareHandlerSingle);
        if ($this$module.get_createdAtStart()) {
            // Under createdAtStart, the handler is built at launch.
            $this$module.prepareForCreationAtStart(shareHandlerSingle);
        }

        // 99. Factory<SaveUserInfoRetryCountHolder>
        ThemeStore themeStore = ThemeStore.INSTANCE;
        Qualifier defaultQualifier85 = Qualifiers.Companion.get();
        // SaveUserInfoRetryCountHolder is declared as a factory through ThemeStore.
        BeanDefinition saveUserInfoRetryCountHolderFactory = new BeanDefinition(
                defaultQualifier85, Reflection.kotlinClass(SaveUserInfoRetryCountHolder.class), null, themeStore, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with no name.
        ModuleDsl2.register(saveUserInfoRetryCountHolderFactory, $this$module);

        // 100. Factory<UserInfoRetryCountHolder>
        InsulinFactory insulinFactory = InsulinFactory.INSTANCE;
        Qualifier defaultQualifier86 = Qualifiers.Companion.get();
        // UserInfoRetryCountHolder is a separate key from the Save variant and is backed by
        // InsulinFactory.
        BeanDefinition userInfoRetryCountHolderFactory = new BeanDefinition(
                defaultQualifier86, Reflection.kotlinClass(UserInfoRetryCountHolder.class), null, insulinFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // A plain get by UserInfoRetryCountHolder finds this binding.
        ModuleDsl2.register(userInfoRetryCountHolderFactory, $this$module);

        // 101. Factory<UserInfoErrorUseCasesData>
        AlarmViewModelFactory alarmViewModelFactory = AlarmViewModelFactory.INSTANCE;
        Qualifier defaultQualifier87 = Qualifiers.Companion.get();
        // UserInfoErrorUseCasesData is unnamed and factory-kind.
        BeanDefinition userInfoErrorUseCasesDataFactory = new BeanDefinition(
                defaultQualifier87, Reflection.kotlinClass(UserInfoErrorUseCasesData.class), null, alarmViewModelFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Requests reach AlarmViewModelFactory.
        ModuleDsl2.register(userInfoErrorUseCasesDataFactory, $this$module);

        // 102. Factory<UserInfoErrorViewModel>
        MainViewModelFactory mainViewModelFactory = MainViewModelFactory.INSTANCE;
        Qualifier defaultQualifier88 = Qualifiers.Companion.get();
        // Unlike CgmViewModel and PatternsViewModel, this view model and the ones after it are
        // declared with Kind.Factory, not as singletons.
        BeanDefinition userInfoErrorViewModelFactory = new BeanDefinition(
                defaultQualifier88, Reflection.kotlinClass(UserInfoErrorViewModel.class), null, mainViewModelFactory, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with no name.
        ModuleDsl2.register(userInfoErrorViewModelFactory, $this$module);

        // 103. Factory<SyncViewModel>
        ProfileViewModel profileViewModel = ProfileViewModel.INSTANCE;
        Qualifier defaultQualifier89 = Qualifiers.Companion.get();
        // SyncViewModel is declared as a factory through ProfileViewModel.
        BeanDefinition syncViewModelFactory = new BeanDefinition(
                defaultQualifier89, Reflection.kotlinClass(SyncViewModel.class), null, profileViewModel, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Only a request for SyncViewModel itself matches.
        ModuleDsl2.register(syncViewModelFactory, $this$module);

        // 104. Factory<OfflineStateViewModel>
        OfflineViewModel offlineViewModel = OfflineViewModel.INSTANCE;
        Qualifier defaultQualifier90 = Qualifiers.Companion.get();
        // OfflineStateViewModel is unnamed and factory-kind.
        BeanDefinition offlineStateViewModelFactory = new BeanDefinition(
                defaultQualifier90, Reflection.kotlinClass(OfflineStateViewModel.class), null, offlineViewModel, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Requests reach OfflineViewModel.
        ModuleDsl2.register(offlineStateViewModelFactory, $this$module);

        // 105. Factory<StateViewModel>
        EmptyStateViewModel emptyStateViewModel = EmptyStateViewModel.INSTANCE;
        Qualifier defaultQualifier91 = Qualifiers.Companion.get();
        // StateViewModel is declared as a factory through EmptyStateViewModel.
        BeanDefinition stateViewModelFactory = new BeanDefinition(
                defaultQualifier91, Reflection.kotlinClass(StateViewModel.class), null, emptyStateViewModel, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with an empty secondary-type list.
        ModuleDsl2.register(stateViewModelFactory, $this$module);

        // 106. Factory<SavedStateViewModel>
        AppViewModel appViewModel = AppViewModel.INSTANCE;
        Qualifier defaultQualifier92 = Qualifiers.Companion.get();
        // SavedStateViewModel is a separate key from StateViewModel and is backed by AppViewModel.
        BeanDefinition savedStateViewModelFactory = new BeanDefinition(
                defaultQualifier92, Reflection.kotlinClass(SavedStateViewModel.class), null, appViewModel, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // A plain get by SavedStateViewModel finds this binding.
        ModuleDsl2.register(savedStateViewModelFactory, $this$module);

        // 107. Factory<ZentaRiaViewModel>
        SearchViewModel searchViewModel = SearchViewModel.INSTANCE;
        Qualifier defaultQualifier93 = Qualifiers.Companion.get();
        // ZentaRiaViewModel is declared as a factory through SearchViewModel.
        BeanDefinition zentaRiaViewModelFactory = new BeanDefinition(
                defaultQualifier93, Reflection.kotlinClass(ZentaRiaViewModel.class), null, searchViewModel, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with no name.
        ModuleDsl2.register(zentaRiaViewModelFactory, $this$module);

        // 108. Factory<SleepDataHolder>
        LocaleProvider localeProvider = LocaleProvider.INSTANCE;
        Qualifier defaultQualifier94 = Qualifiers.Companion.get();
        // SleepDataHolder is unnamed and factory-kind.
        BeanDefinition sleepDataHolderFactory = new BeanDefinition(
                defaultQualifier94, Reflection.kotlinClass(SleepDataHolder.class), null, localeProvider, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Requests reach LocaleProvider.
        ModuleDsl2.register(sleepDataHolderFactory, $this$module);

        // 109. Factory<FeatureGate>
        ReminderScheduler reminderScheduler = ReminderScheduler.INSTANCE;
        Qualifier defaultQualifier95 = Qualifiers.Companion.get();
        // FeatureGate is wrapped directly in FactoryInstanceFactory, so each get builds a new one
        // from ReminderScheduler.
        FactoryInstanceFactory featureGateFactory = new FactoryInstanceFactory(
                new BeanDefinition(defaultQualifier95, Reflection.kotlinClass(FeatureGate.class), null, reminderScheduler, factoryKind, kotlin.collections.CollectionsKt.emptyList())
        );
        // Indexed under FeatureGate with no name.
        $this$module.indexPrimaryType(featureGateFactory);

        // 110. Factory<ServiceHolder>
        SingleDependencyFactoryD singleDependencyFactoryD = SingleDependencyFactoryD.instance;
        Qualifier defaultQualifier96 = Qualifiers.Companion.get();
        // ServiceHolder is declared as a factory through SingleDependencyFactoryD.
        BeanDefinition serviceHolderFactory = new BeanDefinition(
                defaultQualifier96, Reflection.kotlinClass(ServiceHolder.class), null, singleDependencyFactoryD, factoryKind
        , kotlin.collections.CollectionsKt.emptyList());
        // Registered through the helper with no name.
        ModuleDsl2.register(serviceHolderFactory, $this$module);

        // 111. Single<PassiveLogoutUseCase>
        FiveDependencySingleB fiveDependencySingleB = FiveDependencySingleB.instance;
        Qualifier defaultQualifier97 = Qualifiers.Companion.get();
        // PassiveLogoutUseCase is a singleton, so every caller shares one use-case object.
        BeanDefinition passiveLogoutUseCaseDef = new BeanDefinition(
                defaultQualifier97, Reflection.kotlinClass(PassiveLogoutUseCase.class), null, fiveDependencySingleB, singletonKind
        , kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory passiveLogoutUseCaseSingle = new SingleInstanceFactory(passiveLogoutUseCaseDef);
        // Indexed under PassiveLogoutUseCase with no name.
        $this$module.indexPrimaryType(passiveLogoutUseCaseSingle);
        if ($this$module.get_createdAtStart()) {
            // Under createdAtStart, the use case is built when Koin starts.
            $this$module.prepareForCreationAtStart(passiveLogoutUseCaseSingle);
        }

        // invoke always returns Unit, the value a Kotlin one-argument function returns when its
        // body produces no result.
        return Unit.INSTANCE;
    }
}
