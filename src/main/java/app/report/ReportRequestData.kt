package app.report

import com.lanvotor.glucolytics.core.network.data.reports.model.ReportData
import okhttp3.ResponseBody

/** What the report submission sends: the api key, the bearer token, the patient and the report's content. */
data class GetReportIdRequestData(
    val apiKey: String,
    val authorization: String,
    val patientId: String,
    val reportData: ReportData,
)

/** What the report download asks for: the api key, the bearer token and the submitted report's id. */
data class DownloadReportRequestData(
    val apiKey: String?,
    val authorization: String?,
    val reportId: String?,
)

/** A downloaded report: the PDF's body, null while the backend is still writing it. */
data class ReportContentData(val responseBody: ResponseBody?)
