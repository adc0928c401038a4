package shorttermhypo.request

/** The short-term hypo risk request (TriggerShortTermHypoContinuation): API key, bearer token, patient and cut-off time. */
data class ShortTermHypoRequestData(
    val apiKey: String,
    val authorization: String,
    val patientId: String,
    val cutoff: String,
)
