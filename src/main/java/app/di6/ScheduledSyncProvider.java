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
        jq.b_2 single = (jq.b_2) scopeArg;
        gq.a_2 it = (gq.a_2) paramsArg;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TimerHandler(
                (SyncTimerTask) single.a(null, rl.a0_2.a.b(SyncTimerTask.class), null),
                (ScheduledExecutorService) single.a(null, rl.a0_2.a.b(ScheduledExecutorService.class), null),
                (AnalyticsTracker) single.a(null, rl.a0_2.a.b(AnalyticsTracker.class), null),
                (ServiceLocator) single.a(null, rl.a0_2.a.b(ServiceLocator.class), null));
    }
}
