/*
 * Coroutine body that calls VeldeNexViewModel.uploadDataToServer once per launch. invoke goes
 * through create, so each launch runs on a fresh instance whose label starts at 0. invokeSuspend
 * then acts as a two-step state machine: it returns the suspension marker while the upload is
 * pending and Unit when it finishes.
 */
package veldenex.async;

import com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/** The launched body of VeldeNexViewModel.uploadDataToServer: uploads the locally saved profile (also the error dialog's retry). */
public final class UploadDataCoroutine extends SuspendLambda implements app.functions.Function2 {
    /**
     * The label is 0 before the upload is called and 1 after it, and a resume with label 1 only
     * checks the result.
     */
    public int label;
    public final VeldeNexViewModel viewModel;

    public UploadDataCoroutine(VeldeNexViewModel viewModel, Continuation<? super UploadDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadDataCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadDataCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (this.viewModel.uploadDataToServer(this) == suspended) {
                return suspended;
            }
        } else {
            // This branch runs when the body resumes after the upload suspended. A failed upload
            // rethrows here, and a successful one's value is dropped in favour of Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
