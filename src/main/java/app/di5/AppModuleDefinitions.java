package app.di5;

import app.network.auth.AuthApi;
import auth.token.TokenHandler;
import app.network.auth.UserInfoApi;
import authdomain.AuthRepository;
import authdomain.UserInfoRepository;
import cgmservice.CgmDataApi;
import cgmservice.CgmValuesApi;
import cgmdomain.CgmDataRepository;
import cgmdomain.CgmValuesRepository;
import app.network.clinicaldata.ClinicalDataApi;
import clinicaldatadomain.ClinicalDataRepository;
import app.sync5.CombinedDataApi;
import combineddatadomain.CombinedDataRepository;
import consent.ConsentApi;
import consent.OptionalConsentApi;
import consentdomain.ConsentRepository;
import app.notifications.DeviceRequestApi;
import devicesdomain.DeviceRequestRepository;
import integration.IntegrationStatusApi;
import integrationdomain.IntegrationStatusRepository;
import app.jobs.JobTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.remote.LogoutApi;
import logoutdomain.LogoutRepository;
import mandatoryupdate.MandatoryUpdateApi;
import mandatoryupdatedomain.MandatoryUpdateRepository;
import okhttp3.OkHttpClient;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.StringQualifier;
import app.network.patterns.PatternApi;
import prediction.PredictionApi;
import predictiondomain.PredictionRepository;
import app.onboarding.UserProfileApi;
import profiledomain.UserProfileRepository;
import app.reports.ReportsApi;
import reportsdomain.ClinicalReportRepository;
import reportsdomain.InsightsReportRepository;
import reportsdomain.ReportsRepository;
import retrofit2.Retrofit;
import shorttermhypo.ShortTermHypoApi;
import shorthypodomain.ShortTermHypoRepository;
import sleep.SleepPredictionApi;
import sleepdomain.SleepPredictionRepository;
import app.support.SupportApplicationApi;
import supportdomain.SupportApplicationRepository;
import token.TokenRefresher;
import token.TokenStorage;

public final class AppModuleDefinitions extends Lambda implements Function1 {

    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions(1);

