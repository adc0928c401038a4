/*
 * Declares the Retrofit GET for a patient's observations. apiKey and Authorization travel as
 * headers, patientId fills the path, and each queryParams entry becomes a query parameter.
 */
package app.network.clinicaldata

import com.lanvotor.glucolytics.core.network.data.sync.model.CombinedResponseData

interface ClinicalDataApi {
    /**
     * Returning Response exposes status and error body; the list and its items may be null.
     */
    @retrofit2.http.GET("smartlife/api/v1/clinical-data/observations/patients/{patientId}")
    suspend fun getObservations(
        @retrofit2.http.Header("apiKey") apiKeyInHeader: String,
        @retrofit2.http.Header("Authorization") authHeader: String,
        @retrofit2.http.Path("patientId") patientId: String,
        @retrofit2.http.QueryMap queryParams: Map<String, String>
    ): retrofit2.Response<List<CombinedResponseData?>?>
}
