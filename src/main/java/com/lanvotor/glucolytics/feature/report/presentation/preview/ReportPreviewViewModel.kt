/*
 * Opens a PDF from a content URI with PdfRenderer, renders one page at a time to a bitmap and
 * posts each page as a PreviewState.Page. Every load, page change and cleanup is launched on one
 * single-thread scope. The descriptor, renderer and open page are therefore only touched from that
 * thread, in call order. load must run first, page moves step from whichever page is open, and
 * onCleared closes everything after any work already queued.
 */
package com.lanvotor.glucolytics.feature.report.presentation.preview

import android.app.Application
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import files.ContentUriReader
import app.logging.AppLogger
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

@Suppress("MaxLineLength")
internal class ReportPreviewViewModel(
    application: Application,
    private val reportRepository: ContentUriReader,
    private val reportSource: AnalyticsTracker
) : AndroidViewModel(application) {

    private val applicationContext: Application = getApplication()
    private var pfd: ParcelFileDescriptor? = null
    private var renderer: PdfRenderer? = null
    private var currentPage: PdfRenderer.Page? = null

    private val reportFile = File(application.cacheDir, "report.pdf")

    val state = MutableLiveData<PreviewState>()

    /**
     * Closes the open page, then the renderer, then the descriptor the renderer reads. It then
     * deletes the cached report file and logs whether the delete worked.
     */
    private fun closeResources() {
        currentPage?.close()
        renderer?.close()
        pfd?.close()
        val isDeleted = reportFile.delete()
        AppLogger.d("File ${reportFile.name} delete call status: $isDeleted")
    }

    private fun loadPage(index: Int) {
        // PdfRenderer allows only one open page at a time, so the previous page is closed before
        // the next one is opened.
        currentPage?.let {
            currentPage = null
            it.close()
        }
        renderer?.openPage(index)?.let { page ->
            currentPage = page

            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

            // renderer is non-null here because openPage just returned a page. At index 1 of 3
            // pages, Next is enabled (2 < 3) and so is Previous; at index 2, Next is disabled.
            val totalPages = renderer!!.pageCount
            // Runs on the scope's background thread
            state.postValue(
                PreviewState.Page(
                    bitmap,
                    PreviewState.PageInfo(index, totalPages),
                    (index + 1 < totalPages),
                    index > 0
                )
            )
        }
    }

    private var isClosed = false

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher() + job)

    override fun onCleared() {
        // Ensure closeResources runs on its intended single thread
        scope.launch {
            closeResources()
            isClosed = true
            job.cancel()
        }
    }

    fun load(uri: String?) {
        scope.launch {
            val descriptor = applicationContext.contentResolver
                .openFileDescriptor(Uri.parse(uri), "r") ?: return@launch
            pfd = descriptor
            renderer = PdfRenderer(descriptor)
            loadPage(0)
        }
    }

    fun showNextPage() {
        scope.launch {
            currentPage?.let { loadPage(it.index + 1) }
        }
    }

    fun showPreviousPage() {
        scope.launch {
            currentPage?.let { loadPage(it.index - 1) }
        }
    }
}
