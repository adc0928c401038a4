/*
 * Suspend lambda that returns the cause repository's getItemsForPatient result for the view
 * model's patternId. Its body never suspends, so invokeSuspend returns the items on its first run.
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
        c = "com.lanvotor.glucolytics.feature.patterns.presentation.detail.week.PatternWeekDetailsViewModel$emitPossibleCauses$1$possibleCauses$2",
        f = "PatternWeekDetailsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PossibleCausesFallbackSuspendLambda extends SuspendLambda implements Function2 {
    // View model whose causeRepository and lazy patternId the lambda reads; create hands it on to
    // each new copy.
    public final PatternWeekDetailsViewModel viewModel;

    public PossibleCausesFallbackSuspendLambda(PatternWeekDetailsViewModel viewModel, Continuation<? super PossibleCausesFallbackSuspendLambda> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation)(new PossibleCausesFallbackSuspendLambda(this.viewModel, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke starts from a fresh copy built by create, then runs invokeSuspend with Unit,
        // so no state carries between calls.
        return ((PossibleCausesFallbackSuspendLambda) (Object) this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value; otherwise the repository is queried, and
        // a first query also triggers the lazy patient-id read.
        ResultKt.throwOnFailure(result);
        PatternWeekDetailsViewModel viewModel = this.viewModel;
        return viewModel.causeRepository.getItemsForPatient((String)viewModel.patternId.getValue());
    }
}
