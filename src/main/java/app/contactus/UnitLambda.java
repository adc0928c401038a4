/*
 * Shared function of no arguments that does nothing and returns Unit; the email fallback dialog
 * uses INSTANCE as its OK button action.
 */
package app.contactus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements Function0 {

    public static final UnitLambda INSTANCE = new UnitLambda(0);

    public UnitLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
