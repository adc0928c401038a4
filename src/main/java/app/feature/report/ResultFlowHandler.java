/*
 * Handles a report-download request by wrapping it in a DownloadReportContinuation and running
 * that through the inherited predict method.
 */
package app.feature.report;

import app.analytics.AnalyticsTracker;

import app.prediction2.PredictionBase;

import app.report.DownloadReportRequestData;

import app.reports.ReportsApi;

import xj.a_2;

import kotlin.coroutines.Continuation;

public final class ResultFlowHandler extends PredictionBase implements a_2 {
    public final AnalyticsTracker analyticsTracker;
    public final ReportsApi reportsApi;

    public ResultFlowHandler(ReportsApi reportsApi, AnalyticsTracker analyticsTracker) {
        this.reportsApi = reportsApi;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object r(DownloadReportRequestData downloadReportRequestData, Continuation continuation) {
        // Passes this handler and the request into the continuation, while the caller's
        // continuation goes to predict as its first argument.
        return predict(continuation, new DownloadReportContinuation(this, downloadReportRequestData, null));
    }
}
