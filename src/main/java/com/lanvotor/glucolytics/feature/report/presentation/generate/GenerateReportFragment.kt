/*
 * Runs a screen that starts a background report-download job, follows its progress and opens the
 * finished PDF. When the base class reports a connection, enqueueReportDownload builds the worker
 * input from the fragment arguments and the view model's credentials, enqueues unique work, and
 * posts WorkEnqueued to the view model's uiModel. updateUi renders each uiModel value: it forwards
 * the job's WorkInfo to the view model, shows progress, opens the report, or shows a retry dialog.
 * Losing the connection cancels that same unique work and opens the offline screen with the
 * original arguments.
 */
package com.lanvotor.glucolytics.feature.report.presentation.generate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lanvotor.glucolytics.feature.report.databinding.FragmentGenerateReportBinding
import com.roche.smartguide.predict.eu.R
import app.ui.common.DialogButtonData
import app.ui.common.handleBackPress
import app.flow.ResultState
import extensions.setButtonsTextColor
import app.navigation.NavigationHelper
import offline.OfflineNavigation
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.presentation.BaseScopedFragment
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding

class GenerateReportFragment : BaseScopedFragment(R.layout.fragment_generate_report) {

    private val binding by viewBinding(FragmentGenerateReportBinding::bind)

    /**
     * Public because its apiKeyProvider, fhirId and contextProvider supply the worker input and
     * the WorkManager context used below.
     */
    val viewModel: GenerateReportViewModel by viewModel()

    /**
     * Resolved from Koin when the fragment is constructed; back presses, Cancel and the retry
     * dialog all navigate through it.
     */
    private val navigator: NavigationHelper = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbarLayout.tvToolbarTitle.text = getString(R.string.exportReport_title)
        // Goes straight to the NavController, unlike the back-press and Cancel handlers, which go
        // through navigator.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        handleBackPress { navigator.popBackStack(this) }

        // Bound to the view lifecycle, so no updates reach a destroyed view's binding.
        viewModel.uiModel.observe(viewLifecycleOwner, ::updateUi)

