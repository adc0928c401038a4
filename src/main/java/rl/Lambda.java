package rl;

// kotlin.jvm.internal.Lambda under a renamed spelling, fixed to Object like the function aliases its subclasses implement; other spellings extend it.
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    /**
     * arity is the number of parameters the lambda takes.
     */
    public Lambda(int arity) {
        super(arity);
    }
}
