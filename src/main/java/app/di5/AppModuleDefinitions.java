/*
 * Fills a Koin module with the app's network stack: token storage, an OkHttp interceptor, a token
 * refresher, two OkHttpClient definitions, three qualified Retrofit instances, and the remote
 * service APIs with the repositories or adapters that sit on them. Every definition shares the
 * scope qualifier iq.b_2.c and an empty secondary-type list. Singleton-kind definitions go to
 * androidx.activity.r_2.c, and the factory it returns joins the module's eager list when the
 * module is created at start. Factory-kind definitions go to r_2.d and are never queued. Most
 * services come as a pair: a singleton API followed by a factory-kind type that resolves it.
 */
package app.di5;

import app.network.auth.AuthApi;
import auth.token.TokenHandler;
import app.network.auth.UserInfoApi;
import authdomain.AuthRepository;
import authdomain.UserInfoRepository;
import cgmservice.CgmDataApi;
import cgmservice.CgmValuesApi;
import app.cgm2.SyvaDorApi;
import app.cgm2.CgmValuesRemoteApi;
import app.network.clinicaldata.ClinicalDataApi;
import clinicaldatadomain.ClinicalDataRepository;
import app.sync5.CombinedDataApi;
import combineddatadomain.CombinedDataRepository;
import consent.ConsentApi;
import consent.OptionalConsentApi;
import app.consent.ConsentsApi;
import app.notifications.DeviceRequestApi;
import devicesdomain.DeviceRequestRepository;
import app.integration.IntegrationStatusApi;
import integrationdomain.IntegrationStatusRepository;
import app.jobs.JobTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.remote.LogoutApi;
import app.remote2.RemotePatternSource;
import app.update.MandatoryUpdateApi;
import mandatoryupdatedomain.MandatoryUpdateRepository;
import okhttp3.OkHttpClient;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.StringQualifier;
import app.network.patterns.PatternApi;
import feature.prediction.data.PredictionApi;
import app.shorthypo.ShortTermHypoRemoteApi;
import app.onboarding.UserProfileApi;
import app.profile.ProfileApi;
import app.reports.ReportsApi;
import app.reports.network.ClinicalReportApi;
import app.reports.network.InsightsReportApi;
import app.reports.network.ReportsRepository;
import retrofit2.Retrofit;
import shorttermhypo.ShortTermHypoApi;
import app.sleep2.SleepPredictionApi;
import app.support.SupportApplicationApi;
import app.support.SupportApplicationRepository;
import token.TokenRefresher;
import token.TokenStorage;

/**
 * A Kotlin function object whose invoke takes the Module to fill; AppModule hands INSTANCE to
 * n6.b_2.e to build its module.
 */
public final class AppModuleDefinitions extends Lambda implements Function1 {

    /**
     * Shared instance with no state of its own; arity 1 matches the single Module argument that
     * invoke accepts.
     */
    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions(1);

    public AppModuleDefinitions(int arity) {
        super(arity);
    }

