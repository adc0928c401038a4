/*
 * Do-nothing Function1 used as RemainingMinutesHolder's default tick listener. It still casts its
 * argument to Number, so a null or non-number argument throws.
 */
package app.velvivo.details;

import functions.Function1;
import internal.Lambda;
import kotlin.Unit;

public final class EmptyTickCallback extends Lambda implements Function1 {
    public static final EmptyTickCallback INSTANCE = new EmptyTickCallback(1);

    public EmptyTickCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
