package reports

import app.feature.report.DownloadReportRepositoryImpl
import app.feature.report.ReportsRepository
import app.feature.report.ReportsRepositoryImpl
import com.lanvotor.glucolytics.feature.report.presentation.generate.ApiKeyProvider
import com.lanvotor.glucolytics.feature.report.presentation.generate.GenerateReportViewModel
import com.lanvotor.glucolytics.feature.report.presentation.introduction.ReportIntroductionViewModel
import com.lanvotor.glucolytics.feature.report.presentation.preview.ReportPreviewViewModel
import com.lanvotor.glucolytics.feature.report.presentation.select.ReportContentViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import yj.DownloadApi
import yj.RepositoryLocator

/**
 * The reports module of the app's module list (di/modules/AppModules.java): the PDF report's definitions, which
 * no first-commit definition builds: the report submission and download over ReportsApi (resolved by
 * ReportDownloadWorker through Koin) and the report screens' view models.
 */
object ReportsModule {

    @JvmField
    val module = module {
        // Bound to the interface, so get<ReportsRepository>() resolves it; the other factories are
        // resolved by their own class.
        factory<ReportsRepository> { ReportsRepositoryImpl(get(), get()) }
        // Factories build a new instance on every resolution, so none of these objects is shared
        // between users.
        factory { DownloadReportRepositoryImpl(get(), get()) }
        factory { RepositoryLocator(get()) }
        factory { DownloadApi(get()) }
        factory { ApiKeyProvider(get()) }
        viewModel { GenerateReportViewModel(get(), get(), get(), get()) }
        // Needs the Application from androidApplication(), so Koin must be started with an Android
        // context.
        viewModel { ReportPreviewViewModel(androidApplication(), get(), get()) }
        viewModel { ReportIntroductionViewModel() }
        viewModel { ReportContentViewModel(get()) }
    }
}
