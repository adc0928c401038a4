package feature.prediction.request

/** A general-prediction request: API key, bearer authorization, patient and the time of the last CGM value. */
data class PredictionRequestData(
    val apiKey: String,
    val authorization: String,
    val patientId: String,
    val date: String,
)
