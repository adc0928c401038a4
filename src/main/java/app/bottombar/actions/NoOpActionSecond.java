/*
 * A stateless Function0 whose invoke only returns Unit. Both static fields hold the one object
 * built with arity 0, and either can be passed wherever an action that does nothing is needed.
 */
package app.bottombar.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Lambda */
public final class NoOpActionSecond extends Lambda implements Function0 {
    public static final NoOpActionSecond instance = new NoOpActionSecond(0);
    public static final NoOpActionSecond INSTANCE = instance;

    public NoOpActionSecond(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
