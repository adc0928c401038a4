package userinfo

import app.clinical2.FeatureGate
import app.deeplink.DeepLinkResolver
import app.di6.NotificationSettings
import app.di6.ReminderScheduler
import app.di6.SingleDependencyFactoryK
import app.di6.SingleDependencyFactoryO
import app.di6.ThreeDependencyFactoryC
import app.enrollment.logout.ProfileRepositoryHolder
import app.enrollment.token.TokenRepositoryImpl
import app.enrollment2.LoginViewModel
import app.enrollment2.UserInfoViewModel
import app.network.api.DeviceApi
import app.patterns.api2.PatternPeriodApi
import app.presentation2.ProfileHolder
import app.share.ShareHandler
import com.lanvotor.glucolytics.feature.enrollment.presentation.welcome.WelcomeViewModel
import config.PreferenceSource
import navigation.DeepLinkNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.module
import uri.UriDataParser
import urls.FlowUrlBuilder

/**
 * The sign-in and user info module: the welcome screen and its sign-in URLs, the OIDC redirect's
 * deep link, the token exchange and the user info fetched after it.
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
        viewModel { UserInfoViewModel(get(), get(), get()) }

        // app.di6.AppModule's definitions of the classes the sign-in uses (that module is not in the build yet)
        single(definition = definition<ShareHandler>(NotificationSettings.INSTANCE))
        factory(definition = definition<FeatureGate>(ReminderScheduler.INSTANCE))
        factory(definition = definition<DeviceApi>(ThreeDependencyFactoryC.instance))
        factory(definition = definition<PreferenceSource>(SingleDependencyFactoryK.instance))
        factory(definition = definition<ProfileHolder>(SingleDependencyFactoryO.instance))
    }

    /** A first-commit definition lambda (a Java Function2 of scope and parameters) as Koin's [Definition]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> definition(lambda: Any): Definition<T> = lambda as Definition<T>
}
