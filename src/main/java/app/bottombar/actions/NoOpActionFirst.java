/*
 * A shared, stateless Function0 that does nothing and returns Unit when invoked. instance and
 * INSTANCE point to the same object built with arity 0, so either field can serve as the no-op
 * action.
 */
package app.bottombar.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Lambda */
public final class NoOpActionFirst extends Lambda implements Function0 {
    public static final NoOpActionFirst instance = new NoOpActionFirst(0);
    public static final NoOpActionFirst INSTANCE = instance;

    public NoOpActionFirst(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
