/*
 * A do-nothing Function0 that returns Unit on every call. instance and INSTANCE are the same
 * object, built once with arity 0, so callers can share it instead of creating new lambdas.
 */
package app.bottombar.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Lambda */
public final class NoOpActionThird extends Lambda implements Function0 {
    public static final NoOpActionThird instance = new NoOpActionThird(0);
    public static final NoOpActionThird INSTANCE = instance;

    public NoOpActionThird(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
