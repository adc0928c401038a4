/*
 * Keeps the suspended state of EditVeldeNexViewModel.makeUserProfileRequests between suspensions.
 * The view model, the resume result, the label and saved values live in its fields, and
 * invokeSuspend re-enters the static function with this object.
 */
package app.veldenex;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexViewModel;
import kotlin.coroutines.Continuation;
import kl.ContinuationImpl;
import kl.DebugMetadata;

/**
 * Continuation for the suspending makeUserProfileRequests function of EditVeldeNexViewModel.
 */
@DebugMetadata(c = "com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexViewModel", f = "EditVeldeNexViewModel.kt", l = {79}, m = "makeUserProfileRequests")
public final class MakeUserProfileRequestsContinuation extends ContinuationImpl {
    public int flag;
    public Object result;
    public int label;
    public EditVeldeNexViewModel state;
    public final EditVeldeNexViewModel viewModel;

    public MakeUserProfileRequestsContinuation(EditVeldeNexViewModel editVeldeNexViewModel, Continuation<? super MakeUserProfileRequestsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = editVeldeNexViewModel;
    }

    /**
     * Stores the result and resumes makeUserProfileRequests.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering, so the call is read as a resumption from
        // this saved state rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return EditVeldeNexViewModel.makeUserProfileRequests(this.viewModel, null, 0, this);
    }
}
