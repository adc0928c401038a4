/*
 * Fills a Koin Module with this feature's definitions when invoked with that module as its
 * argument. It registers two qualified entries first: a RealmMapper factory and a RealmRepository
 * singleton. After those comes a long run of unqualified factory entries for use-case holders,
 * providers, APIs and view models. Every entry shares one scope qualifier and an empty list of
 * secondary types, so each is found only by its own class, plus its string qualifier where one is
 * given. Factory entries build a new object on every lookup, while the single singleton entry is
 * built once and, when the module is created at start, queued for eager creation.
 */
package app.di4;

import app.syvador.AutomaticPairingCardViewModel;
import app.syvador.AutomaticPairingProviderHolder;
import app.syvador.AutomaticPairingUseCaseHolder;
import app.clinical.ClinicalStudyUseCasesData;
import app.dashboard.DashboardProviderHolder;
import app.dashboard.SyncProviderHolderData;
import app.dashboard.SyncUseCaseHolderData;
import app.dashboard.domain.AlertUseCaseHolder;
import app.dashboard.domain.ArchiveUseCaseHolder;
import app.dashboard.domain.EventUseCaseHolder;
import app.dashboard.domain.NoteUseCaseHolder;
import app.dashboard.domain.PatientUseCaseHolder;
import app.dashboard.domain.PredictionEventLogger;
import app.dashboard.domain.ReminderUseCaseHolder;
import app.dashboard.domain.ReportUseCaseHolder;
import app.dashboard.domain.SettingsUseCaseHolder;
import app.dashboard.domain.ShortTermHypoLoader;
import app.dashboard.domain.SyncUseCaseHolder;
import app.dashboard.domain.UploadUseCaseHolder;
import app.dashboard.sleep.SGPredictionUseCasesHolderData;
import app.dashboard.sleep.SGTimeHelperUseCaseHolderData;
import app.dashboard.sleep.VelviVoTimeHelper;
import app.dashboard.sleep.SleepPredictionViewModel;
import app.glucose.GlucoseStatusProvider;
import app.glucose.RecentGlucoseReader;
import app.pritanex.PritaNexViewModel;
import app.greeting.GreetingMessages;
import app.holder.ResponseHolder;
import app.holder3.ProviderHolder;
import app.integration.api.IntegrationStatusApi;
import app.integration.api.StudyEnrollmentApi;
import app.network.api.GoalApi;
import app.network.api.ProfileApi;
import app.onboarding3.IntroductionViewModel;
import app.realmconvert.RealmMapper;
import app.session2.SessionNameProvider;
import app.storage.PatientRecordStore;
import app.storage2.RealmRepository;
import app.sync4.DataSourceHolder;
import app.userinfo.holder.UserInfoUseCaseHolder;
import app.util.ServiceHolder;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import com.lanvotor.glucolytics.feature.dashboard.presentation.CardViewModel;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel;
import com.lanvotor.glucolytics.feature.dashboard.presentation.HomeViewModel;
import com.lanvotor.glucolytics.feature.dashboard.presentation.SyncViewModel;
import com.lanvotor.glucolytics.feature.dashboard.presentation.cs.ClinicalStudyViewModel;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import kotlin.Unit;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import app.functions.Function1;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import shorttermhypo.request.ClientHolder;

/**
 * A one-argument function object: the 1 passed to the constructor is its arity, matching the
 * single Module it receives.
 */