    public AppModuleDefinitions(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj) {
        fq.a_2 module = (fq.a_2) obj;

        Intrinsics.checkNotNullParameter(module, "$this$module");
        HomeViewModel homeViewModel = HomeViewModel.INSTANCE;
        StringQualifier rootScope = iq.b_2.c;
        Kind singleton = Kind.Singleton;
        rl.b0_2 reflection;
        dq.c_2 tokenStorageInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, (reflection = rl.a0_2.a).b(TokenStorage.class), null, homeViewModel, singleton), module);
        // singletons of a module created at start are collected for eager creation
        boolean createdAtStart = module.a;
        if (createdAtStart) {
            module.c.add(tokenStorageInstance);
        }
        HttpComponentDefinition httpComponentDefinition = HttpComponentDefinition.INSTANCE;
        dq.c_2 httpComponentInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(dp.s_2.class), null, httpComponentDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(httpComponentInstance);
        }
        TokenRefresherDefinition tokenRefresherDefinition = TokenRefresherDefinition.INSTANCE;
        dq.c_2 tokenRefresherInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(TokenRefresher.class), null, tokenRefresherDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(tokenRefresherInstance);
        }
        TokenHandlerDefinition tokenHandlerDefinition = TokenHandlerDefinition.INSTANCE;
        Kind factory = Kind.Factory;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(TokenHandler.class), null, tokenHandlerDefinition, factory), module);
        HttpClientDefinition httpClientDefinition = HttpClientDefinition.INSTANCE;
        dq.c_2 httpClientInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(OkHttpClient.class), null, httpClientDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(httpClientInstance);
        }
        StringQualifier httpClientWithoutSecret = new StringQualifier("http_client_without_secret");
        HttpClientWithoutSecretDefinition httpClientWithoutSecretDefinition = HttpClientWithoutSecretDefinition.INSTANCE;
        dq.c_2 httpClientWithoutSecretInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(OkHttpClient.class), httpClientWithoutSecret, httpClientWithoutSecretDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(httpClientWithoutSecretInstance);
        }
        StringQualifier mulesoftRetrofit = new StringQualifier("mulesoft_retrofit");
        MulesoftRetrofitDefinition mulesoftRetrofitDefinition = MulesoftRetrofitDefinition.INSTANCE;
        dq.c_2 mulesoftRetrofitInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(Retrofit.class), mulesoftRetrofit, mulesoftRetrofitDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(mulesoftRetrofitInstance);
        }
        StringQualifier smartlifeRetrofit = new StringQualifier("smartlife_retrofit");
        SmartlifeRetrofitDefinition smartlifeRetrofitDefinition = SmartlifeRetrofitDefinition.INSTANCE;
        dq.c_2 smartlifeRetrofitInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(Retrofit.class), smartlifeRetrofit, smartlifeRetrofitDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(smartlifeRetrofitInstance);
        }
        StringQualifier mulesoftRetrofitWithoutSecret = new StringQualifier("mulesoft_retrofit_without_secret");
        MulesoftRetrofitWithoutSecretDefinition mulesoftRetrofitWithoutSecretDefinition = MulesoftRetrofitWithoutSecretDefinition.INSTANCE;
        dq.c_2 mulesoftRetrofitWithoutSecretInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(Retrofit.class), mulesoftRetrofitWithoutSecret, mulesoftRetrofitWithoutSecretDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(mulesoftRetrofitWithoutSecretInstance);
        }
        AuthApiDefinition authApiDefinition = AuthApiDefinition.INSTANCE;
        dq.c_2 authApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(AuthApi.class), null, authApiDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(authApiInstance);
        }
        AuthRepositoryDefinition authRepositoryDefinition = AuthRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(AuthRepository.class), null, authRepositoryDefinition, factory), module);
        DeviceRequestApiDefinition deviceRequestApiDefinition = DeviceRequestApiDefinition.INSTANCE;
        dq.c_2 deviceRequestApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(DeviceRequestApi.class), null, deviceRequestApiDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(deviceRequestApiInstance);
        }
        DeviceRequestRepositoryDefinition deviceRequestRepositoryDefinition = DeviceRequestRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(DeviceRequestRepository.class), null, deviceRequestRepositoryDefinition, factory), module);
        UserInfoApiDefinition userInfoApiDefinition = UserInfoApiDefinition.INSTANCE;
        dq.c_2 userInfoApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(UserInfoApi.class), null, userInfoApiDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(userInfoApiInstance);
        }
        UserInfoRepositoryDefinition userInfoRepositoryDefinition = UserInfoRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(UserInfoRepository.class), null, userInfoRepositoryDefinition, factory), module);
        UserProfileApiDefinition userProfileApiDefinition = UserProfileApiDefinition.INSTANCE;
        dq.c_2 userProfileApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(UserProfileApi.class), null, userProfileApiDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(userProfileApiInstance);
        }
        UserProfileRepositoryDefinition userProfileRepositoryDefinition = UserProfileRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(UserProfileRepository.class), null, userProfileRepositoryDefinition, factory), module);
        CgmDataApiDefinition cgmDataApiDefinition = CgmDataApiDefinition.INSTANCE;
        dq.c_2 cgmDataApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(CgmDataApi.class), null, cgmDataApiDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(cgmDataApiInstance);
        }
        CgmDataRepositoryDefinition cgmDataRepositoryDefinition = CgmDataRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(CgmDataRepository.class), null, cgmDataRepositoryDefinition, factory), module);
        CgmValuesApiDefinition cgmValuesApiDefinition = CgmValuesApiDefinition.INSTANCE;
        dq.c_2 cgmValuesApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(CgmValuesApi.class), null, cgmValuesApiDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(cgmValuesApiInstance);
        }
        CgmValuesRepositoryDefinition cgmValuesRepositoryDefinition = CgmValuesRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(CgmValuesRepository.class), null, cgmValuesRepositoryDefinition, factory), module);
        IntegrationStatusApiDefinition integrationStatusApiDefinition = IntegrationStatusApiDefinition.INSTANCE;
        dq.c_2 integrationStatusApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(IntegrationStatusApi.class), null, integrationStatusApiDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(integrationStatusApiInstance);
        }
        IntegrationStatusRepositoryDefinition integrationStatusRepositoryDefinition = IntegrationStatusRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(IntegrationStatusRepository.class), null, integrationStatusRepositoryDefinition, factory), module);
        ReportsApiDefinition reportsApiDefinition = ReportsApiDefinition.INSTANCE;
        dq.c_2 reportsApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(ReportsApi.class), null, reportsApiDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(reportsApiInstance);
        }
        ReportsRepositoryDefinition reportsRepositoryDefinition = ReportsRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(ReportsRepository.class), null, reportsRepositoryDefinition, factory), module);
        ClinicalReportRepositoryDefinition clinicalReportRepositoryDefinition = ClinicalReportRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(ClinicalReportRepository.class), null, clinicalReportRepositoryDefinition, factory), module);
        InsightsReportRepositoryDefinition insightsReportRepositoryDefinition = InsightsReportRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(InsightsReportRepository.class), null, insightsReportRepositoryDefinition, factory), module);
        LogoutApiDefinition logoutApiDefinition = LogoutApiDefinition.INSTANCE;
        dq.c_2 logoutApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(LogoutApi.class), null, logoutApiDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(logoutApiInstance);
        }
        LogoutRepositoryDefinition logoutRepositoryDefinition = LogoutRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(LogoutRepository.class), null, logoutRepositoryDefinition, factory), module);
        SmartlifeApiProvider smartlifeApiProvider = SmartlifeApiProvider.INSTANCE;
        dq.c_2 mandatoryUpdateApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(MandatoryUpdateApi.class), null, smartlifeApiProvider, singleton), module);
        if (createdAtStart) {
            module.c.add(mandatoryUpdateApiInstance);
        }
        SmartlifeRepositoryFactory smartlifeRepositoryFactory = SmartlifeRepositoryFactory.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(MandatoryUpdateRepository.class), null, smartlifeRepositoryFactory, factory), module);
        SupportApplicationApiDefinition supportApplicationApiDefinition = SupportApplicationApiDefinition.INSTANCE;
        dq.c_2 supportApplicationApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(SupportApplicationApi.class), null, supportApplicationApiDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(supportApplicationApiInstance);
        }
        SupportApplicationRepositoryDefinition supportApplicationRepositoryDefinition = SupportApplicationRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(SupportApplicationRepository.class), null, supportApplicationRepositoryDefinition, factory), module);
        JobTrackerDefinition jobTrackerDefinition = JobTrackerDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(JobTracker.class), null, jobTrackerDefinition, factory), module);
        PatternApiDefinition patternApiDefinition = PatternApiDefinition.INSTANCE;
        dq.c_2 patternApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(PatternApi.class), null, patternApiDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(patternApiInstance);
        }
        ClinicalDataApiDefinition clinicalDataApiDefinition = ClinicalDataApiDefinition.INSTANCE;
        dq.c_2 clinicalDataApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(ClinicalDataApi.class), null, clinicalDataApiDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(clinicalDataApiInstance);
        }
        ClinicalDataRepositoryDefinition clinicalDataRepositoryDefinition = ClinicalDataRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(ClinicalDataRepository.class), null, clinicalDataRepositoryDefinition, factory), module);
        CombinedDataApiDefinition combinedDataApiDefinition = CombinedDataApiDefinition.INSTANCE;
        dq.c_2 combinedDataApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(CombinedDataApi.class), null, combinedDataApiDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(combinedDataApiInstance);
        }
        CombinedDataRepositoryDefinition combinedDataRepositoryDefinition = CombinedDataRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(CombinedDataRepository.class), null, combinedDataRepositoryDefinition, factory), module);
        PredictionApiDefinition predictionApiDefinition = PredictionApiDefinition.INSTANCE;
        dq.c_2 predictionApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(PredictionApi.class), null, predictionApiDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(predictionApiInstance);
        }
        PredictionRepositoryDefinition predictionRepositoryDefinition = PredictionRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(PredictionRepository.class), null, predictionRepositoryDefinition, factory), module);
        SleepPredictionApiDefinition sleepPredictionApiDefinition = SleepPredictionApiDefinition.INSTANCE;
        dq.c_2 sleepPredictionApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(SleepPredictionApi.class), null, sleepPredictionApiDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(sleepPredictionApiInstance);
        }
        SleepPredictionRepositoryDefinition sleepPredictionRepositoryDefinition = SleepPredictionRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(SleepPredictionRepository.class), null, sleepPredictionRepositoryDefinition, factory), module);
        ConsentApiDefinition consentApiDefinition = ConsentApiDefinition.INSTANCE;
        dq.c_2 consentApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(ConsentApi.class), null, consentApiDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(consentApiInstance);
        }
        OptionalConsentApiDefinition optionalConsentApiDefinition = OptionalConsentApiDefinition.INSTANCE;
        dq.c_2 optionalConsentApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope, reflection.b(OptionalConsentApi.class), null, optionalConsentApiDefinition, singleton), module);
        if (createdAtStart) {
            module.c.add(optionalConsentApiInstance);
        }
        ConsentRepositoryDefinition consentRepositoryDefinition = ConsentRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope, reflection.b(ConsentRepository.class), null, consentRepositoryDefinition, factory), module);
        ShortTermHypoApiDefinition shortTermHypoApiDefinition = ShortTermHypoApiDefinition.INSTANCE;
        StringQualifier rootScope2 = iq.b_2.c;
        Kind singleton2 = Kind.Singleton;
        rl.b0_2 reflection2;
        dq.c_2 shortTermHypoApiInstance = androidx.activity.r_2.c(new bq.a_2<>(rootScope2, (reflection2 = rl.a0_2.a).b(ShortTermHypoApi.class), null, shortTermHypoApiDefinition, singleton2), module);
        if (createdAtStart) {
            module.c.add(shortTermHypoApiInstance);
        }
        ShortTermHypoRepositoryDefinition shortTermHypoRepositoryDefinition = ShortTermHypoRepositoryDefinition.INSTANCE;
        androidx.activity.r_2.d(new bq.a_2<>(rootScope2, reflection2.b(ShortTermHypoRepository.class), null, shortTermHypoRepositoryDefinition, factory), module);

        return Unit.INSTANCE;
    }
}
