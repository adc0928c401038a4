/*
 * State object for a suspended call of DataUpdaterImpl.updateLocalDataIfNeeded. Its fields keep
 * the updater and the UserInfoData across the suspension, result takes the value the call resumes
 * with, and labelFlags tracks where execution continues.
 */
package app.enrollment;

import app.auth.UserInfoData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.enrollment.presentation.DataUpdaterImpl", f = "DataUpdaterImpl.kt", l = {31}, m = "updateLocalDataIfNeeded")
public final class UpdateLocalDataContinuation extends ContinuationImpl {
    public DataUpdaterImpl dataUpdater;
    public UserInfoData enrollmentData;
    public Object result;
    public int labelFlags;
    public final DataUpdaterImpl outerUpdater;

    public UpdateLocalDataContinuation(DataUpdaterImpl dataUpdaterImpl, Continuation<? super UpdateLocalDataContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.outerUpdater = dataUpdaterImpl;
    }

    // Stores the result, flags the continuation as resumed and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower label bits intact and marks this as a resumption,
        // so the call re-entered below takes its state from this object rather than from its null
        // arguments.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.outerUpdater.updateLocalDataIfNeeded(null, null, this);
    }
}
