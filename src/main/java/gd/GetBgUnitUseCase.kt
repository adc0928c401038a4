package gd

import app.store.ThresholdStore

/** Gives the user's blood glucose unit kept with the thresholds in the preferences. */
class GetBgUnitUseCase(@JvmField val settings: ThresholdStore) {
    /** The store, under the name the pattern details read the unit from. */
    val repository: ThresholdStore get() = settings

    /** The unit (1 mg/dL, 2 mmol/L), as the dashboard's sleep card reads it. */
    fun bgUnit(): Int = settings.getBgUnit()
}
