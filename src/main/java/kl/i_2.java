/*
 * Routes the library's two suspend-lambda hooks to abstract methods: create goes to e, which must
 * return a new instance for the given value and completion, and invokeSuspend goes to m, which
 * runs the body.
 */
package kl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// kotlin.coroutines.jvm.internal.SuspendLambda with create as e() and invokeSuspend as m().
public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation<?> completion) {
        super(arity, completion);
    }

    public abstract Continuation<Unit> e(Object value, Continuation<?> completion);

    protected abstract Object m(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return e(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return m(result);
    }
}
