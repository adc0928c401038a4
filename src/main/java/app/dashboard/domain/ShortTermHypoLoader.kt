package app.dashboard.domain

import app.fhir.ResourceStore
import model.hypo.ShortTermHypoData
import java.time.ZonedDateTime

/**
 * The local short-term hypo use case under the name app.di4 (ReminderRepositoryFactory) and the
 * dashboard's use-case holders give it, on the short-term hypo store.
 */
class ShortTermHypoLoader(@JvmField val repository: ResourceStore) {

    /** The stored short-term hypo risk of [patientId] if it is still current at [cutoff] ([GetLocalShortTermHypoUseCase]). */
    suspend fun fetchShortTermHypo(patientId: String, cutoff: ZonedDateTime): ShortTermHypoData? =
        GetLocalShortTermHypoUseCase(repository)(patientId, cutoff)
}
