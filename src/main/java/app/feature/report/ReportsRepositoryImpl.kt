/*
 * Submits a patient's report data through ReportsApi and returns the converted NetworkResult. It
 * records an analytics event whenever that result is a failure. The whole call runs as the block
 * passed to predict, inherited from PredictionBase.
 */
package app.feature.report

import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.dashboard.network.readErrorBody
import app.dashboard.network.toResult
import app.network.result.NetworkResult
import app.prediction2.PredictionBase
import app.prediction2.predict
import app.report.GetReportIdRequestData
import app.reports.ReportsApi
import com.lanvotor.glucolytics.core.network.data.reports.model.ReportResponseData

class ReportsRepositoryImpl(
    private val reportsApi: ReportsApi,
    private val errorLogger: AnalyticsTracker
) : PredictionBase<ReportResponseData, app.network.result.ValueSupplier<ReportResponseData>>(),
    ReportsRepository {


    /**
     * The block's last expression, the converted response, is the value the block gives to
     * predict.
     */
    override suspend fun getReportId(
        request: GetReportIdRequestData
    ): NetworkResult<ReportResponseData> = predict {


        val response = reportsApi.submitReport(
            request.apiKey,
            request.authorization,
            request.patientId,
            request.reportData

        )

        // also hands back the result unchanged, so logging never alters what the caller receives.
        // Only FailureData triggers the event, with its error and detail codes taken from
        // httpError.
        response.toResult().also { result ->
            if (result is NetworkResult.FailureData) {
                val error = result.httpError
                errorLogger.recordView(
                    event = CountlyEventData(
                        "ReportErrorReceived",
                        mapOf(
                            "Error code" to error.errorCode,
                            "Detail code" to error.detailCode,
                            "API path" to response.readErrorBody()
                        )
                    )
                )
            }
        }
    }

}
