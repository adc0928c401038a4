package predictions

import app.prediction.PredictionEntity

/** The patient's last general prediction kept on the device. */
interface PredictionStore {
    /** The stored prediction of [patientId], in offset order. */
    fun find(patientId: String): List<PredictionEntity>

    /** Replaces the stored prediction of [patientId]. */
    fun replace(patientId: String, prediction: List<PredictionEntity>)

    /** Deletes the stored prediction of [patientId]; true when there was one. */
    fun deleteByFhirId(patientId: String): Boolean
}
