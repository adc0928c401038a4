/*
 * Suspended state for DashboardViewModel.hasHighRiskOfShortTermHypo. Each resume stores the
 * delivered value in result, sets the top bit of label and calls that static method again with
 * this object, which carries the view model it was created for.
 */
package app.dashboard;

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;
import kotlin.coroutines.Continuation;
import kl.ContinuationImpl;
import kl.DebugMetadata;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel", f = "DashboardViewModel.kt", l = 616, m = "hasHighRiskOfShortTermHypo")
public final class HasHighRiskContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DashboardViewModel viewModel;

    public HasHighRiskContinuation(DashboardViewModel viewModel, Continuation<? super HasHighRiskContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return DashboardViewModel.hasHighRiskOfShortTermHypo(this.viewModel, this);
    }
}
