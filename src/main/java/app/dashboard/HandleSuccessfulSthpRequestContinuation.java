/*
 * Continuation state for DashboardViewModel.handleSuccessfulSthpRequest. It keeps the view model,
 * a ShortTermHypoData value, the last resume result and the state label. On resume it re-enters
 * that static function with itself as the continuation, so execution picks up at the stored label
 * rather than starting over.
 */
package app.dashboard;

import model.hypo.ShortTermHypoData;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel", f = "DashboardViewModel.kt", l = {429, 440, 443, 446, 448, 449}, m = "handleSuccessfulSthpRequest")
public final class HandleSuccessfulSthpRequestContinuation extends ContinuationImpl {
    public DashboardViewModel L$0;
    public ShortTermHypoData L$1;
    public Object result;
    // State index of the suspended function. Its sign bit is set on every resume by invokeSuspend.
    public int label;
    public final DashboardViewModel this$0;

    public HandleSuccessfulSthpRequestContinuation(DashboardViewModel dashboardViewModel, Continuation<? super HandleSuccessfulSthpRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = dashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value the suspended call completed with, so the re-entered function can read
        // it from this object.
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return DashboardViewModel.handleSuccessfulSthpRequest(this.this$0, null, false, this);
    }
}
