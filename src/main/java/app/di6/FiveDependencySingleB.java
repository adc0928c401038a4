/*
 * Creates a PassiveLogoutUseCase from a timer handler, a clean-up use case, a navigation helper, a
 * service locator and an analytics tracker. Each is fetched by class from the supplied Koin scope
 * with no qualifier.
 */
package app.di6;

import app.analytics.AnalyticsTracker;
import app.cleanup.CleanUpUseCase;
import app.logout.PassiveLogoutUseCase;
import app.navigation.NavigationHelper;
import app.services.ServiceLocator;
import timer.TimerHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FiveDependencySingleB extends Lambda implements Function2 {
    public static final FiveDependencySingleB instance = new FiveDependencySingleB(2);

    public FiveDependencySingleB(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups happen left to right in argument order. If one binding is missing, Koin's get
        // throws at that point and the use case is never built, though any earlier lookups have
        // already run.
        return new PassiveLogoutUseCase((TimerHandler) single.get(Reflection.getOrCreateKotlinClass(TimerHandler.class), null, null), (CleanUpUseCase) single.get(Reflection.getOrCreateKotlinClass(CleanUpUseCase.class), null, null), (NavigationHelper) single.get(Reflection.getOrCreateKotlinClass(NavigationHelper.class), null, null), (ServiceLocator) single.get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null), (AnalyticsTracker) single.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
