package kotlinjvm;

// kotlin.jvm.internal.Lambda under a renamed spelling.
public abstract class Lambda extends rl.Lambda {
    /**
     * arity, the count of invoke's parameters, is passed to rl.Lambda unchanged.
     */
    public Lambda(int arity) {
        super(arity);
    }
}
