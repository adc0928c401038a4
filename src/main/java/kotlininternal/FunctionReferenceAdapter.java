package kotlininternal;

// kotlin.jvm.internal.FunctionReferenceImpl under a renamed spelling (receiver was e).
public abstract class FunctionReferenceAdapter extends kotlin.jvm.internal.FunctionReferenceImpl {
    // The bound receiver (CallableReference.receiver), as R8 named it.
    protected final Object e = getBoundReceiver();

    /**
     * The field initializer for e runs only after this super call returns, so e holds the receiver
     * passed here.
     */
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
