/*
 * Lets subclasses pass a continuation of any type; the unchecked cast fits it to the library
 * constructor's Continuation of Object.
 */
package kl;

import kotlin.coroutines.Continuation;

// kotlin.coroutines.jvm.internal.ContinuationImpl under a renamed spelling.
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationImpl(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