public final class CgmModuleInit extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance is enough; CgmModules passes this instance on when
     * building the module.
     */
    public static final CgmModuleInit INSTANCE = new CgmModuleInit(1);

    public CgmModuleInit(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the Module being filled in; every registration below changes it, and
        // nothing is kept on this object.
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // A RealmMapper lookup must pass this same qualifier, because the entry is keyed by type
        // and qualifier together; an unqualified RealmMapper lookup does not reach it.
        StringQualifier qualifier = new StringQualifier("connected_cgm_converter");
        // Passed as the first argument of every BeanDefinition in this method, so all entries
        // share it; changing it for one entry alone would move that entry under a different key.
        StringQualifier qualifier2 = iq.b_2.c;
        // Reused for every entry except the RealmRepository one; in Koin a Factory entry builds a
        // fresh object on each lookup instead of sharing one.
        Kind kind = Kind.Factory;
        // Turns each Java class into the Kotlin class object that the definitions are keyed by.
        ReflectionFactory reflectionFactory = Reflection.factory;
        // The empty list binds no secondary types, so this mapper is reachable only as RealmMapper
        // with the converter qualifier; ZeroStateFactory is the lambda run on each lookup.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(RealmMapper.class), qualifier, ZeroStateFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList());
        // Registered directly through indexPrimaryType, which stores the factory under the key
        // built from type, qualifier and scope qualifier.
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition));
        StringQualifier qualifier3 = new StringQualifier("connected_cgm_transactions");
        Kind singletonKind = Kind.Singleton;
        // RealmRepository under the transactions qualifier is the only singleton here:
        // CgmConverterFactory runs once and its result is shared by every lookup; the
        // SingleInstanceFactory is kept in a variable so it can be queued below.
        SingleInstanceFactory single = androidx.activity.r_2.c(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(RealmRepository.class), qualifier3, CgmConverterFactory.INSTANCE, singletonKind, kotlin.collections.CollectionsKt.emptyList()), module);
        // singletons are only collected for eager creation when the module is created at start
        boolean createdAtStart = module.get_createdAtStart();
        if (createdAtStart) {
            // Queued instances are built when Koin creates its eager instances at start, so
            // CgmConverterFactory then runs before any lookup asks for RealmRepository.
            module.getEagerInstances().add(single);
        }
        // From here on every entry is an unqualified factory, so under the shared scope qualifier
        // each type has room for one such entry; registering the same type again lands on the same
        // key.
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(PatientRecordStore.class), null, PatientRecordStoreFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        // ProfileApi: app.di6.AppModule binds it too, made the same way (TwoDependencyFactoryB), and its module comes later in the list
        // ConfigUseCaseHolder's entry named ReminderUseCaseFactory, which builds the ReminderUseCaseHolder (whose entry names a
        // factory that no file holds): it builds ReminderUseCaseHolder below; nothing resolves ConfigUseCaseHolder
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(RecentGlucoseReader.class), null, SyncUseCaseFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        // GlucoseStatusProvider: app.di6.AppModule binds it too, made the same way (ShareMapperProvider), and its module comes later in the list
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(PredictionEventLogger.class), null, ReminderSchedulerFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        // A ServiceHolder lookup runs TransactionSourceFactory, which wraps an InsightApi resolved
        // from the same scope, so InsightApi must be resolvable whenever ServiceHolder is
        // requested.
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(ServiceHolder.class), null, TransactionSourceFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        // app.sync2.SyncService's singleton (SingleAdapterFactory): neither the class nor its factory is in any file, and nothing resolves it
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(UserInfoUseCaseHolder.class), null, UserInfoUseCaseHolderFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(ArchiveUseCaseHolder.class), null, ArchiveUseCaseHolderFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(EventUseCaseHolder.class), null, EventUseCaseHolderFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(SyncUseCaseHolderData.class), null, SyncUseCaseHolderDataFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(PatientUseCaseHolder.class), null, PatientUseCaseHolderFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(SyncProviderHolderData.class), null, SyncProviderHolderDataFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(SessionNameProvider.class), null, SessionNameProviderFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(DataSourceHolder.class), null, DataSourceHolderFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(GreetingMessages.class), null, DefaultServiceFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(DashboardProviderHolder.class), null, ChartDataFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(SGTimeHelperUseCaseHolderData.class), null, ReadingRepositoryFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(VelviVoTimeHelper.class), null, ReportRepositoryFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(SGPredictionUseCasesHolderData.class), null, ReadingUseCaseFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(IntegrationStatusApi.class), null, AlertUseCaseFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(AutomaticPairingUseCaseHolder.class), null, ReportUseCaseFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(AutomaticPairingProviderHolder.class), null, ReportGeneratorFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(GoalApi.class), null, AlertRepositoryFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(ClientHolder.class), null, ProfileUseCaseFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(ShortTermHypoLoader.class), null, ReminderRepositoryFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        // ResponseHolder: app.di6.AppModule binds it too, made the same way (SingleDependencyFactoryM), and its module comes later in the list
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(ProviderHolder.class), null, FeedbackFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        // GlucoseRepositoryFactory answers ReportUseCaseHolder lookups by wrapping a ResourceStore
        // from the scope.
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(ReportUseCaseHolder.class), null, GlucoseRepositoryFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        // A StudyEnrollmentApi lookup runs SettingsFactory, which returns an SthpRepositoryImpl
        // built on a GpStateStore; the key is StudyEnrollmentApi only, so asking for
        // SthpRepositoryImpl itself does not find this entry.
        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(StudyEnrollmentApi.class), null, SettingsFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList());
        // Same direct route as the RealmMapper entry, here with no qualifier.
        module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition2));
        // Registration order here does not set construction order: a factory's lambda runs only
        // when its type is requested, so an entry may depend on one registered further down.
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(SyncUseCaseHolder.class), null, SyncUseCaseHolderFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(ReminderUseCaseHolder.class), null, ReminderUseCaseFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(UploadUseCaseHolder.class), null, UploadUseCaseHolderFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(NoteUseCaseHolder.class), null, NoteUseCaseHolderFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(ClinicalStudyUseCasesData.class), null, ClinicalStudyUseCasesFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(SettingsUseCaseHolder.class), null, SettingsUseCaseHolderFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(AlertUseCaseHolder.class), null, AlertUseCaseHolderFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        // The view-model entries are plain factories as well, so each lookup yields a new view
        // model rather than a shared one.
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(CardViewModel.class), null, DashboardViewModelFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(GraphViewModel.class), null, DashboardViewModelFactory2.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(DashboardViewModel.class), null, DashboardPresenterFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(SleepPredictionViewModel.class), null, GlucoseSyncViewModelFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(SyncViewModel.class), null, SettingsViewModelFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(AutomaticPairingCardViewModel.class), null, ReportViewModelFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(IntroductionViewModel.class), null, EmptyViewModelFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(PritaNexViewModel.class), null, TrendViewModelFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(ClinicalStudyViewModel.class), null, ChartViewModelFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.d(new BeanDefinition<>(qualifier2, reflectionFactory.getOrCreateKotlinClass(HomeViewModel.class), null, HomeViewModelFactory.INSTANCE, kind, kotlin.collections.CollectionsKt.emptyList()), module);
        // Returns Unit because the Function1 contract needs a value; the only effect of this
        // method is what it added to the module.
        return Unit.INSTANCE;
    }
}
