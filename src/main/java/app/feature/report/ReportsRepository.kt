package app.feature.report

import app.network.result.NetworkResult
import app.report.GetReportIdRequestData
import com.lanvotor.glucolytics.core.network.data.reports.model.ReportResponseData

/** Submits a report to the backend, which answers with the id to download it by. */
interface ReportsRepository {
    /**
     * Suspends, so call it from a coroutine. Callers must handle the NetworkResult's failure
     * cases.
     */
    suspend fun getReportId(request: GetReportIdRequestData): NetworkResult<ReportResponseData>
}
