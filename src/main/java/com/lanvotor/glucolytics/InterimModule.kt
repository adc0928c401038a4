package com.lanvotor.glucolytics

import app.cleanup.CleanUpDataSourceHolderData
import app.cleanup.CleanUpUseCase
import app.clinical2.FeatureGate
import app.di4.DataSourceHolderFactory
import app.di4.SessionNameProviderFactory
import app.di6.AlarmViewModelFactory
import app.di6.CgmValueConverterSingle
import app.di6.CgmValuesTransactionsFactory
import app.di6.ConstantFactory
import app.di6.InsulinFactory
import app.di6.MainViewModelFactory
import app.di6.NotificationSettings
import app.di6.OfflineViewModel
import app.di6.PrefsAggregateFactory
import app.di6.ReaderPresenter
import app.di6.ReminderScheduler
import app.di6.SingleDependencyFactoryK
import app.di6.SingleDependencyFactoryO
import app.di6.ThemeStore
import app.di6.ThreeDependencyFactoryC
import app.network.api.DeviceApi
import app.network.api.TrendApi
import app.presentation2.ProfileHolder
import app.realmconvert.RealmMapper
import app.session2.SessionNameProvider
import app.share.ShareHandler
import app.storage.GlucoseReadingRepository
import app.storage2.RealmProvider
import app.storage2.RealmRepository
import app.sync4.DataSourceHolder
import app.userinfo.UserInfoErrorViewModel
import app.userinfo.retry.SaveUserInfoRetryCountHolder
import app.userinfo.retry.UserInfoErrorUseCasesData
import app.userinfo.retry.UserInfoRetryCountHolder
import com.lanvotor.glucolytics.core.shared.presentation.offline.OfflineStateViewModel
import config.PreferenceSource
import encryption.DefaultEncryptionKeyProvider
import encryption.EncryptionKeyProvider
import org.koin.core.qualifier.named
import org.koin.dsl.module
import sthp.transaction.DatabaseHolder
import sthp.transaction.RealTransactionRunner
import sthp.transaction.TransactionRunner

/**
 * Definitions that the started modules resolve but whose modules are not in the build yet: each is
 * registered here with the factory its own module uses (app.di6.AppModule, app.di4.CgmModuleInit),
 * and goes when that module is started. The Realm database's three are bound by no module of the
 * first commit.
 */
object InterimModule {

