/*
 * Koin factory lambda that builds a new FocusOnPatternUseCaseHolder each time it is invoked. It
 * resolves four holders from the given Scope (ItemHolder, ProfileHolder, PatternsCacheHolder and
 * PatternsAuthHolder) and passes them positionally to the constructor.
 */
package app.di3;

import focus.async.FocusOnPatternUseCaseHolder;
import functions.Function2;
import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import app.patterns.request.PatternsAuthHolder;
import app.patterns.request.PatternsCacheHolder;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import org.koin.core.scope.Scope;

public final class MetricsViewModelFactory extends Lambda implements Function2 {
    public static final MetricsViewModelFactory INSTANCE = new MetricsViewModelFactory(2);

    public MetricsViewModelFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder parametersHolder = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Argument order must match the FocusOnPatternUseCaseHolder constructor. Java evaluates
        // the arguments left to right, so when several definitions are missing, the ItemHolder
        // lookup is the first to fail.
        return new FocusOnPatternUseCaseHolder((ItemHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(ItemHolder.class), null, null), (ProfileHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(ProfileHolder.class), null, null), (PatternsCacheHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(PatternsCacheHolder.class), null, null), (PatternsAuthHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(PatternsAuthHolder.class), null, null));
    }
}
