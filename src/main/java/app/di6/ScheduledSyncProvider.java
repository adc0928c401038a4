/*
 * Creates a TimerHandler from four dependencies resolved by Koin: a SyncTimerTask, a
 * ScheduledExecutorService, an AnalyticsTracker and a ServiceLocator. SessionRepositoryProvider
 * and ScheduledExecutorProvider in this package build objects of the first two types.
 */
package app.di6;

import app.analytics.AnalyticsTracker;
import app.data.holders.SyncTimerTask;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.services.ServiceLocator;
import timer.TimerHandler;

public final class ScheduledSyncProvider extends Lambda implements Function2 {

    public static final ScheduledSyncProvider INSTANCE = new ScheduledSyncProvider(2);

    public ScheduledSyncProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // All four lookups are inline arguments evaluated left to right, so the SyncTimerTask is
        // resolved first, and a failure in any lookup prevents construction.
        return new TimerHandler(
                (SyncTimerTask) single.get(rl.a0_2.a.b(SyncTimerTask.class), null, null),
                (ScheduledExecutorService) single.get(rl.a0_2.a.b(ScheduledExecutorService.class), null, null),
                (AnalyticsTracker) single.get(rl.a0_2.a.b(AnalyticsTracker.class), null, null),
                (ServiceLocator) single.get(rl.a0_2.a.b(ServiceLocator.class), null, null));
    }
}
