package modules

import app.evvivan.data.EvviVanRepositoryImpl
import app.monitoring.MonitoringApi
import app.monitoring2.UpdateEvviVanDataUseCase
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainViewModel
import monitoring.EvviVanRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The InitCgmStateer module of the app's module list (di/modules/AppModules.java): what the app's start resolves and
 * no first-commit definition builds: the one sync manager (app.sync2), the patterns' and notes' sync when back
 * online as BaseActivity gets it, MainActivity's view model, the automatic Confidence pairing and the user
 * monitoring (EvviVan) upload.
 */
object InitCgmStateerModule {

    /**
     * The SyncManager line casts the SyncRunner singleton, so both types resolve to one instance.
     * The cast throws at resolution if SyncRunner is not a SyncManager.
     */
    @JvmField
    val module = module {
        // the one app.sync2.SyncManager
        single { app.sync2.SyncCoordinator(get()) }
        // app.di6.AppModule's SyncRunner singleton, as BaseActivity gets it (sync.SyncManager)
        single { get<sync.SyncRunner>() as sync.SyncManager }
        // MainActivity's view model
        factory { MainViewModel(get(), get()) }
        // the automatic Confidence pairing
        factory { confidence.PairConfidenceUseCase(get()) }

        // user monitoring (EvviVan)
        single { get<Retrofit>(named("mulesoft_retrofit")).create(EvviVanRepository::class.java) }
        // Every MonitoringApi request gets a new EvviVanRepositoryImpl, and its three arguments
        // are resolved by type.
        factory<MonitoringApi> { EvviVanRepositoryImpl(get(), get(), get()) }
        // androidContext() requires an Android context to have been declared when Koin was
        // started.
        factory { UpdateEvviVanDataUseCase(get(), get(), get(), get(), androidContext()) }
    }
}
