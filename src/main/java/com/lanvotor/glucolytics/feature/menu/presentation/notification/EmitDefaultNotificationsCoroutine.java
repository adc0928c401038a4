/*
 * A suspend block that publishes a map of notification states to NotificationSettingsViewModel's
 * events, as a NotificationStateChanged with no start or end time. The view model and the map are
 * captured at construction. create copies them into a fresh instance bound to a new continuation,
 * and invoke runs that copy's body. The body has no suspension points and completes with Unit in
 * one step.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.notification;

import ao.o_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.Function2;

import app.notification.NotificationStateData;
import app.notification.NotificationType;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel$emitDefaultNotifications$2", f = "NotificationSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class EmitDefaultNotificationsCoroutine extends SuspendLambda implements Function2 {
    public final NotificationSettingsViewModel viewModel;
    // Handed to the event without a copy being made here.
    public final Map<NotificationType, Boolean> notificationStates;

    public EmitDefaultNotificationsCoroutine(NotificationSettingsViewModel notificationSettingsViewModel, Map<NotificationType, Boolean> map, Continuation<? super EmitDefaultNotificationsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = notificationSettingsViewModel;
        this.notificationStates = map;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per continuation lets the block run more than once with the same captured
        // values.
        return (Continuation<Unit>) (Continuation) new EmitDefaultNotificationsCoroutine(this.viewModel, this.notificationStates, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument only matters to create, which ignores it. The body receives Unit as
        // its result argument.
        return ((EmitDefaultNotificationsCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        o_2.c0(obj);
        // setValue requires the main thread, so the block must run on the main dispatcher. The two
        // nulls leave the time window unset.
        this.viewModel.events.setValue(new NotificationSettingsEvent.NotificationStateChanged(new NotificationStateData(this.notificationStates, null, null)));
        return unit;
    }
}
