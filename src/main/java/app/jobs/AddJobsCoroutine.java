/*
 * A coroutine state machine that runs one job's block with the view model. h makes a fresh
 * instance through e and starts it with Unit. m is the resume step: label 0 calls block.h and
 * returns the suspension marker if the block suspends, label 1 marks a block that finished after a
 * resume, and any other label throws.
 */
package app.jobs;

import com.lanvotor.glucolytics.feature.introduction.warning.CarefulViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kl.i_2;

import app.functions.p_2;

/** The coroutine that {@link JobTracker#launchJobs} starts for one job: it runs the job's block with the view model. */
public final class AddJobsCoroutine extends i_2 implements p_2 {
    public final p_2 block;
    public final CarefulViewModel viewModel;
    public int label;

    public AddJobsCoroutine(p_2 block, CarefulViewModel viewModel, Continuation<? super AddJobsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.block = block;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> e(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance whose label is 0; the first argument is ignored.
        return (Continuation<Unit>) (Continuation) new AddJobsCoroutine(this.block, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((AddJobsCoroutine) (Object) e(obj, (Continuation) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // label is set to 1 before the call, so a resume after suspension lands in the second
            // branch instead of running the block again; throwOnFailure rethrows a failed result
            // in either branch.
            if (this.block.h(this.viewModel, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
