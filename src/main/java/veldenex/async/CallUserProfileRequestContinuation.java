/*
 * Continuation object for the view model's suspending callUserProfileRequest. It keeps the resume
 * result and a state label between suspensions. When resumed, invokeSuspend stores the result,
 * marks the label and re-enters callUserProfileRequest with this object as its continuation.
 */
package veldenex.async;

import com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexViewModel", f = "VeldeNexViewModel.kt", l = 158, m = "callUserProfileRequest")
public final class CallUserProfileRequestContinuation extends ContinuationImpl {
    public VeldeNexViewModel sourceViewModel;
    public Object result;
    public int label;
    public final VeldeNexViewModel viewModel;

    public CallUserProfileRequestContinuation(VeldeNexViewModel veldeNexViewModel, Continuation<? super CallUserProfileRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = veldeNexViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // intact; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return VeldeNexViewModel.callUserProfileRequest(this.viewModel, null, this);
    }
}
