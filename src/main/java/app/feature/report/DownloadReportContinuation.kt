/*
 * Downloads a report and turns the Retrofit response into a NetworkResult. A successful response
 * with a body becomes SuccessData. An error response with an error body is mapped, logged as an
 * analytics event and returned as FailureData. Every other case ends in an UnknownData failure.
 */
package app.feature.report

import app.analytics.CountlyEventData
import app.dashboard.network.NetworkErrorMapper
import app.dashboard.network.readErrorBody
import app.dashboard.network.reportMissingData
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.report.DownloadReportRequestData
import app.report.ReportContentData
import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData
import okhttp3.ResponseBody as c0_2
import retrofit2.Response as z_2

private suspend fun DownloadReportRepositoryImpl.downloadReport(
    params: DownloadReportRequestData
): NetworkResult<ReportContentData> {
    val value: z_2<c0_2?> = reportsApi.fetchReports(params.apiKey, params.authorization, params.reportId)
    val rawResponse = value.raw()
    if (rawResponse.isSuccessful) {
        val body: c0_2? = value.body()
        // A 2xx response without a body is reported. Because the response was successful, it then
        // skips the error branch and reaches the unknown-error result.
        if (body == null) {
            reportMissingData(value.readErrorBody())
        }
        if (body != null) {
            val data: ReportContentData
            // Only status 200 keeps the body; another 2xx code such as 204 gives a success whose
            // content is null.
            if (rawResponse.code == 200) {
                data = ReportContentData(body)
            } else {
                data = ReportContentData(null)
            }
            return NetworkResult.SuccessData(data)
        }
    }
    if (!rawResponse.isSuccessful) {
        val errorBody: c0_2? = value.errorBody()
        if (errorBody != null) {
            val errorData: NetworkErrorType = NetworkErrorMapper.map(value, errorBody)
            // The event is recorded before returning, so each mapped error response produces one
            // ReportErrorReceived event.
            errorLogger.recordView(
                CountlyEventData(
                    "ReportErrorReceived",
                    mapOf(
                        "Error code" to errorData.errorCode,
                        "Detail code" to errorData.detailCode,
                        "API path" to value.readErrorBody()
                    )
                )
            )
            return NetworkResult.FailureData(errorData)
        }
    }
    // Reached for a successful response without a body, and for an error response without an error
    // body.
    return NetworkResult.FailureData(
        NetworkErrorType.UnknownData(
            NetworkErrorData(),
            "unknown error"
        )
    )
}

/** The download as the repository calls it. */
internal suspend fun DownloadReportRepositoryImpl.fetchReport(params: DownloadReportRequestData): NetworkResult<ReportContentData> =
    downloadReport(params)
