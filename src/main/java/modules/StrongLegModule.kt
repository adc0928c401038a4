package modules

import app.time.SystemClock
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic.HistoricZenlaVexViewModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel2
import jj.PatternInfo
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The StrongLeg module of the app's module list (di/modules/AppModules.java): the patterns' view models that no
 * first-commit definition builds: the pattern-detection setup's (the setup container's, shared by its steps,
 * and step two's, the reminder time preset) and the past pattern's (app.di3's HistoricViewModelFactory builds it as
 * PatternHistoricViewModel from types no file holds: the stored patterns, the glucose unit, the strings and clock of
 * the pattern's texts), and the pattern details' week tab's (its graph's content builder, the possible causes,
 * the preferences holding the patient's id, the dispatchers, the strings).
 */
object StrongLegModule {

    @JvmField
    val module = module {
        // The context comes first, and the seven get() calls resolve the remaining arguments by
        // type in order.
        viewModel {
            PatternDetectionSetupContainerViewModel(
                androidContext(), get(), get(), get(), get(), get(), get(), get(),
            )
        }
        // It has no dependencies, and Koin's viewModel ties each instance to its owner's
        // ViewModelStore.
        viewModel { PatternDetectionSetupContainerViewModel2() }
        viewModel { app.patterns.week.PatternWeekDetailsViewModel(get(), get(), get(), get(), get()) }
        // SystemClock is passed directly rather than resolved from Koin. A new PatternInfo and
        // UseCaseHolder are built for each view model.
        viewModel { HistoricZenlaVexViewModel(get(), get(), PatternInfo(get(), SystemClock), get(), HistoricZenlaVexViewModel.UseCaseHolder(get(), get())) }
    }
}
