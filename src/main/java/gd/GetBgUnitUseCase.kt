package gd

import app.store.ThresholdStore

/** Gives the user's blood glucose unit kept with the thresholds in the preferences. */
class GetBgUnitUseCase(@JvmField val settings: ThresholdStore) {
    /** The store, under the name the pattern details read the unit from. */
    val repository: ThresholdStore get() = settings
}
