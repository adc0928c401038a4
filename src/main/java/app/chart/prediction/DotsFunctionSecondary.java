/*
 * Behaves exactly like DotsFunctionPrimary: it wraps GlucoseDotsProcessor.filterInRange as a
 * Kotlin one-argument function reference bound to a processor.
 */
package app.chart.prediction;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DotsFunctionSecondary extends FunctionReferenceImpl implements Function1 {
    public DotsFunctionSecondary(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object input) {
        // A null input fails the check below, and a receiver that is not a GlucoseDotsProcessor
        // fails the cast.
        List dots = (List)input;
        Intrinsics.checkNotNullParameter(dots, "p0");
        return GlucoseDotsProcessor.filterInRange((GlucoseDotsProcessor)receiver, dots);
    }
}
