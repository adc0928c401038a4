/*
 * Fills a Koin module with the bindings for the splash, mandatory-update and enrollment-error
 * screens when invoked with that module. Each binding pairs a primary class with one of the
 * stateless lambdas in this package, the same scope qualifier and an empty secondary-type list, so
 * lookups must ask for the exact registered class. All bindings use the factory kind except the
 * two Realm repositories, which are singletons kept apart by string names. Lambdas resolve their
 * dependencies only when run, so a binding may use one registered later here or one supplied by
 * another module.
 */
package di2;

import androidx.activity.r_2;
import com.lanvotor.glucolytics.feature.enrollment.presentation.error.EnrollmentErrorViewModel;
import com.lanvotor.glucolytics.feature.splash.presentation.SplashViewModel;
import com.lanvotor.glucolytics.feature.splash.presentation.mandatoryupdate.MandatoryUpdateViewModel;
import com.lanvotor.glucolytics.feature.splash.presentation.splash.AnimatedSplashViewModel;
import app.storage3.RecordDao;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import app.diary.holder.RefWrapperA;
import app.diary.holder.RefWrapperB;
import app.diary.holder.RefWrapperC;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import kotlin.Unit;
import kotlinfunctions.Function1;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import kotlinjvm.ReflectionFactory;
import org.koin.core.module.Module;
import app.presentation2.ItemHolder;
import profile.UserProfileRepository;
import org.koin.core.qualifier.StringQualifier;
import app.realmconvert.RealmMapper;
import registry.Qualifiers;
import source.ProfileDataSourceA;
import source.ProfileDataSourceB;
import source.ProfileDataSourceC;
import app.splash.AnimatedSplashUseCaseHolderData;
import app.storage2.RealmRepository;

