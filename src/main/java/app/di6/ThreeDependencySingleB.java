/*
 * Builds an SthpViewStateHolder from the SthpUseCaseHolderData, BuildConfigProvider and
 * ServiceLocator resolved from the Koin scope handed to invoke.
 */
package app.di6;

import config.BuildConfigProvider;
import app.services.ServiceLocator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import sthp.state.SthpUseCaseHolderData;
import sthp.state.SthpViewStateHolder;

public final class ThreeDependencySingleB extends Lambda implements Function2 {
    public static final ThreeDependencySingleB instance = new ThreeDependencySingleB(2);

    public ThreeDependencySingleB(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves the use-case data first, then the build config and the service locator, each by
        // class with no qualifier. A missing definition makes get throw, and the lookups after it
        // never run.
        return new SthpViewStateHolder((SthpUseCaseHolderData) single.get(Reflection.getOrCreateKotlinClass(SthpUseCaseHolderData.class), null, null), (BuildConfigProvider) single.get(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null, null), (ServiceLocator) single.get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null));
    }
}
