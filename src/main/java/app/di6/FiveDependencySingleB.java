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
        jq.b_2 single = (jq.b_2) o;
        gq.a_2 it = (gq.a_2) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PassiveLogoutUseCase((TimerHandler) single.a(null, Reflection.getOrCreateKotlinClass(TimerHandler.class), null), (CleanUpUseCase) single.a(null, Reflection.getOrCreateKotlinClass(CleanUpUseCase.class), null), (NavigationHelper) single.a(null, Reflection.getOrCreateKotlinClass(NavigationHelper.class), null), (ServiceLocator) single.a(null, Reflection.getOrCreateKotlinClass(ServiceLocator.class), null), (AnalyticsTracker) single.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null));
    }
}