public final class ModuleDefinition extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance; arity 1 matches the single module argument.
     */
    public static final ModuleDefinition INSTANCE = new ModuleDefinition(1);

    public ModuleDefinition(int i) {
        super(i);
    }

    /**
     * Adds every binding to the passed module and returns Unit, the shape the module builder
     * expects from its lambda.
     */
    @Override
    public final Object invoke(Object parameterA) {
        Module module = (Module) parameterA;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ConfigAdapterFactory configAdapterFactory = ConfigAdapterFactory.INSTANCE;
        // Passed in the scope slot of every definition below, so all bindings land in the same
        // scope.
        StringQualifier rootQualifier = Qualifiers.rootQualifier;
        // Factory kind: each lookup runs the lambda again and returns a new object, and nothing is
        // cached.
        Kind kindOf = Kind.Factory;

        ReflectionFactory reflectionFactory = Reflection.factory;
        // ProfileDataSourceA is served by ConfigAdapterFactory's IntroductionRepository;
        // AuthAdapterFactory casts the resolved object back to ProfileDataSourceA.
        r_2.d(new BeanDefinition<>(rootQualifier, reflectionFactory.getOrCreateKotlinClass(ProfileDataSourceA.class), null, configAdapterFactory, kindOf, kotlin.collections.CollectionsKt.emptyList()), module);

        SessionAdapterFactory sessionAdapterFactory = SessionAdapterFactory.INSTANCE;
        StringQualifier qualifierC = rootQualifier;
        Kind kind2 = kindOf;
        BeanDefinition<ProfileDataSourceC> beanDefinition3 = new BeanDefinition(qualifierC, reflectionFactory.getOrCreateKotlinClass(ProfileDataSourceC.class), null, sessionAdapterFactory, kind2, kotlin.collections.CollectionsKt.emptyList());
        // Built as a FactoryInstanceFactory and indexed by primary type, so this binding is keyed
        // by ProfileDataSourceC, with no name, in the shared scope.
        FactoryInstanceFactory<ProfileDataSourceC> d2 = new FactoryInstanceFactory<>(beanDefinition3);
        module.indexPrimaryType(d2);

        // RealmMapper is bound only under this name, so both Realm repository lambdas pass the
        // same string through ModuleDsl.named.
        StringQualifier userProfileConverter1 = new StringQualifier("user_profile_converter");
        StatisticsFactory statisticsFactory = StatisticsFactory.INSTANCE;
        StringQualifier qualifierD = rootQualifier;
        StringQualifier qualifierD2 = userProfileConverter1;
        Kind kind4 = kindOf;
        r_2.d(new BeanDefinition<>(qualifierD, reflectionFactory.getOrCreateKotlinClass(RealmMapper.class), qualifierD2, statisticsFactory, kind4, kotlin.collections.CollectionsKt.emptyList()), module);

        AuthAdapterFactory authAdapterFactory = AuthAdapterFactory.INSTANCE;
        StringQualifier qualifierE = rootQualifier;
        Kind kind6 = kindOf;
        BeanDefinition<RefWrapperA> beanDefinition5 = new BeanDefinition(qualifierE, reflectionFactory.getOrCreateKotlinClass(RefWrapperA.class), null, authAdapterFactory, kind6, kotlin.collections.CollectionsKt.emptyList());
        r_2.d(beanDefinition5, module);

        AuthRepositoryFactory authRepositoryFactory = AuthRepositoryFactory.INSTANCE;
        StringQualifier qualifierF = rootQualifier;
        Kind kind8 = kindOf;
        BeanDefinition<RefWrapperC> beanDefinition7 = new BeanDefinition(qualifierF, reflectionFactory.getOrCreateKotlinClass(RefWrapperC.class), null, authRepositoryFactory, kind8, kotlin.collections.CollectionsKt.emptyList());
        r_2.d(beanDefinition7, module);

        SyncServiceFactory syncServiceFactory = SyncServiceFactory.INSTANCE;
        StringQualifier qualifierG = rootQualifier;
        Kind kind10 = kindOf;
        // TrendApi, which this lambda needs, has no binding here; like the other unbound
        // dependencies it must be supplied by another module loaded into the container.
        BeanDefinition<UserProfileRepository> beanDefinition11 = new BeanDefinition(qualifierG, reflectionFactory.getOrCreateKotlinClass(UserProfileRepository.class), null, syncServiceFactory, kind10, kotlin.collections.CollectionsKt.emptyList());
        r_2.d(beanDefinition11, module);

        ConverterServiceFactory converterServiceFactory = ConverterServiceFactory.INSTANCE;
        StringQualifier qualifierH = rootQualifier;
        Kind kind12 = kindOf;
        BeanDefinition<ItemHolder> beanDefinition13 = new BeanDefinition(qualifierH, reflectionFactory.getOrCreateKotlinClass(ItemHolder.class), null, converterServiceFactory, kind12, kotlin.collections.CollectionsKt.emptyList());
        // Same direct path as ProfileDataSourceC above: a factory instance indexed by ItemHolder
        // with no name.
        FactoryInstanceFactory<ItemHolder> d7 = new FactoryInstanceFactory<>(beanDefinition13);
        module.indexPrimaryType(d7);

        // Both singletons share the RealmRepository class, so the name is what keeps their keys
        // apart; an unqualified RealmRepository lookup matches neither of them.
        StringQualifier userProfileTransactions = new StringQualifier("user_profile_transactions");
        UserProfileConverterFactory converterFactory = UserProfileConverterFactory.INSTANCE;
        // Singleton kind: the lambda runs at most once per container and later lookups reuse that
        // repository.
        Kind single1 = Kind.Singleton;
        BeanDefinition<RealmRepository> beanDefinition = new BeanDefinition(rootQualifier, reflectionFactory.getOrCreateKotlinClass(RealmRepository.class), userProfileTransactions, converterFactory, single1, kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory<RealmRepository> singleFactory = r_2.c(beanDefinition, module);
        // Eager singletons are only collected when the module is created at start
        boolean createdAtStart = module.get_createdAtStart();
        // If the flag is set, this singleton is built when eager instances are created at start,
        // so a missing provider, mapper or tracker then fails early rather than on first use.
        if (createdAtStart) {
            module.getEagerInstances().add(singleFactory);
        }

        // Second name; UserProfileTransactionsFactory asks for both strings, so a rename here must
        // be mirrored there.
        StringQualifier timeBlockRanges = new StringQualifier("time_block_ranges_transactions");
        QualifiedUserProfileConverterFactory qualifiedConverterFactory = QualifiedUserProfileConverterFactory.INSTANCE;
        BeanDefinition<RealmRepository> beanDefinition2 = new BeanDefinition(rootQualifier, reflectionFactory.getOrCreateKotlinClass(RealmRepository.class), timeBlockRanges, qualifiedConverterFactory, single1, kotlin.collections.CollectionsKt.emptyList());
        SingleInstanceFactory<RealmRepository> singleFactory2 = r_2.c(beanDefinition2, module);
        // Reuses the flag read above for the second singleton.
        if (createdAtStart) {
            module.getEagerInstances().add(singleFactory2);
        }

        UserProfileTransactionsFactory transactionsFactory = UserProfileTransactionsFactory.INSTANCE;
        StringQualifier qualifierI = rootQualifier;
        Kind kind14 = kindOf;
        // RecordDao is built by the only lambda here that consumes the two named repositories.
        BeanDefinition<RecordDao> beanDefinition15 = new BeanDefinition(qualifierI, reflectionFactory.getOrCreateKotlinClass(RecordDao.class), null, transactionsFactory, kind14, kotlin.collections.CollectionsKt.emptyList());
        r_2.d(beanDefinition15, module);

        ScreenDependenciesFactory screenDependenciesFactory = ScreenDependenciesFactory.INSTANCE;
        StringQualifier qualifierJ = rootQualifier;
        Kind kind16 = kindOf;
        // The use-case holder draws on six dependencies, four of them bound above in this method.
        BeanDefinition<AnimatedSplashUseCaseHolderData> beanDefinition17 = new BeanDefinition(qualifierJ, reflectionFactory.getOrCreateKotlinClass(AnimatedSplashUseCaseHolderData.class), null, screenDependenciesFactory, kind16, kotlin.collections.CollectionsKt.emptyList());
        r_2.d(beanDefinition17, module);

        SplashViewModelFactory splashViewModelFactory = SplashViewModelFactory.INSTANCE;
        StringQualifier qualifierK = rootQualifier;
        Kind kind18 = kindOf;
        // AnimatedSplashViewModel is built by SplashViewModelFactory and, further down,
        // SplashViewModel by SplashScreenViewModelFactory; lambda names and class names do not
        // line up.
        BeanDefinition<AnimatedSplashViewModel> beanDefinition19 = new BeanDefinition(qualifierK, reflectionFactory.getOrCreateKotlinClass(AnimatedSplashViewModel.class), null, splashViewModelFactory, kind18, kotlin.collections.CollectionsKt.emptyList());
        r_2.d(beanDefinition19, module);

        ProfileAdapterFactory profileAdapterFactory = ProfileAdapterFactory.INSTANCE;
        StringQualifier qualifierL = rootQualifier;
        Kind kind20 = kindOf;
        // ProfileDataSourceB is served by ProfileAdapterFactory's MandatoryUpdateRepository, which
        // the next binding wraps in a RefWrapperB for MandatoryUpdateViewModel.
        BeanDefinition<ProfileDataSourceB> beanDefinition21 = new BeanDefinition(qualifierL, reflectionFactory.getOrCreateKotlinClass(ProfileDataSourceB.class), null, profileAdapterFactory, kind20, kotlin.collections.CollectionsKt.emptyList());
        r_2.d(beanDefinition21, module);

        ProfileRepositoryFactory profileRepositoryFactory = ProfileRepositoryFactory.INSTANCE;
        StringQualifier qualifierM = rootQualifier;
        Kind kind22 = kindOf;
        BeanDefinition<RefWrapperB> beanDefinition23 = new BeanDefinition(qualifierM, reflectionFactory.getOrCreateKotlinClass(RefWrapperB.class), null, profileRepositoryFactory, kind22, kotlin.collections.CollectionsKt.emptyList());
        r_2.d(beanDefinition23, module);

        MandatoryUpdateViewModelFactory mandatoryUpdateVmFactory = MandatoryUpdateViewModelFactory.INSTANCE;
        StringQualifier qualifierN = rootQualifier;
        Kind kind24 = kindOf;
        // View models use the same factory kind as the other bindings, so each request constructs
        // a new one.
        BeanDefinition<MandatoryUpdateViewModel> beanDefinition25 = new BeanDefinition(qualifierN, reflectionFactory.getOrCreateKotlinClass(MandatoryUpdateViewModel.class), null, mandatoryUpdateVmFactory, kind24, kotlin.collections.CollectionsKt.emptyList());
        r_2.d(beanDefinition25, module);

        SplashScreenViewModelFactory splashScreenVmFactory = SplashScreenViewModelFactory.INSTANCE;
        StringQualifier qualifierO = rootQualifier;
        Kind kind26 = kindOf;
        BeanDefinition<SplashViewModel> beanDefinition27 = new BeanDefinition(qualifierO, reflectionFactory.getOrCreateKotlinClass(SplashViewModel.class), null, splashScreenVmFactory, kind26, kotlin.collections.CollectionsKt.emptyList());
        r_2.d(beanDefinition27, module);

        // The sign-in error screen's view model, which no other module binds
        r_2.d(new BeanDefinition<>(rootQualifier, reflectionFactory.getOrCreateKotlinClass(EnrollmentErrorViewModel.class), null, EnrollmentErrorViewModelFactory.INSTANCE, kindOf, kotlin.collections.CollectionsKt.emptyList()), module);

        // The builder is run only for its effect on the module.
        return Unit.INSTANCE;
    }
}
