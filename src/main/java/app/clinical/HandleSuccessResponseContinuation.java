/*
 * Holds the saved state of a suspended handleSuccessResponse call in ClinicalStudyViewModel: the
 * resume result, the label and the two values kept across its suspension points. On resume, it
 * calls back into that function with itself as continuation.
 */
package app.clinical;

import com.lanvotor.glucolytics.feature.dashboard.presentation.cs.ClinicalStudyViewModel;

import kotlin.coroutines.Continuation;

import app.auth.UserInfoData;

@kl.e_2(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.cs.ClinicalStudyViewModel", f = "ClinicalStudyViewModel.kt", l = {70,
        77}, m = "handleSuccessResponse")
public final class HandleSuccessResponseContinuation extends kl.ContinuationImpl {
    public ClinicalStudyViewModel dataState;
    public UserInfoData fetchedData;
    public final ClinicalStudyViewModel viewModel;
    public int label;
    public Object result;

    public HandleSuccessResponseContinuation(ClinicalStudyViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and leaves the lower bits unchanged, before re-entering the
        // function.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the second argument, together with this object.
        return ClinicalStudyViewModel.handleSuccessResponse(this.viewModel, null, this);
    }
}
