/*
 * Routes the library's invokeSuspend to the abstract m, so a subclass writes its state machine
 * body in m alone.
 */
package kl;

import kotlin.coroutines.Continuation;

// kotlin.coroutines.jvm.internal.ContinuationImpl with invokeSuspend as m().
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<?> completion) {
        super(completion);
    }

    protected abstract Object m(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return m(result);
    }
}
