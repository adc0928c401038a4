/*
 * download gives predict a lambda that calls fetchReport with the request and returns whatever
 * NetworkResult of ReportContentData predict yields. The ReportsApi and the tracker are public
 * properties, so code working on this instance can reach them.
 */
package app.feature.report

import app.analytics.AnalyticsTracker
import app.network.result.NetworkResult
import app.network.result.ValueSupplier
import app.prediction2.PredictionBase
import app.prediction2.predict
import app.report.DownloadReportRequestData
import app.report.ReportContentData
import app.reports.ReportsApi

/** Downloads a submitted report's PDF (DownloadReportContinuation.kt holds the call and its answers). */
class DownloadReportRepositoryImpl(
    val reportsApi: ReportsApi,
    val errorLogger: AnalyticsTracker,
) : PredictionBase<ReportContentData, ValueSupplier<ReportContentData>>() {

    suspend fun download(request: DownloadReportRequestData): NetworkResult<ReportContentData> = predict {
        fetchReport(request)
    }
}
