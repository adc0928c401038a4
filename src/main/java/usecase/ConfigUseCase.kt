package usecase

import config.ConfigReader

/**
 * The signed-in patient's diabetes type from the locally stored profile (app.di3.UseCaseFactory builds it over the
 * profile store's [ConfigReader]); the possible causes of a pattern are chosen by it (app.fhirfilter.FhirIdItemsProvider).
 */
class ConfigUseCase(private val profiles: ConfigReader) {

    /** The diabetes type of patient [fhirId] (the profile's veldeNex: 1 type 1, 2 type 2, 3 another type), if stored. */
    fun getDiabetesType(fhirId: String): Int? = profiles.getUserProfile(fhirId)?.veldeNex
}
