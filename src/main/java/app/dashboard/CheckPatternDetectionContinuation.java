/*
 * Holds the suspended state of DashboardViewModel.checkPatternDetectionDailySummary between
 * resumptions: on each resume it records the delivered value in result, marks label and calls that
 * static method again with itself, so the method can carry on from the step kept in label.
 */
package app.dashboard;

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;
import kotlin.coroutines.Continuation;
import kl.ContinuationImpl;
import kl.DebugMetadata;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel", f = "DashboardViewModel.kt", l = 482, m = "checkPatternDetectionDailySummary")
public final class CheckPatternDetectionContinuation extends ContinuationImpl {
    public DashboardViewModel viewModel;
    public Object result;
    public final DashboardViewModel viewModel2;
    public int label;

    public CheckPatternDetectionContinuation(DashboardViewModel viewModel, Continuation<? super CheckPatternDetectionContinuation> completion) {
        super((Continuation) completion);
        this.viewModel2 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit and leaves the low bits, which hold the step reached, as they
        // were.
        this.label |= 0x80000000;
        return DashboardViewModel.checkPatternDetectionDailySummary(this.viewModel2, this);
    }
}
