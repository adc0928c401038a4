/*
 * A zero-argument callback that does nothing but return Unit. Its one shared static instance lets
 * callers reuse it instead of allocating a new one.
 */
package disconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoNothingAction extends Lambda implements Function0 {
    public static final DoNothingAction instance = new DoNothingAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public DoNothingAction(int arity) {
        super(arity);
    }
}
