package userinfo

import app.deeplink.DeepLinkResolver
import app.enrollment.DataUpdaterImpl
import app.enrollment.logout.DeleteSharedPrefUseCase
import app.enrollment.logout.SessionCleaner
import app.enrollment.logout.TokenRepositoryHolder
import app.enrollment.logout.ProfileRepositoryHolder
import app.enrollment.token.TokenRepositoryImpl
import app.enrollment2.LoginViewModel
import app.enrollment2.UserInfoViewModel
import app.enrollment2.UserProfileUseCaseHolderData
import app.patterns.api2.PatternPeriodApi
import app.preferences.DeviceStore
import app.settings2.SettingsView
import app.store.CounterStore
import app.userinfo.UserInfoHandler
import com.lanvotor.glucolytics.feature.enrollment.presentation.login.UserProfileViewModel
import com.lanvotor.glucolytics.feature.enrollment.presentation.welcome.WelcomeViewModel
import navigation.DeepLinkNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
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
        // Factory entries build a new instance on every lookup, and viewModel entries are kept per
        // ViewModelStore.
        factory { FlowUrlBuilder(get()) }
        viewModel { WelcomeViewModel(get(), get()) }
        // UriDataParser is constructed here rather than looked up, so no other definition can
        // replace it.
        factory { DeepLinkResolver(UriDataParser(), get()) }
        factory { DeepLinkNavigator(get(), get()) }
        // Lookups by PatternPeriodApi, such as the token exchange, get TokenRepositoryImpl.
        factory<PatternPeriodApi> { TokenRepositoryImpl(get(), get(), get()) }
        factory { ProfileRepositoryHolder(get()) }
        viewModel { LoginViewModel(get(), get(), get(), get()) }
        viewModel { UserInfoViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { UserProfileViewModel(get(), get(), get()) }
        factory { UserProfileUseCaseHolderData(get(), get(), get(), get()) }
        // As a single, one CounterStore is shared by every user of this Koin context. Koin fails
        // at first use if nothing is registered under "gluco_prefs".
        single { CounterStore(get(named("gluco_prefs"))) }
        factory<UserInfoHandler> { DataUpdaterImpl(get(), get(), get(), get(), get()) }
        factory { TokenRepositoryHolder(get()) }
        factory { SessionCleaner(get()) }
        // Each get(named("gluco_prefs")) resolves by its constructor parameter's type, so both
        // types need a definition under that name.
        factory { DeleteSharedPrefUseCase(get(), get(), get(), get(named("gluco_prefs")), get(named("gluco_prefs"))) }
        factory<SettingsView> { DeviceStore(get(named("gluco_prefs"))) }
    }
}
