/*
 * Suspend lambda that asks the cause repository's getItemsForPatientAlt for the view model's
 * patternId; it differs from PossibleCausesFallbackSuspendLambda only in that repository method.
 */
package app.patterns.week;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import kotlin.coroutines.Continuation;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import results.ResultKt;

@DebugMetadata(
        c = "com.lanvotor.glucolytics.feature.patterns.presentation.detail.week.PatternWeekDetailsViewModel$emitPossibleCauses$1$possibleCauses$1",
        f = "PatternWeekDetailsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PossibleCausesSuspendLambda extends SuspendLambda implements Function2 {
    public final PatternWeekDetailsViewModel viewModel;

    public PossibleCausesSuspendLambda(PatternWeekDetailsViewModel viewModel, Continuation<? super PossibleCausesSuspendLambda> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation)(new PossibleCausesSuspendLambda(this.viewModel, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create copies only the view model reference; invoke then runs that new copy once, with
        // Unit as its resume value.
        return ((PossibleCausesSuspendLambda) (Object) this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspended marker is never returned: nothing in the body suspends, so the repository
        // result is the lambda's result.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PatternWeekDetailsViewModel viewModel = this.viewModel;
        // patternId.getValue yields the profile's patient id, or "" if there is none, computed on
        // its first read and cached after.
        return viewModel.causeRepository.getItemsForPatientAlt((String)viewModel.patternId.getValue());
    }
}
