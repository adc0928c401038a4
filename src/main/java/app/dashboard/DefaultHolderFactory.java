/*
 * Shared factory whose invoke builds a new RangeHelper on every call. INSTANCE lets callers reuse
 * one zero-arity factory object.
 */
package app.dashboard;

import app.chart.prediction.RangeHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultHolderFactory extends Lambda implements Function0 {
    public static final DefaultHolderFactory INSTANCE = new DefaultHolderFactory(0);

    public DefaultHolderFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new RangeHelper();
    }
}
