/*
 * Coroutine body that fetches the user profile for the view model's current id and returns it as
 * the coroutine's result, in one pass with no suspension point. The id is read from fhirId when
 * the body runs. A change made after construction but before start is therefore used.
 */
package veldenex.async;

import com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import results.CoroutineUtils;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexViewModel$uploadDataToServer$1$userProfileEntity$1", f = "VeldeNexViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadUserProfileEntityLambda extends SuspendLambda implements Function2 {
    public final VeldeNexViewModel viewModel;

    // Arity 2 matches invoke's scope and continuation arguments. Only the view model is captured.
    public UploadUserProfileEntityLambda(VeldeNexViewModel veldeNexViewModel, Continuation<? super UploadUserProfileEntityLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = veldeNexViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadUserProfileEntityLambda(this.viewModel, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadUserProfileEntityLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        VeldeNexViewModel veldeNexViewModel = this.viewModel;
        // The getUserProfile result is returned directly as the body's value rather than Unit. The
        // id is cast to String and is null if fhirId holds null.
        return veldeNexViewModel.holder.userProfileUseCase.getUserProfile((String) veldeNexViewModel.fhirId.getValue());
    }
}
