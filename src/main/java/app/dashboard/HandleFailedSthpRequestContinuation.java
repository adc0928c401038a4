/*
 * Continuation state for DashboardViewModel.handleFailedSthpRequest. It holds the view model, the
 * last resume result and the state label. On resume it re-enters that static function with itself
 * as the continuation, so execution continues from the stored label.
 */
package app.dashboard;

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel", f = "DashboardViewModel.kt", l = {387, 388, 396}, m = "handleFailedSthpRequest")
public final class HandleFailedSthpRequestContinuation extends ContinuationImpl {
    public DashboardViewModel L$0;
    public Object result;
    // State index of the suspended function. Its sign bit is set on every resume by invokeSuspend.
    public int label;
    public final DashboardViewModel this$0;

    public HandleFailedSthpRequestContinuation(DashboardViewModel dashboardViewModel, Continuation<? super HandleFailedSthpRequestContinuation> continuation) {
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
        return DashboardViewModel.handleFailedSthpRequest(this.this$0, null, this);
    }
}
