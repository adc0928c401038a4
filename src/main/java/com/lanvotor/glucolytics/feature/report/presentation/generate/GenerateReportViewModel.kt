/*
 * Maps each status update of the report-download work to a UiModel that the screen observes on
 * uiModel, and logs an analytics event when the work succeeds. Running and succeeded work both
 * publish the worker's progress pair. Success then adds a full-progress step and the saved
 * report's location. Failed work is sorted by the integer error code in the worker's output, and a
 * missing or non-integer code counts as an initialisation failure. Any other state is only logged.
 * ApiKeyProvider reads the api key from the build configuration.
 */
package com.lanvotor.glucolytics.feature.report.presentation.generate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.work.WorkInfo
import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.logging.AppLogger
import app.presentation2.ProfileHolder
import com.roche.smartguide.predict.eu.R
import config.BuildConfigProvider
import files.ContentUriReader
import java.util.UUID

/**
 * The report's generation: GenerateReportFragment enqueues ReportDownloadWorker and hands each of its
 * WorkInfo updates to [handleWorkerStatus], which turns progress, the saved PDF and the worker's error
 * codes into what the screen shows (the decompiled body is DownloadPdfWorkHandler).
 */
class GenerateReportViewModel(
    val contextProvider: ContentUriReader,
    val apiKeyProvider: ApiKeyProvider,
    private val profileHolder: ProfileHolder,
    val analytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * Written with value, not postValue, so handleWorkerStatus must run on the main thread; each
     * assignment reaches active observers before the next one is made.
     */
    val uiModel = MutableLiveData<UiModel>()

    /** The signed-in patient's id, whose data the report holds. */
    val fhirId: String get() = profileHolder.getStorage().name

    /**
     * A null WorkInfo is ignored and leaves uiModel unchanged.
     */
    fun handleWorkerStatus(workInfo: WorkInfo?) {
        workInfo ?: return
        val state = workInfo.state
        val outputData = workInfo.outputData
        when (state) {
            WorkInfo.State.RUNNING, WorkInfo.State.SUCCEEDED -> {
                // Index 0 feeds progress and index 1 instructionResId, like the (100, string
                // resource) pair set on success. A missing array gives Progress(null, null).
                // WorkManager keeps progress only while the work runs, so succeeded work usually
                // publishes Progress(null, null) here first.
                val progress = workInfo.progress.getIntArray(ReportDownloadWorker.PROGRESS_DATA_KEY)
                uiModel.value = UiModel.Progress(progress?.get(0), progress?.get(1))
                if (state == WorkInfo.State.SUCCEEDED) {
                    val reportId = outputData.getString(ReportDownloadWorker.REPORT_ID_DATA_KEY)
                    // toString turns a missing id into the text "null" instead of dropping the
                    // entry.
                    analytics.logEvent(CountlyEventData("Report exported", mapOf("reportID" to reportId.toString())))
                    uiModel.value = UiModel.Progress(100, R.string.exportReport_downloadingReport)
                    // This is the last of three values set on success, so it is the one a later
                    // observer receives; its location is null if the worker wrote none.
                    uiModel.value = UiModel.ReportReady(outputData.getString(ReportDownloadWorker.STATE_DATA_KEY))
                }
            }
            WorkInfo.State.FAILED -> {
                // keyValueMap holds boxed values, so the safe cast yields null for a missing key
                // or another type, and both fall back to ERROR_INITIALIZING_API, shown as
                // GenerationFailed.
                val errorType = outputData.keyValueMap[ReportDownloadWorker.ERROR_DATA_KEY] as? Int ?: ReportDownloadWorker.ERROR_INITIALIZING_API
                val reportId = outputData.getString(ReportDownloadWorker.REPORT_ID_DATA_KEY)
                // An integer code other than these three leaves uiModel as it was.
                when (errorType) {
                    ReportDownloadWorker.ERROR_INITIALIZING_API -> uiModel.value = UiModel.GenerationFailed
                    // Only the download and timeout failures carry the report id, which may be
                    // null.
                    ReportDownloadWorker.ERROR_DOWNLOADING_THE_PDF -> uiModel.value = UiModel.DownloadFailed(reportId)
                    ReportDownloadWorker.ERROR_TIMEOUT_DOWNLOADING_THE_PDF -> uiModel.value = UiModel.Timeout(reportId)
                }
            }
            else -> AppLogger.d("Download PDF work manager failed with status $state ")
        }
    }

    /**
     * WorkEnqueued, NavigateBack and Retry are not set anywhere in this file.
     */
    sealed class UiModel {
        object NavigateBack : UiModel()
        data class WorkEnqueued(val workId: UUID) : UiModel()
        data class Progress(val progress: Int?, val instructionResId: Int?) : UiModel()
        data class ReportReady(val reportUri: String?) : UiModel()
        data class Retry(val existingReportId: String?) : UiModel()
        object GenerationFailed : UiModel()
        data class DownloadFailed(val reportId: String?) : UiModel()
        data class Timeout(val reportId: String?) : UiModel()
    }
}

/** The app's api key (BuildConfigProvider's), as the report screen asks for it. */
class ApiKeyProvider(private val buildConfig: BuildConfigProvider) {
    /**
     * The key is read on each call, so it follows whatever the build configuration returns at that
     * moment.
     */
    fun getApiKey(): String = buildConfig.apiKey
}
