/*
 * No-argument callback that does nothing and returns Unit, shared through one static INSTANCE.
 */
package app.privacy.callbacks;

import kotlin.Unit;

public final class NoOpLambda extends rl.n_2 implements ql.a_2 {
    public static final NoOpLambda INSTANCE = new NoOpLambda(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpLambda(int arity) {
        super(arity);
    }
}
