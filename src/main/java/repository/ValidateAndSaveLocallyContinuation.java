/*
 * Resume state for the suspending SleepPredictionRepositoryImpl.validateAndSaveLocally. The L$
 * fields keep the repository, the response and two reference holders across a suspension, and
 * label records where execution resumes.
 */
package repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import retrofit2.Response;

import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.lanvotor.glucolytics.core.shared.data.repository.SleepPredictionRepositoryImpl", f = "SleepPredictionRepositoryImpl.kt", l = {54}, m = "validateAndSaveLocally")
public final class ValidateAndSaveLocallyContinuation extends ContinuationImpl {
    public SleepPredictionRepositoryImpl L$0;
    public Response L$1;
    public Ref.ObjectRef L$2;
    public Ref.ObjectRef L$3;
    public int label;
    public Object result;
    public final SleepPredictionRepositoryImpl this$0;

    public ValidateAndSaveLocallyContinuation(SleepPredictionRepositoryImpl repository, Continuation<? super ValidateAndSaveLocallyContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label before re-entering validateAndSaveLocally with this object
        // lets that call tell a resumption apart from a fresh start; the other arguments are null
        // because the state lives in these fields.
        this.label |= 0x80000000;
        return SleepPredictionRepositoryImpl.validateAndSaveLocally(this.this$0, null, null, this);
    }
}
