/*
 * Suspend lambda carrying a veldeNex id and a view model. create copies both into a new instance
 * for the given completion, and invoke builds one and runs it straight away. invokeSuspend does
 * the work without suspending: it hands a new UserProfileEntity to the view model's
 * saveUserProfileUseCase and returns Unit.
 */
package app.veldenex;

import app.settings3.UserProfileEntity;
import usecases.UseCaseWrapper;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kl.DebugMetadata;
import kl.SuspendLambda;
import app.functions.Function2;

/**
 * Saves the selected diabetes type in the local user profile.
 */
@DebugMetadata(c = "com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexViewModel$saveLocally$1$1", f = "EditVeldeNexViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveLocallyAction extends SuspendLambda implements Function2 {
    public final int $id;
    public final EditVeldeNexViewModel viewModel;

    public SaveLocallyAction(int veldeNexId, EditVeldeNexViewModel viewModel, Continuation continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = viewModel;
        this.$id = veldeNexId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; only the captured id and view model carry over.
        return (Continuation<Unit>) (Continuation) new SaveLocallyAction(this.$id, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveLocallyAction) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ao.o_2.c0(result);
        EditVeldeNexViewModel viewModel = this.viewModel;
        UseCaseWrapper useCaseWrapper = viewModel.session.saveUserProfileUseCase;
        // fhirId is read when the body runs, not when the lambda was made, so the latest value is
        // saved with the id; the remaining constructor arguments are null.
        UserProfileEntity userProfileEntity = new UserProfileEntity((String)viewModel.fhirId.getValue(), new Integer(this.$id), null, null, null, null, null, null, null, null, 2044);
        useCaseWrapper.useCase.execute(userProfileEntity);
        return Unit.INSTANCE;
    }
}
