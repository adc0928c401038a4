package rl;

// kotlin.jvm.internal.Lambda (obfuscated spelling), generic as its subclasses implement the generic ql/* interfaces raw.
public abstract class n_2<R> extends kotlin.jvm.internal.Lambda<R> {
    /**
     * R is the lambda's return type, and arity is its parameter count.
     */
    public n_2(int arity) {
        super(arity);
    }
}
