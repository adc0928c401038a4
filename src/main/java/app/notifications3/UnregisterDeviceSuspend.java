/*
 * Clears the locally kept device ids and then the token through the handler's
 * localDeviceIdDataSource, as a coroutine body with no suspension point. create makes a fresh copy
 * tied to a new completion, and invoke runs that copy at once with Unit as the resumed value.
 * UnregisterOnLogoutCallback launches it on the handler's scope.
 */
package app.notifications3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: FirebaseTokenHandler.kt */
@DebugMetadata(c = "com.lanvotor.glucolytics.core.notifications.FirebaseTokenHandler$unregisterDeviceAndDeleteLocalDeviceIds$2$1", f = "FirebaseTokenHandler.kt", l = {}, m = "invokeSuspend")
public final class UnregisterDeviceSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirebaseTokenHandler this$0;

    public UnregisterDeviceSuspend(FirebaseTokenHandler handler, Continuation continuation) {
        super(2, continuation);
        this.this$0 = handler;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UnregisterDeviceSuspend(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UnregisterDeviceSuspend) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume rethrows here, so neither store is cleared.
        ResultKt.throwOnFailure($result);
        this.this$0.helper.localDeviceIdDataSource.clear();
        this.this$0.helper.localDeviceIdDataSource.clearToken();
        return Unit.INSTANCE;
    }
}
