package app.privacy.callbacks;

import el.z_2;

public final class NoOpUnitLambda extends rl.n_2 implements ql.a_2 {
    public static final NoOpUnitLambda INSTANCE = new NoOpUnitLambda(0);

    @Override
    public final Object invoke() {
        return z_2.a;
    }

    public NoOpUnitLambda(int arity) {
        super(arity);
    }
}