    @JvmField
    val module = module {
        // the Realm database (no module of the first commit binds these)
        single { RealmProvider(get(), get(), get()) }
        factory<EncryptionKeyProvider> { DefaultEncryptionKeyProvider(get(named("secure_realm_key_gluco_prefs"))) }
        factory<TransactionRunner> { RealTransactionRunner(DatabaseHolder(get())) }

        // app.di6.AppModule: 3, 5, 13-15, 28, 38, 71-72, 98-102, 104, 109
        factory { SingleDependencyFactoryO.instance.invoke(this, it) as ProfileHolder }
        factory(named("cgm_value_converter")) { ConstantFactory.instance.invoke(this, it) as RealmMapper<*> }
        single(named("cgm_values_transactions")) { CgmValueConverterSingle.instance.invoke(this, it) as RealmRepository<*, *> }
        factory { CgmValuesTransactionsFactory.instance.invoke(this, it) as GlucoseReadingRepository }
        factory { ReaderPresenter.INSTANCE.invoke(this, it) as TrendApi }
        factory { PrefsAggregateFactory.INSTANCE.invoke(this, it) as CleanUpDataSourceHolderData }
        factory { app.di6.SyncFactory.INSTANCE.invoke(this, it) as CleanUpUseCase }
        single { app.sync2.SyncCoordinator(get()) }
        factory { OfflineViewModel.INSTANCE.invoke(this, it) as OfflineStateViewModel }
        factory { ThreeDependencyFactoryC.instance.invoke(this, it) as DeviceApi }
        factory { SingleDependencyFactoryK.instance.invoke(this, it) as PreferenceSource }
        single { NotificationSettings.INSTANCE.invoke(this, it) as ShareHandler }
        factory { ThemeStore.INSTANCE.invoke(this, it) as SaveUserInfoRetryCountHolder }
        factory { InsulinFactory.INSTANCE.invoke(this, it) as UserInfoRetryCountHolder }
        factory { AlarmViewModelFactory.INSTANCE.invoke(this, it) as UserInfoErrorUseCasesData }
        factory { MainViewModelFactory.INSTANCE.invoke(this, it) as UserInfoErrorViewModel }
        factory { ReminderScheduler.INSTANCE.invoke(this, it) as FeatureGate }

        // app.di6.AppModule: 2, 6, 46-50, 98, 105, 109-110 (the menu's screens)
        factory { app.di6.ContextServices.INSTANCE.invoke(this, it) as files.ContentUriReader }
        factory { app.di6.AlertMapperProvider.INSTANCE.invoke(this, it) as gd.GetBgUnitUseCase }
        factory { app.di6.TrendAnalyzerFactory.INSTANCE.invoke(this, it) as config.AccountIdUseCase }
        factory { app.di6.GlucoseAlarmFactory.INSTANCE.invoke(this, it) as config.ConfigSource }
        factory { app.di6.ReminderFactory.INSTANCE.invoke(this, it) as config.ConfigReader }
        factory { app.di6.ArticleLoader.INSTANCE.invoke(this, it) as usecases.RemoteUserProfileSaver }
        single { app.di6.NotificationSettings.INSTANCE.invoke(this, it) as app.share.ShareHandler }
        factory { app.di6.EmptyStateViewModel.INSTANCE.invoke(this, it) as app.viewmodel.StateViewModel }
        factory { app.di6.ReminderScheduler.INSTANCE.invoke(this, it) as app.clinical2.FeatureGate }
        factory { app.di6.SingleDependencyFactoryD.instance.invoke(this, it) as app.clinical2.ServiceHolder }

        // onboarding.di.OnboardingModuleKt: the local profile saver
        factory { onboarding.di.TransactionsUseCaseFactory.INSTANCE.invoke(this, it) as usecases.UseCaseWrapper }

        // app.di.modules.AppModulesKt (the menu module, SettingsModule: its logout definitions need TimerHandler
        // and DeviceRegistrar): the menu, product information and diabetes-type editor
        factory { app.di.modules.MenuViewModelFactory.INSTANCE.invoke(this, it) as com.lanvotor.glucolytics.feature.menu.presentation.MenuViewModel }
        factory { app.di.modules.ProductInfoViewModelModule.INSTANCE.invoke(this, it) as com.lanvotor.glucolytics.feature.menu.presentation.productinfo.ProductInfoViewModel }
        factory { app.di.modules.BraneViaFactoryModule.INSTANCE.invoke(this, it) as app.veldenex.EditVeldeNexUseCaseData }
        factory { app.di.modules.VeldeNexViewModelModule.INSTANCE.invoke(this, it) as com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexViewModel }
        // the account screen: local and remote user info, profile
        factory { app.di6.SingleDependencyFactoryK.instance.invoke(this, it) as config.PreferenceSource }
        factory { app.di6.ThreeDependencyFactoryC.instance.invoke(this, it) as app.network.api.DeviceApi }
        factory { app.di.modules.NotificationFactory.INSTANCE.invoke(this, it) as notifications.NotificationUseCase }
        factory { app.di.modules.ProfileSettingsFactory.INSTANCE.invoke(this, it) as app.profile.local.EditProfileLocalDataHandler }
        factory { app.di.modules.ProfileEditFactory.INSTANCE.invoke(this, it) as app.profile.local.EditProfileRepository }
        factory { app.di.modules.ProfileViewModelFactory.INSTANCE.invoke(this, it) as com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileViewModel }
        // contact support by country
        factory { app.di.modules.BloodSugarFactory.INSTANCE.invoke(this, it) as bloodsugar.BloodSugarRepository }
        factory { app.di.modules.ContactViewModelModule.INSTANCE.invoke(this, it) as com.lanvotor.glucolytics.feature.menu.presentation.contact.ContactViewModel }
        factory { app.di.modules.PairingViewModelModule.INSTANCE.invoke(this, it) as app.contactus.CountryLookupViewModel }
        factory { app.di.modules.SettingsFactory.INSTANCE.invoke(this, it) as app.network.api.ContactRepository }
        factory { app.di.modules.ContactFactory.INSTANCE.invoke(this, it) as contact.ContactUseCase }
        // the privacy settings and the optional consents
        factory { app.di.modules.DietPlanFactory.INSTANCE.invoke(this, it) as app.consent.api.ConsentApi }
        factory { app.di.modules.DietPlanRepositoryFactory.INSTANCE.invoke(this, it) as app.consent.api.PutConsentsApi }
        factory { app.di.modules.ReminderFactory.INSTANCE.invoke(this, it) as app.network.api.ConsentApi }
        factory { app.di.modules.ExerciseFactory.INSTANCE.invoke(this, it) as consent2.ConsentRepositoryHolder }
        factory { app.di.modules.ExerciseListFactory.INSTANCE.invoke(this, it) as consent2.ConsentUseCaseHolder }
        factory { app.di.modules.ContactListFactory.INSTANCE.invoke(this, it) as contact.ContactListUseCase }
        factory { app.di.modules.HomeViewModelFactory.INSTANCE.invoke(this, it) as app.privacy.callbacks.PrivacySettingsUseCaseHolder }
        factory { app.di.modules.PrivacyViewModelModule.INSTANCE.invoke(this, it) as com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel }

        // the push token's copy in the preferences (no module of the first commit binds it)
        factory<app.settings2.TokenStore> { app.preferences.FirebaseTokenStore(get(named("gluco_prefs"))) }

        // app.di4.CgmModuleInit
        factory { SessionNameProviderFactory.INSTANCE.invoke(this, it) as SessionNameProvider }
        factory { DataSourceHolderFactory.INSTANCE.invoke(this, it) as DataSourceHolder }
    }
}
