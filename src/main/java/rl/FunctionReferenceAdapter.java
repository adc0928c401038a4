/*
 * Passes a function reference's arity, bound receiver, owner, name, signature and flags unchanged
 * to Kotlin's FunctionReferenceImpl.
 */
package rl;

// kotlin.jvm.internal.FunctionReferenceImpl under a renamed spelling.
public abstract class FunctionReferenceAdapter extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
