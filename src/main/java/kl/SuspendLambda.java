package kl;

import kotlin.coroutines.Continuation;

// kotlin.coroutines.jvm.internal.SuspendLambda under a renamed spelling; the other spellings extend this class.
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, Continuation<?> completion) {
        // completion is the continuation resumed when this lambda finishes.
        super(arity, (Continuation<Object>) completion);
    }
}
