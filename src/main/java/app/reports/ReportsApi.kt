/*
 * Retrofit calls for reports: one posts a patient's report content, and the other downloads a
 * submitted report by its id as a raw body.
 */
package app.reports

import com.lanvotor.glucolytics.core.network.data.reports.model.ReportData
import com.lanvotor.glucolytics.core.network.data.reports.model.ReportResponseData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ReportsApi {

    @POST("smartlife/api/v1/reports/patients/{patientId}")
    suspend fun submitReport(
        @Header("apiKey") apiKeyInHeader: String,
        @Header("Authorization") authorization: String,
        @Path("patientId") patientId: String,
        @Body reportData: ReportData
    ): Response<ReportResponseData>

    /**
     * Retrofit skips a null header, but a null reportId fails when the call is built, since a path
     * value may not be null.
     */
    @GET("smartlife/api/v1/reports/{reportId}")
    suspend fun fetchReports(
        @Header("apiKey") apiKeyInHeader: String?,
        @Header("Authorization") authorization: String?,
        @Path("reportId") reportId: String?
    ): Response<ResponseBody?>
}
