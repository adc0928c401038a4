/*
 * A shared one-argument callback that unboxes its Boolean argument, ignores the value and returns
 * Unit, so it can stand in as a no-op listener.
 */
package app.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanIgnoringHandler extends Lambda implements Function1 {
    public static final BooleanIgnoringHandler INSTANCE = new BooleanIgnoringHandler(1);

    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        return Unit.INSTANCE;
    }

    public BooleanIgnoringHandler(int arity) {
        super(arity);
    }
}
