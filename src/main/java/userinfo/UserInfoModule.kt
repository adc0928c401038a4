package userinfo

import app.cleanup.CleanUpDataSourceHolderData
import app.cleanup.CleanUpUseCase
import app.clinical2.FeatureGate
import app.deeplink.DeepLinkResolver
import app.di6.AlarmViewModelFactory
import app.di6.InsulinFactory
import app.di6.MainViewModelFactory
import app.di6.NotificationSettings
import app.di6.PrefsAggregateFactory
import app.di6.ReminderScheduler
import app.di6.SingleDependencyFactoryK
import app.di6.SingleDependencyFactoryO
import app.di6.ThemeStore
import app.di6.ThreeDependencyFactoryC
import app.enrollment.DataUpdaterImpl
import app.enrollment.logout.DeleteSharedPrefUseCase
import app.enrollment.logout.SessionCleaner
import app.enrollment.logout.TokenRepositoryHolder
import app.enrollment.logout.ProfileRepositoryHolder
import app.enrollment.token.TokenRepositoryImpl
import app.enrollment2.LoginViewModel
import app.enrollment2.UserInfoViewModel
import app.network.api.DeviceApi
import app.patterns.api2.PatternPeriodApi
import app.preferences.DeviceStore
import app.presentation2.ItemHolder
import app.presentation2.ProfileHolder
import app.settings2.SettingsView
import app.share.ShareHandler
import app.storage2.RealmProvider
import app.store.CounterStore
import app.userinfo.UserInfoErrorViewModel
import app.userinfo.UserInfoHandler
import app.userinfo.retry.SaveUserInfoRetryCountHolder
import app.userinfo.retry.UserInfoErrorUseCasesData
import app.userinfo.retry.UserInfoRetryCountHolder
import com.lanvotor.glucolytics.feature.enrollment.presentation.welcome.WelcomeViewModel
import config.PreferenceSource
import encryption.DefaultEncryptionKeyProvider
import encryption.EncryptionKeyProvider
import navigation.DeepLinkNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import sthp.transaction.DatabaseHolder
import sthp.transaction.RealTransactionRunner
import sthp.transaction.TransactionRunner
import uri.UriDataParser
import urls.FlowUrlBuilder

/**
 * The sign-in and user info module: the welcome screen and its sign-in URLs, the OIDC redirect's
 * deep link, the token exchange and the user info fetched after it, and the user info's retry
 * (the error screens, the tries counted, the clean-up when the user info can't be had).
 */
object UserInfoModule {

    @JvmField
    val module = module {
        factory { FlowUrlBuilder(get()) }
        viewModel { WelcomeViewModel(get(), get()) }
        factory { DeepLinkResolver(UriDataParser(), get()) }
        factory { DeepLinkNavigator(get(), get()) }
        factory<PatternPeriodApi> { TokenRepositoryImpl(get(), get(), get()) }
        factory { ProfileRepositoryHolder(get()) }
        viewModel { LoginViewModel(get(), get(), get(), get()) }
        viewModel { UserInfoViewModel(get(), get(), get(), get(), get(), get()) }
        factory { ItemHolder(get()) }
        single { CounterStore(get(named("gluco_prefs"))) }
        factory<UserInfoHandler> { DataUpdaterImpl(get(), get(), get(), get(), get()) }
        factory { TokenRepositoryHolder(get()) }
        factory { SessionCleaner(get()) }
        factory { DeleteSharedPrefUseCase(get(), get(), get(), get(named("gluco_prefs")), get(named("gluco_prefs"))) }
        factory<SettingsView> { DeviceStore(get(named("gluco_prefs"))) }

        // app.di6.AppModule's definitions of the classes the sign-in uses (that module is not in the build yet)
        single(definition = definition<ShareHandler>(NotificationSettings.INSTANCE))
        factory(definition = definition<FeatureGate>(ReminderScheduler.INSTANCE))
        factory(definition = definition<DeviceApi>(ThreeDependencyFactoryC.instance))
        factory(definition = definition<PreferenceSource>(SingleDependencyFactoryK.instance))
        factory(definition = definition<ProfileHolder>(SingleDependencyFactoryO.instance))
        factory(definition = definition<UserInfoRetryCountHolder>(InsulinFactory.INSTANCE))
        factory(definition = definition<SaveUserInfoRetryCountHolder>(ThemeStore.INSTANCE))
        factory(definition = definition<UserInfoErrorUseCasesData>(AlarmViewModelFactory.INSTANCE))
        viewModel(definition = definition<UserInfoErrorViewModel>(MainViewModelFactory.INSTANCE))
        factory(definition = definition<CleanUpDataSourceHolderData>(PrefsAggregateFactory.INSTANCE))
        factory { CleanUpUseCase(get()) }

        // the Realm database, which no module of the first commit binds (the clean-up empties it)
        single { RealmProvider(get(), get(), get()) }
        factory<EncryptionKeyProvider> { DefaultEncryptionKeyProvider(get(named("secure_realm_key_gluco_prefs"))) }
        factory<TransactionRunner> { RealTransactionRunner(DatabaseHolder(get())) }
    }

    /** A first-commit definition lambda (a Java Function2 of scope and parameters) as Koin's [Definition]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> definition(lambda: Any): Definition<T> = lambda as Definition<T>
}