        binding.cancelButton.setOnClickListener { navigator.popBackStack(this) }
    }

    /**
     * One branch per UiModel subtype; the retry-dialog branches differ only in their texts and in
     * whether a report id is kept for the retry.
     */
    private fun updateUi(uiModel: GenerateReportViewModel.UiModel) {
        when (uiModel) {
            is GenerateReportViewModel.UiModel.NavigateBack -> navigator.popBackStack(this)

            is GenerateReportViewModel.UiModel.WorkEnqueued -> {
                // Each WorkEnqueued registers an observer for that work id; every WorkInfo change
                // is handed to the view model.
                WorkManager.getInstance(requireContext())
                    .getWorkInfoByIdLiveData(uiModel.workId)
                    .observe(viewLifecycleOwner) { workInfo -> viewModel.handleWorkerStatus(workInfo) }
            }

            is GenerateReportViewModel.UiModel.Progress -> with(binding) {
                // A null field leaves the current progress or instruction text unchanged.
                uiModel.progress?.let { progress.setProgress(it.toInt(), true) }
                uiModel.instructionResId?.let { instruction.text = getString(it.toInt()) }
            }

            is GenerateReportViewModel.UiModel.ReportReady -> uiModel.reportUri?.let { pdfPath ->
                val pdfUri = pdfPath.toUri()
                // FLAG_GRANT_READ_URI_PERMISSION lets the external viewer read the report URI.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(pdfUri, "application/pdf")
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }

                // On success the hosting activity finishes. If no app handles PDFs, startActivity
                // throws, and the in-app preview opens instead, with the path under "pdf_key". A
                // ReportReady with a null URI does nothing.
                try {
                    context?.let { ContextCompat.startActivity(it, intent, null) }
                    activity?.finish()
                } catch (_: ActivityNotFoundException) {
                    timber.log.Timber.d("No activity to display pdf")
                    navigator.navigate(this, R.id.report_preview_fragment, bundleOf("pdf_key" to pdfPath))
                }
            }

            is GenerateReportViewModel.UiModel.Retry -> enqueueReportDownload(uiModel.existingReportId)
            is GenerateReportViewModel.UiModel.GenerationFailed -> showRetryDialog(
                report = null,
                titleResId = R.string.exportReport_generatingReport_failure_title,
                messageResId = R.string.exportReport_generatingReport_failure_body,
            )
            is GenerateReportViewModel.UiModel.DownloadFailed -> showRetryDialog(
                report = uiModel.reportId,
                titleResId = R.string.exportReport_downloadingReport_failure_title,
                messageResId = R.string.exportReport_downloadingReport_failure_body,
            )
            is GenerateReportViewModel.UiModel.Timeout -> showRetryDialog(
                report = uiModel.reportId,
                titleResId = R.string.exportReport_timeout_title,
                messageResId = R.string.exportReport_timeout_body,
            )
        }
    }

    /**
     * Called by the base class with connectivity results; any other state is ignored.
     */
    override fun handleState(newState: ResultState) {
        if (newState is ResultState.Disconnected) {
            // Tells the offline screen where to go once connected again or on back
            val bundle = Bundle()
            bundle.putSerializable("Connected", OfflineNavigation.NAVIGATE_BACK)
            bundle.putSerializable("Back", OfflineNavigation.NAVIGATE_TO_DESTINATION)
            bundle.putInt("ToDestination", R.id.action_offlineFragment_to_reportContentFragment)

            // Carries the report arguments to the offline screen. Missing dates become "" and
            // missing types an empty array; without arguments only the navigation keys are sent.
            val args = arguments
            if (args != null) {
                bundle.putString("generate_report_from_date", args.getString("generate_report_from_date") ?: "")
                bundle.putString("generate_report_to_date", args.getString("generate_report_to_date") ?: "")
                bundle.putIntArray("generate_report_types", args.getIntArray("generate_report_types") ?: IntArray(0))
            }

            navigator.navigate(this, R.id.action_generateReportFragment_to_offlineFragment, bundle)

            // Uses the same unique-work name as enqueueReportDownload, so the download in progress
            // is stopped.
            WorkManager.getInstance(viewModel.contextProvider.context)
                .cancelUniqueWork("DOWNLOAD_REPORT_WORKER_ID")
        } else if (newState is ResultState.Connected) {
            // A null id makes the worker start a fresh report rather than resume one.
            enqueueReportDownload(null)
        }
    }

    /**
     * Returns without enqueueing if the fragment has no arguments. existingReport is passed as
     * input_data_existing_report_id, null for a new report.
     */
    fun enqueueReportDownload(existingReport: String?) {
        val args = arguments ?: return

        val fromDate = args.getString("generate_report_from_date", "")
        val toDate = args.getString("generate_report_to_date", "")
        val reportTypes = args.getIntArray("generate_report_types") ?: intArrayOf()

        val apiKey = viewModel.apiKeyProvider.getApiKey()
        val inputData = workDataOf(
            "input_data_api_key" to apiKey,
            "input_data_fhir_id_key" to viewModel.fhirId,
            "input_data_from_date" to fromDate,
            "input_data_to_date" to toDate,
            "input_data_report_types" to reportTypes,
            "input_data_existing_report_id" to existingReport,
        )
        val request = OneTimeWorkRequestBuilder<ReportDownloadWorker>()
            .setInputData(inputData)
            .build()
        // REPLACE cancels any job still queued or running under this name. For example, tapping
        // Try again while a download is pending replaces it, so at most one such job runs.
        WorkManager.getInstance(viewModel.contextProvider.context)
            .enqueueUniqueWork("DOWNLOAD_REPORT_WORKER_ID", ExistingWorkPolicy.REPLACE, request)
        // Setting LiveData.value directly must happen on the main thread; this triggers updateUi,
        // which starts observing the new request id.
        viewModel.uiModel.value = GenerateReportViewModel.UiModel.WorkEnqueued(request.id)
    }

    /**
     * GenerationFailed passes null, so a retry starts over; DownloadFailed and Timeout pass the
     * report id, so a retry reuses it.
     */
    fun showRetryDialog(
        report: String?,
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
    ) {
        val retry = DialogButtonData(R.string.offline_tryAgain) {
            enqueueReportDownload(report)
        }

        val cancel = DialogButtonData(R.string.app_cancel) {
            navigator.popBackStack(this)
        }

        // Not cancelable, so the user must choose Try again or Cancel.
        val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
            .setTitle(getString(titleResId))
            .setMessage(getString(messageResId))
            .setPositiveButton(retry.textResId) { _, _ -> retry.onClick() }
            .setNegativeButton(cancel.textResId) { _, _ -> cancel.onClick() }
            .setCancelable(false)
            .create()

        dialog.show()

        // Applied after show(), since an AlertDialog's buttons exist only once it is shown.
        val positiveColor = ContextCompat.getColor(requireContext(), R.color.trafficRed)
        setButtonsTextColor(dialog, positiveColor)
    }
}
