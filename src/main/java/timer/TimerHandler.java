/*
 * Runs a sync timer task once a minute on a ScheduledExecutorService and records analytics view
 * events when the timer starts and stops. The static scheduled flag is shared by every
 * TimerHandler, so once set, a further startTimer call does nothing until stopTimer clears it,
 * whichever instance makes the call. stopTimer shuts the executor down, and a shut-down executor
 * rejects new tasks. Starting again after a stop therefore has to go through restartTimer, which
 * swaps in a fresh pool first.
 */
package timer;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;
import app.data.holders.SyncTimerTask;
import app.services.ServiceLocator;
import builders.CoroutineBuildersKt;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import app.logging.AppLogger;
import results.CoroutineUtils;

public final class TimerHandler {
    /**
     * Static, so one flag covers every instance in the process; startTimer sets it and stopTimer
     * clears it.
     */
    public static boolean scheduled;
    public final AnalyticsTracker analytics;
    /**
     * Passed to scheduleAtFixedRate as the task the executor runs each minute.
     */
    public final SyncTimerTask dispatcher;
    /**
     * Only getSecondaryService is used, as the context for the analytics event coroutines.
     */
    public final ServiceLocator clock;
    /**
     * Not final because restartTimer replaces it once it has been shut down.
     */
    public ScheduledExecutorService executor;
    public ScheduledFuture<?> timerTask;

    public TimerHandler(final SyncTimerTask dispatcher, ScheduledExecutorService executor, AnalyticsTracker analytics, ServiceLocator clock) {
        this.dispatcher = dispatcher;
        this.executor = executor;
        this.analytics = analytics;
        this.clock = clock;
    }

    /**
     * Starts the timer task that runs periodically every minute.
     * If the timer is already scheduled, this method does nothing.
     */
    public final void startTimer() {
        if (!scheduled) {
            scheduled = true;
            // A delay of 0 runs the task at once, then every minute. At a fixed rate, a run longer
            // than a minute delays the next start rather than overlapping it.
            ScheduledFuture<?> schedule = this.executor.scheduleAtFixedRate(this.dispatcher, 0, 1, TimeUnit.MINUTES);
            Intrinsics.checkNotNullExpressionValue(schedule, "scheduleAtFixedRate(...)");
            this.timerTask = schedule;
            AppLogger.INSTANCE.log("Timer was scheduled to run every minute");
            // One-step suspend block that records a TimerFired view event; it never suspends and
            // ignores the scope given to create.
            @DebugMetadata(c = "com.lanvotor.glucolytics.core.shared.timer.TimerHandler$scheduleTimer$1", f = "TimerHandler.kt", l = {}, m = "invokeSuspend")
            final class TimerFiredEvent extends SuspendLambda implements Function2 {
                public TimerFiredEvent(Continuation<? super TimerFiredEvent> $completion) {
                    super(2, (Continuation) $completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
                    return (Continuation<Unit>) (Continuation) new TimerFiredEvent((Continuation) $completion);
                }

                @Override
                public final Object invoke(Object coroutineScope, Object continuation) {
                    return ((TimerFiredEvent) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CoroutineUtils.throwOnFailure(obj);
                    AnalyticsTracker analyticsTracker = TimerHandler.this.analytics;
                    AnalyticsEventType analyticsEventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
                    analyticsTracker.recordView(new CountlyEventData("TimerFired", null));
                    return Unit.INSTANCE;
                }
            }
            // Launched once per scheduling, not on each minute tick, and not awaited, so
            // startTimer returns before the event is recorded.
            CoroutineBuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.clock.getSecondaryService()), null, new TimerFiredEvent(null), 3);
        }
    }

    public final void restartTimer(int timeout) {
        // Zero or negative timeouts do nothing, and a positive value only passes this gate, since
        // the period stays one minute. Example: restartTimer(0) returns at once, while
        // restartTimer(5) goes on to schedule.
        if (timeout <= 0) {
            return;
        }
        if (this.executor.isShutdown()) {
            // Replaces the executor that stopTimer shut down with a pool sized to the available
            // processors, for example eight core threads on an eight-core device.
            ScheduledExecutorService executors = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());
            Intrinsics.checkNotNullExpressionValue(executors, "newScheduledThreadPool(...)");
            this.executor = executors;
        }
        // If the executor was still running and scheduled is true, this call does nothing, so a
        // restart without a prior stop keeps the existing schedule.
        startTimer();
    }

    /**
     * Stops the timer by shutting down its executor and reports the cancellation.
     */
    public final void stopTimer() {
        // Cleared first so that the next restartTimer can schedule again.
        scheduled = false;
        // shutdown does not wait for a running task to finish, and the same executor cannot take
        // new tasks afterwards.
        this.executor.shutdown();
        AppLogger.INSTANCE.log("Timer stopped");
        // One-step suspend block that records a TimerCancelled view event in the same way as the
        // start event.
        @DebugMetadata(c = "com.lanvotor.glucolytics.core.shared.timer.TimerHandler$stopTimer$1", f = "TimerHandler.kt", l = {}, m = "invokeSuspend")
        final class TimerCancelledEvent extends SuspendLambda implements Function2 {
            public TimerCancelledEvent(Continuation<? super TimerCancelledEvent> $completion) {
                super(2, (Continuation) $completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
                return (Continuation<Unit>) (Continuation) new TimerCancelledEvent((Continuation) $completion);
            }

            @Override
            public final Object invoke(Object coroutineScope, Object continuation) {
                return ((TimerCancelledEvent) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                AnalyticsTracker analyticsTracker = TimerHandler.this.analytics;
                AnalyticsEventType analyticsEventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
                analyticsTracker.recordView(new CountlyEventData("TimerCancelled", null));
                return Unit.INSTANCE;
            }
        }
        // Launched without awaiting, so stopTimer returns before the event is recorded.
        CoroutineBuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.clock.getSecondaryService()), null, new TimerCancelledEvent(null), 3);
    }
}
