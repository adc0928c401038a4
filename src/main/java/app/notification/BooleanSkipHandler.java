/*
 * A shared one-argument callback that takes a Boolean, unboxes it without using the value and
 * returns Unit, acting as a no-op listener.
 */
package app.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanSkipHandler extends Lambda implements Function1 {
    public static final BooleanSkipHandler INSTANCE = new BooleanSkipHandler(1);

    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        return Unit.INSTANCE;
    }

    public BooleanSkipHandler(int arity) {
        super(arity);
    }
}
