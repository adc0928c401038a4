/*
 * No-argument callback that does nothing and returns Unit, shared through one static INSTANCE of
 * arity zero.
 */
package app.privacy.callbacks;

import kotlin.Unit;

public final class NoOpUnitLambda extends rl.n_2 implements ql.a_2 {
    public static final NoOpUnitLambda INSTANCE = new NoOpUnitLambda(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitLambda(int arity) {
        super(arity);
    }
}
