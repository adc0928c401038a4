/*
 * A shared one-argument callback that unboxes its Boolean argument without using the value and
 * returns Unit, so it works as a no-op listener.
 */
package app.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanDiscardHandler extends Lambda implements Function1 {
    public static final BooleanDiscardHandler INSTANCE = new BooleanDiscardHandler(1);

    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        return Unit.INSTANCE;
    }

    public BooleanDiscardHandler(int arity) {
        super(arity);
    }
}
