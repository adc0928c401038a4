/*
 * Abstract base whose constructor passes the lambda's arity and completion continuation unchanged
 * to its superclass.
 */
package suspendable;

import kotlin.coroutines.Continuation;

// kotlin.coroutines.jvm.internal.SuspendLambda under a renamed spelling.
public abstract class SuspendLambda extends kl.SuspendLambda {
    public SuspendLambda(int arity, Continuation<?> completion) {
        super(arity, completion);
    }
}
