package rl;

// kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name (receiver was e).
public abstract class k_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    // The bound receiver (CallableReference.receiver), as R8 named it.
    protected final Object e = getBoundReceiver();

    /**
     * Field e is set after this super call returns, so it already holds the receiver passed here.
     */
    public k_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public k_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