    /**
     * Registers all definitions in one fixed pass and returns Unit. Each singleton is checked
     * against the createdAtStart flag, which is read once from the module.
     */
    @Override
    public Object invoke(Object obj) {
        // A ClassCastException is raised here if the argument is not a Koin Module.
        org.koin.core.module.Module module = (org.koin.core.module.Module) obj;

        // A null module fails here with a NullPointerException naming $this$module, before any
        // definition is added.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // HomeViewModel.INSTANCE is the definition lambda behind TokenStorage, so TokenStorage
        // objects come from its invoke.
        HomeViewModel homeViewModel = HomeViewModel.INSTANCE;
        StringQualifier rootScope = iq.b_2.c;
        // Singleton kind means Koin builds one instance per definition and reuses it on every
        // later get.
        Kind singleton = Kind.Singleton;
        // Assigned inside the next statement's argument list, then reused for every type key until
        // the second block near the end.
        rl.b0_2 reflection;
        // TokenStorage is registered first; the r_2.c result is kept in a local because the eager
        // list needs that exact factory.
        org.koin.core.instance.SingleInstanceFactory tokenStorageInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, (reflection = rl.a0_2.a).b(TokenStorage.class), null, homeViewModel, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        // singletons of a module created at start are collected for eager creation
        boolean createdAtStart = module.get_createdAtStart();
        // With the flag set, the eager list grows by 27 entries, one for each singleton in this
        // method, and by none for the 21 factory-kind definitions. With it unset, singletons are
        // built on their first get, so a failing definition only shows up at that lookup.
        if (createdAtStart) {
            module.getEagerInstances().add(tokenStorageInstance);
        }
        // The okhttp3.Interceptor definition has no qualifier, so consumers resolve it by type
        // alone; a second unqualified Interceptor definition would share its key.
        HttpLoggingInterceptorDefinition httpComponentDefinition = HttpLoggingInterceptorDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory httpComponentInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(okhttp3.Interceptor.class), null, httpComponentDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(httpComponentInstance);
        }
        // One TokenRefresher is shared by every consumer that resolves it.
        TokenRefresherDefinition tokenRefresherDefinition = TokenRefresherDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory tokenRefresherInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(TokenRefresher.class), null, tokenRefresherDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(tokenRefresherInstance);
        }
        TokenHandlerDefinition tokenHandlerDefinition = TokenHandlerDefinition.INSTANCE;
        // Factory kind means each get builds a new object and the definition is never created
        // eagerly.
        Kind factory = Kind.Factory;
        // The result of r_2.d is dropped, since a factory definition has nothing to add to the
        // eager list.
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(TokenHandler.class), null, tokenHandlerDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        // SessionRepositoryDefinition supplies the unqualified OkHttpClient. A get for
        // OkHttpClient without a qualifier reaches this one, not the qualified client below.
        SessionRepositoryDefinition httpClientDefinition = SessionRepositoryDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory httpClientInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(OkHttpClient.class), null, httpClientDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(httpClientInstance);
        }
        // This qualifier string alone separates the second OkHttpClient from the first, so a
        // lookup must pass exactly http_client_without_secret to reach it.
        StringQualifier httpClientWithoutSecret = new StringQualifier("http_client_without_secret");
        SessionRepositoryFallbackDefinition httpClientWithoutSecretDefinition = SessionRepositoryFallbackDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory httpClientWithoutSecretInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(OkHttpClient.class), httpClientWithoutSecret, httpClientWithoutSecretDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(httpClientWithoutSecretInstance);
        }
        // Three Retrofit singletons follow, each keyed by its own StringQualifier. A lookup must
        // name the same string, as SmartlifeApiProvider does with smartlife_retrofit.
        StringQualifier mulesoftRetrofit = new StringQualifier("mulesoft_retrofit");
        ApiRetrofitDefinition mulesoftRetrofitDefinition = ApiRetrofitDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory mulesoftRetrofitInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(Retrofit.class), mulesoftRetrofit, mulesoftRetrofitDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(mulesoftRetrofitInstance);
        }
        // SmartlifeApiProvider, and through it the MandatoryUpdateApi singleton, depends on this
        // exact qualifier text.
        StringQualifier smartlifeRetrofit = new StringQualifier("smartlife_retrofit");
        PlatformRetrofitDefinition smartlifeRetrofitDefinition = PlatformRetrofitDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory smartlifeRetrofitInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(Retrofit.class), smartlifeRetrofit, smartlifeRetrofitDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(smartlifeRetrofitInstance);
        }
        // HttpClientWithoutSecretDefinition builds the Retrofit stored under
        // mulesoft_retrofit_without_secret.
        StringQualifier mulesoftRetrofitWithoutSecret = new StringQualifier("mulesoft_retrofit_without_secret");
        HttpClientWithoutSecretDefinition mulesoftRetrofitWithoutSecretDefinition = HttpClientWithoutSecretDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory mulesoftRetrofitWithoutSecretInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(Retrofit.class), mulesoftRetrofitWithoutSecret, mulesoftRetrofitWithoutSecretDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(mulesoftRetrofitWithoutSecretInstance);
        }
        // AuthApi opens the service registrations; UnsecuredMulesoftServiceDefinition supplies its
        // single instance.
        UnsecuredMulesoftServiceDefinition authApiDefinition = UnsecuredMulesoftServiceDefinition.instance;
        org.koin.core.instance.SingleInstanceFactory authApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(AuthApi.class), null, authApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(authApiInstance);
        }
        SecureServiceFactoryDefinition authRepositoryDefinition = SecureServiceFactoryDefinition.instance;
        // AuthRepository is factory kind, so each get returns a fresh repository from
        // SecureServiceFactoryDefinition.
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(AuthRepository.class), null, authRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        // Koin resolves dependencies at get time, not at registration, so registering the
        // DeviceRequestApi singleton before its DeviceRequestRepository factory does not decide
        // which is built first.
        DeviceRequestApiDefinition deviceRequestApiDefinition = DeviceRequestApiDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory deviceRequestApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(DeviceRequestApi.class), null, deviceRequestApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(deviceRequestApiInstance);
        }
        DeviceRequestRepositoryDefinition deviceRequestRepositoryDefinition = DeviceRequestRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(DeviceRequestRepository.class), null, deviceRequestRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        UserInfoServiceDefinition userInfoApiDefinition = UserInfoServiceDefinition.instance;
        org.koin.core.instance.SingleInstanceFactory userInfoApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(UserInfoApi.class), null, userInfoApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(userInfoApiInstance);
        }
        // UserInfoAdapterDefinition supplies UserInfoRepository as factory kind, so it is rebuilt
        // on each get.
        UserInfoAdapterDefinition userInfoRepositoryDefinition = UserInfoAdapterDefinition.instance;
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(UserInfoRepository.class), null, userInfoRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        // ProfileApiDefinition supplies the ProfileApi singleton.
        ProfileApiDefinition userProfileApiDefinition = ProfileApiDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory userProfileApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(ProfileApi.class), null, userProfileApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(userProfileApiInstance);
        }
        UserProfileRepositoryDefinition userProfileRepositoryDefinition = UserProfileRepositoryDefinition.INSTANCE;
        // UserProfileApi is registered as factory kind, built anew by
        // UserProfileRepositoryDefinition on every get.
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(UserProfileApi.class), null, userProfileRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        // SyvaDorApi is the singleton; the CgmDataApi definition after it is served by
        // SyvaDorDelegateDefinition.
        SyvaDorApiDefinition cgmDataApiDefinition = SyvaDorApiDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory cgmDataApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(SyvaDorApi.class), null, cgmDataApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(cgmDataApiInstance);
        }
        SyvaDorDelegateDefinition cgmDataRepositoryDefinition = SyvaDorDelegateDefinition.INSTANCE;
        // CgmDataApi is factory kind even though its name ends in Api, so callers get a new object
        // each time.
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(CgmDataApi.class), null, cgmDataRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        // CgmValuesRemoteApi singleton, paired with the CgmValuesApi factory registered next.
        CgmValuesApiDefinition cgmValuesApiDefinition = CgmValuesApiDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory cgmValuesApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(CgmValuesRemoteApi.class), null, cgmValuesApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(cgmValuesApiInstance);
        }
        CgmValuesDelegateDefinition cgmValuesRepositoryDefinition = CgmValuesDelegateDefinition.INSTANCE;
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(CgmValuesApi.class), null, cgmValuesRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        // IntegrationStatusApi singleton, followed by the IntegrationStatusRepository factory.
        IntegrationStatusApiDefinition integrationStatusApiDefinition = IntegrationStatusApiDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory integrationStatusApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(IntegrationStatusApi.class), null, integrationStatusApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(integrationStatusApiInstance);
        }
        IntegrationStatusRepositoryDefinition integrationStatusRepositoryDefinition = IntegrationStatusRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(IntegrationStatusRepository.class), null, integrationStatusRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        // ReportsApi singleton; all three report types registered after it are factory kind.
        ReportsApiDefinition reportsApiDefinition = ReportsApiDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory reportsApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(ReportsApi.class), null, reportsApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(reportsApiInstance);
        }
        ReportsRepositoryDefinition reportsRepositoryDefinition = ReportsRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(ReportsRepository.class), null, reportsRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        ClinicalReportApiDefinition clinicalReportRepositoryDefinition = ClinicalReportApiDefinition.INSTANCE;
        // ClinicalReportApi and InsightsReportApi have no singleton registered next to them here;
        // each get builds a new one.
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(ClinicalReportApi.class), null, clinicalReportRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        InsightsReportApiDefinition insightsReportRepositoryDefinition = InsightsReportApiDefinition.INSTANCE;
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(InsightsReportApi.class), null, insightsReportRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        // AuthorizedServiceDefinition supplies the LogoutApi singleton.
        AuthorizedServiceDefinition logoutApiDefinition = AuthorizedServiceDefinition.instance;
        org.koin.core.instance.SingleInstanceFactory logoutApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(LogoutApi.class), null, logoutApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(logoutApiInstance);
        }
        AuthorizedServiceFactoryDefinition logoutRepositoryDefinition = AuthorizedServiceFactoryDefinition.instance;
        // RemotePatternSource is registered as factory kind, built by
        // AuthorizedServiceFactoryDefinition.
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(RemotePatternSource.class), null, logoutRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        SmartlifeApiProvider smartlifeApiProvider = SmartlifeApiProvider.INSTANCE;
        // SmartlifeApiProvider builds this MandatoryUpdateApi singleton from the
        // smartlife_retrofit Retrofit, so when the module is created at start, that Retrofit is
        // resolved while this singleton is built eagerly.
        org.koin.core.instance.SingleInstanceFactory mandatoryUpdateApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(MandatoryUpdateApi.class), null, smartlifeApiProvider, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(mandatoryUpdateApiInstance);
        }
        SmartlifeRepositoryFactory smartlifeRepositoryFactory = SmartlifeRepositoryFactory.INSTANCE;
        // Each MandatoryUpdateRepository from this factory wraps the one MandatoryUpdateApi
        // singleton registered just above.
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(MandatoryUpdateRepository.class), null, smartlifeRepositoryFactory, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        // SupportApplicationApi singleton, then its SupportApplicationRepository factory.
        SupportApplicationApiDefinition supportApplicationApiDefinition = SupportApplicationApiDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory supportApplicationApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(SupportApplicationApi.class), null, supportApplicationApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(supportApplicationApiInstance);
        }
        SupportApplicationRepositoryDefinition supportApplicationRepositoryDefinition = SupportApplicationRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(SupportApplicationRepository.class), null, supportApplicationRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        DataSourceDefinition jobTrackerDefinition = DataSourceDefinition.instance;
        // JobTracker is factory kind and is built by DataSourceDefinition on every get.
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(JobTracker.class), null, jobTrackerDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        // PatternApi is registered only as a singleton, with no repository definition beside it.
        PatternApiDefinition patternApiDefinition = PatternApiDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory patternApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(PatternApi.class), null, patternApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(patternApiInstance);
        }
        // ClinicalDataApi singleton, then the ClinicalDataRepository factory.
        ClinicalDataApiDefinition clinicalDataApiDefinition = ClinicalDataApiDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory clinicalDataApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(ClinicalDataApi.class), null, clinicalDataApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(clinicalDataApiInstance);
        }
        ClinicalDataRepositoryDefinition clinicalDataRepositoryDefinition = ClinicalDataRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(ClinicalDataRepository.class), null, clinicalDataRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        // RemoteSyncSourceDefinition supplies the CombinedDataApi singleton; the
        // CombinedDataRepository factory follows.
        RemoteSyncSourceDefinition combinedDataApiDefinition = RemoteSyncSourceDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory combinedDataApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(CombinedDataApi.class), null, combinedDataApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(combinedDataApiInstance);
        }
        CombinedDataRepositoryDefinition combinedDataRepositoryDefinition = CombinedDataRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(CombinedDataRepository.class), null, combinedDataRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        // The imported feature.prediction.data.PredictionApi is the singleton; the factory after
        // it is keyed by a different PredictionApi type.
        PredictionApiDefinition predictionApiDefinition = PredictionApiDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory predictionApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(PredictionApi.class), null, predictionApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(predictionApiInstance);
        }
        PredictionDelegateDefinition predictionRepositoryDefinition = PredictionDelegateDefinition.INSTANCE;
        // The fully qualified name is needed because app.network.prediction.PredictionApi shares
        // its simple name with the imported PredictionApi. Koin treats the two as separate keys.
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(app.network.prediction.PredictionApi.class), null, predictionRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        // The sleep types split the same way: app.sleep2.SleepPredictionApi is the singleton, and
        // sleep.SleepPredictionApi is the factory built by SleepPredictionDelegateDefinition.
        SleepPredictionApiDefinition sleepPredictionApiDefinition = SleepPredictionApiDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory sleepPredictionApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(SleepPredictionApi.class), null, sleepPredictionApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(sleepPredictionApiInstance);
        }
        SleepPredictionDelegateDefinition sleepPredictionRepositoryDefinition = SleepPredictionDelegateDefinition.instance;
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(sleep.SleepPredictionApi.class), null, sleepPredictionRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        // ConsentApi and OptionalConsentApi are both singletons built by delegate definitions;
        // ConsentsApi from app.consent is registered as a factory.
        ConsentDelegateDefinition consentApiDefinition = ConsentDelegateDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory consentApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(ConsentApi.class), null, consentApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(consentApiInstance);
        }
        OptionalConsentsDelegateDefinition optionalConsentApiDefinition = OptionalConsentsDelegateDefinition.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory optionalConsentApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(OptionalConsentApi.class), null, optionalConsentApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(optionalConsentApiInstance);
        }
        ConsentsApiDefinition consentRepositoryDefinition = ConsentsApiDefinition.INSTANCE;
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope, reflection.b(ConsentsApi.class), null, consentRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);
        ShortTermHypoApiDefinition shortTermHypoApiDefinition = ShortTermHypoApiDefinition.INSTANCE;
        // Reads the same static qualifier and type-key source again into fresh locals, so the last
        // two definitions carry the same scope qualifier as all the earlier ones.
        StringQualifier rootScope2 = iq.b_2.c;
        Kind singleton2 = Kind.Singleton;
        rl.b0_2 reflection2;
        // ShortTermHypoRemoteApi singleton, still gated on the createdAtStart flag read at the
        // top.
        org.koin.core.instance.SingleInstanceFactory shortTermHypoApiInstance = androidx.activity.r_2.c(new org.koin.core.definition.BeanDefinition<>(rootScope2, (reflection2 = rl.a0_2.a).b(ShortTermHypoRemoteApi.class), null, shortTermHypoApiDefinition, singleton2, kotlin.collections.CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(shortTermHypoApiInstance);
        }
        ShortTermHypoDelegateDefinition shortTermHypoRepositoryDefinition = ShortTermHypoDelegateDefinition.INSTANCE;
        // ShortTermHypoApi factory, built by ShortTermHypoDelegateDefinition from the second set
        // of locals.
        androidx.activity.r_2.d(new org.koin.core.definition.BeanDefinition<>(rootScope2, reflection2.b(ShortTermHypoApi.class), null, shortTermHypoRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList()), module);

        // Unit is the result the Function1 contract expects; the call's real effect is the
        // definitions now held by the module.
        return Unit.INSTANCE;
    }
}
