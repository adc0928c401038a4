package app.velvivo.presentation

import app.presentation2.ProfileHolder
import config.ConfigReader
import gd.GetBgUnitUseCase

/** What the calculation-error screen's view model reads besides the prediction: the user's glucose unit. */
class VelviVoCalculator(
    @JvmField val configReader: ConfigReader,
    @JvmField val profileHolder: ProfileHolder,
    @JvmField val getBgUnitUseCase: GetBgUnitUseCase,
)
