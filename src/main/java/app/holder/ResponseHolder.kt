package app.holder

import app.patterns.store.PatternRepository
import app.sleep.SleepPredictionEntity

/** Reads the locally stored sleep prediction of a patient. */
class ResponseHolder(@JvmField val repository: PatternRepository) {
    operator fun invoke(fhirId: String): SleepPredictionEntity? = repository.findByFhirId(fhirId) as? SleepPredictionEntity
}
