/*
 * Suspend lambda over an EditVeldeNexViewModel. create makes a new instance for the given
 * completion, and invoke makes one and runs it at once. invokeSuspend does not suspend: it returns
 * whatever session.getUserProfileUseCase.read gives for the current fhir id, and that value
 * becomes the lambda's result.
 */
package app.veldenex;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kl.DebugMetadata;
import kl.SuspendLambda;
import app.functions.Function2;

/**
 * Reads the user profile for the view model's FHIR id.
 */
@DebugMetadata(c = "com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexViewModel$uploadData$1$userProfileEntity$1", f = "EditVeldeNexViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadUserProfileAction extends SuspendLambda implements Function2 {
    public final EditVeldeNexViewModel viewModel;

    public UploadUserProfileAction(EditVeldeNexViewModel editVeldeNexViewModel, Continuation<? super UploadUserProfileAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = editVeldeNexViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; because each run gets a fresh instance, the same lambda
        // can be started more than once.
        return (Continuation<Unit>) (Continuation) new UploadUserProfileAction(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UploadUserProfileAction) (Object) create((CoroutineScope) scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ao.o_2.c0(result);
        EditVeldeNexViewModel viewModel = this.viewModel;
        // The fhir id is taken at run time, so a change made after this lambda was built is seen
        // here.
        return viewModel.session.getUserProfileUseCase.read((String)viewModel.fhirId.getValue());
    }
}
