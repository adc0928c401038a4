package app.network.clinicaldata

import com.lanvotor.glucolytics.core.network.data.sync.model.CombinedResponseData

interface ClinicalDataApi {
    @oq.f_2("smartlife/api/v1/clinical-data/observations/patients/{patientId}")
    suspend fun getObservations(
        @oq.i_2("apiKey") apiKeyInHeader: String,
        @oq.i_2("Authorization") authHeader: String,
        @oq.s_2("patientId") patientId: String,
        @oq.u_2 queryParams: Map<String, String>
    ): mq.z_2<List<CombinedResponseData?>?>
}
