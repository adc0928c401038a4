/*
 * Runs the body of a report download job as a suspend function: it reads request values from the
 * worker's input data, then either downloads a report whose id was passed in or first asks the
 * reports API for a new id and downloads that. Progress is pushed through the worker at fixed
 * percentages before each network step. A newly obtained id goes into the shared AtomicReference
 * before the download starts, so whoever holds the same reference can read it. Failures return
 * ListenableWorker.Result.failure carrying an integer "Pdf_Error" code.
 */
package com.lanvotor.glucolytics.feature.report.presentation.generate

import androidx.work.Data as b_2
import androidx.work.ListenableWorker as c_2
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.network.data.reports.model.DatesIntervalData
import com.lanvotor.glucolytics.core.network.data.reports.model.ReportData
import com.lanvotor.glucolytics.core.network.data.reports.model.ReportEntryData
import kotlinx.coroutines.CoroutineScope
import app.logging.AppLogger
import app.network.result.NetworkResult
import app.report.GetReportIdRequestData
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

internal class ReportDownloadWorkerDoWorkContinuation (
    private val worker: ReportDownloadWorker,
    private val reportIdHolder: AtomicReference<String?>
) : suspend (CoroutineScope) -> c_2.Result {
    override suspend operator fun invoke(scope: CoroutineScope): c_2.Result {

        // Missing strings fall back to "", so the request is still built; none of these values are
        // checked here.
        val axeLoggedUserAccessToken = worker.inputData.getString("input_data_api_key")?: ""
        val accessToken = "Bearer ${worker.sessionManager.getName()}"
        val fhirId =  worker.inputData.getString("input_data_fhir_id_key")?: ""
        val fromDate =  worker.inputData.getString("input_data_from_date")?: ""
        val toDate =  worker.inputData.getString("input_data_to_date")?: ""
        val sharedLists =  worker.inputData.getIntArray("input_data_report_types")
        // Whether this is null decides the branch: non-null skips generation, null requests a new
        // id.
        val existingReportIdParam =  worker.inputData.getString("input_data_existing_report_id")
        val remoteConfig = worker.remoteConfig.getPatientByFhirId(fhirId)
        // Gives "lastName, firstName"; when no patient matches the fhir id, the name is an empty
        // string.
        val patientName = if(remoteConfig != null)(remoteConfig.lastName+", "+remoteConfig.firstName) else ""

        if(existingReportIdParam != null) {

            // The existing-id path jumps straight to 75 because there is no generation step.
            worker.updateProgress(75,  R.string.exportReport_downloadingReport)

            return worker.downloadReport(

                axeLoggedUserAccessToken,
                accessToken,
                existingReportIdParam
            )
        }
        else{
            worker.updateProgress(25, R.string.exportReport_generatingReport)

            // An absent report-types array becomes an empty list rather than a failure.
            val lists = sharedLists?.toList() ?: emptyList()

            // Uses the device's default locale as a language tag, for example "en-US".
            val language = Locale.getDefault().toLanguageTag()

            val reportRequest = GetReportIdRequestData(
                axeLoggedUserAccessToken,
                accessToken,
                fhirId,
                ReportData(
                    ReportEntryData(
                        lists,
                        2,
                        language,
                        DatesIntervalData(fromDate, toDate),
                        patientName
                    )
                )
            )

            // Returned when the response is neither a success nor a failure
            val defaultResult = c_2.Result.failure(b_2.Builder().putInt("Pdf_Error", 3).build())

            val reportResponse = worker.configService.reportsApi

                .getReportId(
                    reportRequest
                )

            if (reportResponse is NetworkResult.SuccessData) {

                worker.updateProgress(50,  R.string.exportReport_generatingReport)
                // 50 is followed at once by 75, since generation is already done once the id has
                // arrived.
                worker.updateProgress(75,  R.string.exportReport_downloadingReport)

                // The id is stored before the download call, so it is recorded even if
                // downloadReport later fails.
                reportIdHolder.set(reportResponse.data.id)
                return worker.downloadReport(
                    axeLoggedUserAccessToken,
                    accessToken,
                    reportResponse.data.id
                )

            } else if(reportResponse is NetworkResult.FailureData){
                // The HTTP error is only logged; the result carries just code 1.
                val failureCaused = "${reportResponse.httpError}"
                AppLogger.d("Error trying to generate report id $failureCaused")
                val output = b_2.Builder().putInt("Pdf_Error", 1).build()
                return c_2.Result.failure(output)
            }
            // Any other NetworkResult subtype ends with code 3.
            return defaultResult
        }
    }
}
