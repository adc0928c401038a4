/*
 * Turns each WorkInfo update of the PDF download work into states on the report view model's
 * uiState LiveData. RUNNING and SUCCEEDED updates publish progress read from the work's progress
 * data. SUCCEEDED also logs a "Report exported" analytics event and ends with a Downloaded state
 * that carries the output "Pdf" string. FAILED updates pick a Failed, Saved or Opened state from
 * the "Pdf_Error" output code, and any other state is only logged. The fragment is kept only to
 * reach its view model at call time.
 */
package com.lanvotor.glucolytics.feature.report.presentation.generate;

import androidx.lifecycle.MutableLiveData;
import androidx.work.Data;

import androidx.work.WorkInfo;

import kotlin.Pair;
import kotlin.Unit;

import app.analytics.AnalyticsEventType;
import app.analytics.CountlyEventData;

import java.util.Map;

import app.logging.AppLogger;

import app.functions.Function1;

import rl.Intrinsics;
import rl.Lambda;

import v4.FragmentBindingUtils;

import kotlin.reflect.KProperty;

public final class DownloadPdfWorkHandler extends Lambda implements Function1 {
    public final GenerateReportFragment fragment;

    public DownloadPdfWorkHandler(GenerateReportFragment generateReportFragment) {
        super(1);
        this.fragment = generateReportFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object errorCode;
        // A null update is ignored, and the method still returns Unit.
        WorkInfo workInfo = (WorkInfo) obj;
        if (workInfo != null) {
            WorkInfo.State state = workInfo.getState();
            int ordinal = state.ordinal();
            Data outputData = workInfo.getOutputData();
            GenerateReportFragment generateReportFragment = this.fragment;
            // Ordinals follow WorkInfo.State's declaration order: 1 is RUNNING, 2 is SUCCEEDED and
            // 3 is FAILED. ENQUEUED, BLOCKED and CANCELLED all fall through to the log line.
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal != 3) {
                    AppLogger.INSTANCE.d("Download PDF work manager failed with status " + state + " ");
                } else {
                    Object errorValue = outputData.getKeyValueMap().get("Pdf_Error");
                    // A missing or non-Integer "Pdf_Error" entry counts as code 1, which shows
                    // Failed. Codes other than 1, 2 or 3 leave uiState unchanged.
                    if (errorValue instanceof Integer) {
                        errorCode = errorValue;
                    } else {
                        errorCode = 1;
                    }
                    int errorType = ((Number) errorCode).intValue();
                    // getString yields null when the key is absent, and that null is passed into
                    // Saved or Opened as it is.
                    String reportId = outputData.getString("Pdf_report_id");
                    KProperty<Object>[] properties = GenerateReportFragment.bindingProperties;
                    GenerateReportViewModel viewModel = generateReportFragment.getViewModel();
                    viewModel.getClass();
                    MutableLiveData<GenerateReportViewModel.UiState> uiState = viewModel.uiState;
                    if (errorType == 1) {
                        uiState.setValue(GenerateReportViewModel.UiState.Failed.INSTANCE);
                    } else if (errorType == 2) {
                        uiState.setValue(new GenerateReportViewModel.UiState.Saved(reportId));
                    } else if (errorType == 3) {
                        uiState.setValue(new GenerateReportViewModel.UiState.Opened(reportId));
                    }
                }
            } else {
                KProperty<Object>[] properties = GenerateReportFragment.bindingProperties;
                GenerateReportViewModel viewModel = generateReportFragment.getViewModel();
                viewModel.getClass();
                Data progress = workInfo.getProgress();
                Intrinsics.checkNotNullExpressionValue(progress, "getProgress(...)");
                MutableLiveData<GenerateReportViewModel.UiState> uiState = viewModel.uiState;
                // When present, the array needs at least two entries: index 0 becomes the percent
                // and index 1 the message. When the array is absent, both are null.
                int[] progressValues = progress.getIntArray("Progress");
                Integer progressMessage = null;
                Integer progressPercent = progressValues != null ? Integer.valueOf(progressValues[0]) : null;
                if (progressValues != null) {
                    progressMessage = Integer.valueOf(progressValues[1]);
                }
                uiState.setValue(new GenerateReportViewModel.UiState.Progress(progressPercent, progressMessage));
                if (state == WorkInfo.State.SUCCEEDED) {
                    String reportId = outputData.getString("Pdf_report_id");
                    AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
                    // String.valueOf turns a missing report id into the text "null" instead of
                    // failing.
                    String reportIdString = String.valueOf(reportId);
                    Map params = FragmentBindingUtils.mapOf(new Pair<>("reportID", reportIdString));
                    CountlyEventData eventData = new CountlyEventData("Report exported", params);
                    viewModel.analytics.logEvent(eventData);
                    String pdf = outputData.getString("Pdf");
                    // setValue delivers to active observers at once, so they see this 100% step
                    // before the Downloaded state replaces it.
                    uiState.setValue(new GenerateReportViewModel.UiState.Progress(100, com.roche.smartguide.predict.eu.R.string.exportReport_downloadingReport));
                    uiState.setValue(new GenerateReportViewModel.UiState.Downloaded(pdf));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
