/*
 * Compares a current and a saved notification settings snapshot inside a coroutine and hands the
 * resulting list of analytics events to a waiting CompletableDeferred. The constructor captures
 * both snapshots, the view model and the deferred. create copies them into a fresh instance and
 * stores the coroutine scope, and invoke runs create followed by invokeSuspend. invokeSuspend
 * never suspends: it builds the list in one pass and completes the deferred, so whoever awaits it
 * gets the events as soon as this block runs.
 */
package app.notification;

import app.analytics.AnalyticsEventType;
import app.analytics.CountlyEventData;
import app.settings3.NotificationSettingsData;

import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel$getCountlyEventsForNotificationChanges$$inlined$launch$1", f = "NotificationSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class CountlyEventsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final NotificationSettingsData currentSettings;
    public final NotificationSettingsData savedSettings;
    public final NotificationSettingsViewModel viewModel;
    public final CompletableDeferred deferredEvents;

    // The arity of 2 passed to the superclass matches the (scope, continuation) pair that invoke
    // receives.
    public CountlyEventsCollector(Continuation completion, NotificationSettingsData currentSettings,
            NotificationSettingsData savedSettings, NotificationSettingsViewModel viewModel,
            CompletableDeferred deferredEvents) {
        super(2, completion);
        this.currentSettings = currentSettings;
        this.savedSettings = savedSettings;
        this.viewModel = viewModel;
        this.deferredEvents = deferredEvents;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        CountlyEventsCollector collector = new CountlyEventsCollector(completion, currentSettings, savedSettings, viewModel,
                deferredEvents);
        // The scope is stored on the new instance, so each launch carries its own scope while
        // sharing the captured snapshots, view model and deferred.
        collector.scope = scope;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((CountlyEventsCollector) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        ArrayList<CountlyEventData> events = new ArrayList<>();
        NotificationSettingsData currentSettings = this.currentSettings;
        boolean velviVo = currentSettings.velviVoHighChanceOfHypo;
        NotificationSettingsData savedSettings = this.savedSettings;
        boolean savedVelviVo = savedSettings.velviVoHighChanceOfHypo;
        NotificationSettingsViewModel viewModel = this.viewModel;
        // A boolean toggle adds a state-changed event only when its value differs between the two
        // snapshots, and events always follow this fixed order. For example, if only
        // patternsWeeklySummary went from false to true, the list holds one event built with true.
        if (velviVo != savedVelviVo) {
            events.add(NotificationSettingsViewModel.createStateChangedEvent(viewModel, "Sleep Genius", velviVo));
        }
        boolean patterns = currentSettings.patternsWeeklySummary;
        if (patterns != savedSettings.patternsWeeklySummary) {
            events.add(NotificationSettingsViewModel.createStateChangedEvent(viewModel, "Pattern", patterns));
        }
        boolean trendingDown = currentSettings.glucoseTrendingDown;
        if (trendingDown != savedSettings.glucoseTrendingDown) {
            events.add(NotificationSettingsViewModel.createStateChangedEvent(viewModel, "Short Term Hypo", trendingDown));
        }
        // Intrinsics.areEqual treats two nulls as equal, so a time that is null in both snapshots
        // adds nothing. Any other difference adds a time-changed event with no extra data.
        if (!Intrinsics.areEqual(currentSettings.velviVoNotificationTime, savedSettings.velviVoNotificationTime)) {
            AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
            events.add(new CountlyEventData("SGNotificationTimeChanged", null));
        }
        // The deferred is completed even when nothing changed, with an empty list, so a caller
        // awaiting it still resumes.
        deferredEvents.complete(events);
        return Unit.INSTANCE;
    }
}
