/*
 * Creates a PatternsViewModel from a PatternsUseCaseHolder, a BuildConfigProvider and a
 * ServiceLocator, each resolved by class from the Koin scope given to invoke.
 */
package app.di6;

import config.BuildConfigProvider;
import app.patterns.presentation.PatternsUseCaseHolder;
import app.patterns.presentation.PatternsViewModel;
import app.services.ServiceLocator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ThreeDependencySingle extends Lambda implements Function2 {
    public static final ThreeDependencySingle instance = new ThreeDependencySingle(2);

    public ThreeDependencySingle(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        // Both checks throw on a null argument before any lookup.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the PatternsUseCaseHolder definition itself resolves further dependencies, a failure
        // among them surfaces from this first get call. The BuildConfigProvider and ServiceLocator
        // lookups run only after it succeeds.
        return new PatternsViewModel((PatternsUseCaseHolder) single.get(Reflection.getOrCreateKotlinClass(PatternsUseCaseHolder.class), null, null), (BuildConfigProvider) single.get(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null, null), (ServiceLocator) single.get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null));
    }
}
