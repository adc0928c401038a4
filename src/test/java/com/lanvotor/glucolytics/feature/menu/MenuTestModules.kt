package com.lanvotor.glucolytics.feature.menu

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.clinical2.FeatureGate
import app.clinical2.ServiceHolder
import app.di.modules.MenuViewModelFactory
import app.di.modules.ProductInfoViewModelModule
import app.di6.ContextServices
import app.di6.GlucoseAlarmFactory
import app.di6.SingleDependencyFactoryO
import app.di6.EmptyStateViewModel
import app.di6.NotificationSettings
import app.di6.ReminderScheduler
import app.di6.SingleDependencyFactoryD
import app.share.ShareHandler
import app.presentation2.ProfileHolder
import app.viewmodel.StateViewModel
import com.lanvotor.glucolytics.feature.menu.presentation.productinfo.ProductInfoViewModel
import config.ConfigSource
import com.lanvotor.glucolytics.feature.menu.presentation.MenuViewModel
import com.roche.smartguide.predict.eu.R
import files.ContentUriReader
import app.analytics.AnalyticsTracker
import app.network.api.TrendApi
import app.presentation2.ItemHolder
import app.realmconvert.RealmMapper
import app.storage2.RealmProvider
import app.storage2.RealmRepository
import app.storage3.RecordDao
import app.veldenex.EditVeldeNexUseCaseData
import com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexViewModel
import config.BuildConfigProvider
import config.ConfigReader
import encryption.DefaultEncryptionKeyProvider
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import usecases.RemoteUserProfileSaver
import usecases.UseCaseWrapper
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The menu's Koin definitions for the tests, registered from the app's own definition classes: the menu
 * module (app.di.modules.AppModulesKt) can't be started whole until its logout bindings compile (they need
 * TimerHandler and DeviceRegistrar from the dashboard and push issues), and the holders come from modules
 * other issues bring in (app.di6's definitions).
 */
object MenuTestModules {

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> Module.from(definition: Any) {
        val body = definition as Function2<Scope, ParametersHolder, Any?>
        factory<T> { params -> body(this, params) as T }
    }

    val holders = module {
        from<ContentUriReader>(ContextServices.INSTANCE)
        from<FeatureGate>(ReminderScheduler.INSTANCE)
        from<ServiceHolder>(SingleDependencyFactoryD.instance)
        from<StateViewModel>(EmptyStateViewModel.INSTANCE)
        from<ShareHandler>(NotificationSettings.INSTANCE)
        from<ProfileHolder>(SingleDependencyFactoryO.instance)
        from<ConfigSource>(GlucoseAlarmFactory.INSTANCE)
    }

    /** The profile's local store, server repository and savers (app.di6, di2 and the onboarding module's definitions). */
    val profile = module {
        from<ConfigReader>(app.di6.ReminderFactory.INSTANCE)
        from<RemoteUserProfileSaver>(app.di6.ArticleLoader.INSTANCE)
        from<TrendApi>(app.di6.ReaderPresenter.INSTANCE)
        from<ItemHolder>(di2.ConverterServiceFactory.INSTANCE)
        from<UseCaseWrapper>(onboarding.di.TransactionsUseCaseFactory.INSTANCE)
        factory(named("user_profile_converter")) { di2.StatisticsFactory.INSTANCE.invoke(this, it) as RealmMapper<*> }
        single(named("user_profile_transactions")) { di2.UserProfileConverterFactory.INSTANCE.invoke(this, it) as RealmRepository<*, *> }
        single(named("time_block_ranges_transactions")) { di2.QualifiedUserProfileConverterFactory.INSTANCE.invoke(this, it) as RealmRepository<*, *> }
        from<RecordDao>(di2.UserProfileTransactionsFactory.INSTANCE)
        single {
            RealmProvider(DefaultEncryptionKeyProvider(get(named("secure_realm_key_gluco_prefs"))), get<BuildConfigProvider>(), get<AnalyticsTracker>())
        }
    }

    val menu = module {
        from<MenuViewModel>(MenuViewModelFactory.INSTANCE)
        from<ProductInfoViewModel>(ProductInfoViewModelModule.INSTANCE)
        from<EditVeldeNexUseCaseData>(app.di.modules.BraneViaFactoryModule.INSTANCE)
        from<EditVeldeNexViewModel>(app.di.modules.VeldeNexViewModelModule.INSTANCE)
    }

    fun load() = loadKoinModules(listOf(holders, profile, menu))
}

/**
 * A plain activity hosting the menu entries' graph at the screen [DESTINATION] names, as MenuItemActivity does
 * (MenuItemActivity itself needs BaseActivity, which the dashboard issue brings).
 */
class MenuItemHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val (host, inflater) = app.navigation.NavigationHelper().lazyNavGraph(this, R.id.menu_nav_host)
        val graph = inflater.inflate(R.navigation.menu_item_navigation)
        graph.setStartDestination(intent.getIntExtra(DESTINATION, R.id.empty_fragment))
        host.navController.setGraph(graph, intent.getBundleExtra(ARGUMENTS))
    }

    companion object {
        const val DESTINATION = "destination"
        const val ARGUMENTS = "arguments"

        fun start(destination: Int, arguments: Bundle? = null) = org.robolectric.Robolectric.buildActivity(
            MenuItemHostActivity::class.java,
            android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MenuItemHostActivity::class.java)
                .putExtra(DESTINATION, destination).putExtra(ARGUMENTS, arguments),
        ).setup().get()
    }
}

/** A plain activity hosting the menu tab's graph, as MainActivity's bottom bar does. */
class MenuHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.menu_navigation)
            supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        }
    }
}

/** The device's MediaStore for the tests: the Downloads files by display name (the menu deletes old reports). */
class DownloadsProvider : android.content.ContentProvider() {
    val names = mutableListOf<String>()

    override fun onCreate() = true

    override fun delete(uri: android.net.Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val before = names.size
        names.removeAll { selectionArgs?.contains(it) == true }
        return before - names.size
    }

    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? {
        names += values?.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME) ?: return null
        return uri
    }

    override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) = null
    override fun getType(uri: android.net.Uri): String? = null
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
