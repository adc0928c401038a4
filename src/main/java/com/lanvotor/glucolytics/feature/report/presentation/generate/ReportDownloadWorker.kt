/*
 * Downloads a generated PDF report in a WorkManager coroutine worker and saves it to the shared
 * Downloads collection. doWork switches to the dispatcher from ServiceLocator and runs the
 * download block under a 60-second timeout. That block calls downloadReport, which polls the
 * download API until a response body arrives or an error ends the loop. A received body is written
 * by saveToDownloads, and its URI and the report id are returned as output data. Progress goes out
 * through updateProgress, and each failure carries one of three error codes.
 */
package com.lanvotor.glucolytics.feature.report.presentation.generate

import app.services.ServiceLocator
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.roche.smartguide.predict.eu.R
import okhttp3.ResponseBody as HttpResponse
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import config.ConfigSource
import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import files.ContentUriReader
import org.koin.java.KoinJavaComponent.inject
import app.logging.AppLogger
import app.report.DownloadReportRequestData
import app.presentation2.ItemHolder
import yj.DownloadApi
import yj.RepositoryLocator
import java.util.concurrent.atomic.AtomicReference

class ReportDownloadWorker(
    context: Context,
    val workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        private const val TOTAL_PROGRESS = 100

        /**
         * Output keys: STATE_DATA_KEY holds the saved file URI as a string, ERROR_DATA_KEY holds
         * one of the numeric codes below, and REPORT_ID_DATA_KEY holds the report id when it is
         * known.
         */
        const val STATE_DATA_KEY = "Pdf"
        const val ERROR_DATA_KEY = "Pdf_Error"
        const val REPORT_ID_DATA_KEY = "Pdf_report_id"
        const val ERROR_INITIALIZING_API = 1
        const val ERROR_DOWNLOADING_THE_PDF = 2
        const val ERROR_TIMEOUT_DOWNLOADING_THE_PDF = 3

        const val PROGRESS_DATA_KEY = "Progress"
    }

    /**
     * Each dependency is resolved lazily from Koin on first access, not when WorkManager
     * constructs the worker.
     */
    val configService: RepositoryLocator by inject(RepositoryLocator::class.java)
    val remoteConfig: ConfigSource by inject(ConfigSource::class.java)
    val downloadRepository: DownloadApi by inject(DownloadApi::class.java)
    val analytics: AnalyticsTracker by inject(AnalyticsTracker::class.java)
    val mediaStoreWriter: ContentUriReader by inject(ContentUriReader::class.java)
    val ioDispatcher: ServiceLocator by inject(ServiceLocator::class.java)
    val sessionManager: ItemHolder by inject(ItemHolder::class.java)

    override suspend fun doWork(): Result {

        val dispatcher =
            ioDispatcher.getSecondaryService()

        return withContext(dispatcher) {
            // Filled with the report id by the download block, read back on timeout
            val reportIdRef = AtomicReference<String?>()
            try {
                withTimeout(60_000L) {
                    // The value of this block becomes the worker's Result, unless the timeout
                    // cancels it first.
                    coroutineScope(ReportDownloadWorkerDoWorkContinuation(this@ReportDownloadWorker, reportIdRef))
                }
            } catch (e: TimeoutCancellationException) {
                AppLogger.e(e, "work to download PDF takes more than one minute")

                analytics.trackEvent(
                    CountlyEventData("ReportGeneration60SecPassed", null)
                )
                // reportIdRef.get() is null if the timeout fired before the download block stored
                // an id, so consumers must allow REPORT_ID_DATA_KEY to be missing.
                Result.failure(
                    workDataOf(
                        ERROR_DATA_KEY to ReportDownloadWorker.ERROR_TIMEOUT_DOWNLOADING_THE_PDF,
                        REPORT_ID_DATA_KEY to reportIdRef.get()
                    )
                )
            }
        }
    }

    internal suspend fun updateProgress(
        progress: Int,
        message: Int
    ) {
        // Packs the percent and a string resource id into one int array, so observers read index 0
        // as progress and index 1 as the message to show.
        val data = workDataOf(
            PROGRESS_DATA_KEY to intArrayOf(progress, message)
        )
        setProgress(data)
    }

    internal suspend fun downloadReport(
        apiKey: String?,
        authorization: String?,
        reportId: String?
    ): Result {

        var finished = false
        // Becomes true after the first success response, even one without a body, and changes how
        // a later 404 is treated.
        var repeat = false
        var result: Result = Result.failure(
            workDataOf(
                ERROR_DATA_KEY to ERROR_TIMEOUT_DOWNLOADING_THE_PDF,
                REPORT_ID_DATA_KEY to reportId
            )
        )
        // Each pass sends a fresh request, and the loop exits only once finished is set. Nothing
        // else here limits repeated polling; only the timeout in doWork bounds it.
        while (true) {
            val requestData = DownloadReportRequestData(apiKey, authorization, reportId)
            when (val response = downloadRepository.api.download(requestData)) {
                is NetworkResult.SuccessData -> {
                    val content = response.data
                    repeat = true
                    // A success with a null body leaves finished false, so the loop polls again.
                    content.responseBody?.apply {
                        updateProgress(TOTAL_PROGRESS, R.string.exportReport_downloadingReport)
                        val pdfSavedUri = saveToDownloads(this)
                        result = Result.success(
                            workDataOf(
                                STATE_DATA_KEY to pdfSavedUri.toString(),
                                REPORT_ID_DATA_KEY to reportId
                            )
                        )
                        finished = true
                    }
                }

                is NetworkResult.FailureData -> {
                    val error = response.httpError

                    AppLogger.d("Error trying to download pdf report $error")

                    val notFound = error is NetworkErrorType.NotExistingResourceData
                    // A 404 before any success response is taken as the report not being ready
                    // yet, so finished stays false and the loop retries.
                    if (notFound && !repeat) {
                        // 404, without one <in progress> response (2xx), the download API call will continue to poll
                        AppLogger.d("404 is received, without one <in progress> response (2xx), the download API call will continue to poll")
                    } else {
                        // Examples: ReportIdNotGeneratedData, or a 404 after an earlier success,
                        // yields ERROR_INITIALIZING_API with no report id. Any other error yields
                        // ERROR_DOWNLOADING_THE_PDF with the report id.
                        result = if (error !is NetworkErrorType.ReportIdNotGeneratedData && !(notFound && repeat)) {
                            Result.failure(
                                workDataOf(
                                    ERROR_DATA_KEY to ERROR_DOWNLOADING_THE_PDF,
                                    REPORT_ID_DATA_KEY to reportId
                                )
                            )
                        } else {
                            Result.failure(
                                workDataOf(
                                    ERROR_DATA_KEY to ERROR_INITIALIZING_API
                                )
                            )
                        }
                        finished = true
                    }
                }
            }
            if (finished) {
                return result
            }
        }
    }

    /**
     * Inserts a report.pdf row into MediaStore.Downloads, available from API level 29, then
     * streams the body into it. If the insert returns null, nothing is written and null is
     * returned.
     */
    private fun saveToDownloads(responseBody: HttpResponse): Uri? {
        val contentValues = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, "report.pdf")
            put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        val contentResolver = mediaStoreWriter.context.contentResolver
        val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

        uri?.let {
            // Both use blocks close their streams even if copying throws, and the exception then
            // propagates to downloadReport. The copy uses an 8192-byte buffer.
            responseBody.source().inputStream().use { inputStream ->
                contentResolver.openOutputStream(uri)!!.use { outputStream ->
                    inputStream.copyTo(outputStream, 8192)
                }
            }
        }

        return uri
    }
}
