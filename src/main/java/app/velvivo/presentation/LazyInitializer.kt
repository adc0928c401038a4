package app.velvivo.presentation

import com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoCalculationViewModel

/** The calculation-error screen's glucose unit, read once from the user's settings. */
class LazyInitializer(private val viewModel: VelviVoCalculationViewModel) : () -> Int {
    /**
     * Each call reads the stored unit again.
     */
    override fun invoke(): Int = viewModel.calculator.getBgUnitUseCase.settings.getGlucoseUnit()
}
