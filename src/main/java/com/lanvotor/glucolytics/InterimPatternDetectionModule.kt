package com.lanvotor.glucolytics

import com.lanvotor.glucolytics.feature.patterns.presentation.detection.introduction.PatternDetectionIntroductionViewModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel2
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The pattern-detection setup's view models (J20), which no first-commit module defines: the setup container's
 * (shared by its steps), step two's (PatternDetectionSetupContainerViewModel2: the reminder time preset) and the
 * introduction's (over the pattern-detection first-seen store).
 */
object InterimPatternDetectionModule {
    @JvmField
    val module = module {
        viewModel {
            PatternDetectionSetupContainerViewModel(
                androidContext(), get(), get(), get(), get(), get(), get(), get(),
            )
        }
        viewModel { PatternDetectionSetupContainerViewModel2() }
        viewModel { PatternDetectionIntroductionViewModel(get()) }
    }
}
