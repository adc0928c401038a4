/*
 * Coroutine body launched for MenuViewModel that records a "MenuReached" view event with the view
 * model's analytics tracker. create copies the lambda with the given scope, and h runs create
 * followed by invokeSuspend. invokeSuspend makes the single recordView call. There is no
 * suspension point, so each run finishes in one call and returns Unit.
 */
package app.menu;

import ao.o_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kl.DebugMetadata;
import kl.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functions.p_2;

import com.lanvotor.glucolytics.feature.menu.presentation.MenuViewModel;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.menu.presentation.MenuViewModel$triggerEventMenuReached$$inlined$launch$1", f = "MenuViewModel.kt", l = {}, m = "invokeSuspend")
public final class MenuTriggerEventCoroutine extends SuspendLambda implements p_2 {
    // Set by create to the launch's scope value before invokeSuspend reads it.
    public Object scope;
    public final MenuViewModel viewModel;

    public MenuTriggerEventCoroutine(Continuation completion, MenuViewModel viewModel) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance holding its own scope, while the viewModel is shared.
        MenuTriggerEventCoroutine coroutine = new MenuTriggerEventCoroutine(completion, viewModel);
        coroutine.scope = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((MenuTriggerEventCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.c0(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AnalyticsTracker analyticsTracker = viewModel.analyticsTracker;
        AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        // The event carries only its name; the second constructor argument is null.
        analyticsTracker.recordView(new CountlyEventData("MenuReached", null));
        return Unit.INSTANCE;
    }
}
