/*
 * Carries the suspended state of FirebaseTokenHandler.unregisterDeviceAndDeleteLocalDeviceIds
 * between resumes: the handler in L$0, the step in label, and the resumed value in result.
 */
package app.notifications3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: FirebaseTokenHandler.kt */
@DebugMetadata(c = "com.lanvotor.glucolytics.core.notifications.FirebaseTokenHandler", f = "FirebaseTokenHandler.kt", l = {162}, m = "unregisterDeviceAndDeleteLocalDeviceIds")
public final class UnregisterDeviceContinuation extends ContinuationImpl {
    public FirebaseTokenHandler L$0;
    public int label;
    public Object result;
    public final FirebaseTokenHandler this$0;

    public UnregisterDeviceContinuation(FirebaseTokenHandler handler, Continuation<? super UnregisterDeviceContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets bit 31 of label while keeping its low bits, so 2 becomes -2147483646, then
        // re-enters the method with null and this object.
        this.label |= Integer.MIN_VALUE;
        return FirebaseTokenHandler.unregisterDeviceAndDeleteLocalDeviceIds(this.this$0, null, this);
    }
}
