/*
 * A do-nothing callback with no arguments that just returns Unit; its one shared instance is the
 * disconnect dialog's cancel action.
 */
package disconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelAction extends Lambda implements ql.a_2 {
    public static final CancelAction instance = new CancelAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public CancelAction(int arity) {
        super(arity);
    }
}
