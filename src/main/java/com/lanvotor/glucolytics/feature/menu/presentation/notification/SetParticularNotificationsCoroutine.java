/*
 * A suspend block that publishes notification states together with the particular-notifications
 * time window. It captures the view model, a state map, an enabled flag and start and end times,
 * and invokeSuspend derives a new map and window from them and posts one NotificationStateChanged.
 * When enabled is false, the posted event has every state false and both times null, while the
 * captured map is left unchanged. create and invoke copy the captures into a new instance and run
 * it once.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.notification;

import androidx.lifecycle.MutableLiveData;

import ao.o_2;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.Function2;

import app.notification.NotificationStateData;
import app.notification.NotificationType;

import v4.a_2;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel$setParticularNotificationsAndEmit$2", f = "NotificationSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetParticularNotificationsCoroutine extends SuspendLambda implements Function2 {
    public final NotificationSettingsViewModel viewModel;
    public final Map<NotificationType, Boolean> notificationStates;
    public final LocalDateTime startTime;
    public final LocalDateTime endTime;
    // Gates both the states and the time window in the event.
    public final boolean enabled;

    public SetParticularNotificationsCoroutine(NotificationSettingsViewModel notificationSettingsViewModel, Map<NotificationType, Boolean> map, boolean enabled, LocalDateTime localDateTime, LocalDateTime localDateTime2, Continuation<? super SetParticularNotificationsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = notificationSettingsViewModel;
        this.notificationStates = map;
        this.enabled = enabled;
        this.startTime = localDateTime;
        this.endTime = localDateTime2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetParticularNotificationsCoroutine(this.viewModel, this.notificationStates, this.enabled, this.startTime, this.endTime, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SetParticularNotificationsCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        o_2.c0(obj);
        MutableLiveData<NotificationSettingsEvent> events = this.viewModel.events;
        Map<NotificationType, Boolean> states = this.notificationStates;
        // The capacity is derived from the input's size, and LinkedHashMap keeps the input's
        // iteration order.
        Map<NotificationType, Boolean> emittedStates = new LinkedHashMap<>(a_2.M(states.size()));
        // Every state is switched off while the particular notifications are disabled.
        for (Map.Entry<NotificationType, Boolean> entry : states.entrySet()) {
            // Example: enabled true with {A=true, B=false} emits {A=true, B=false}, while enabled
            // false emits {A=false, B=false}. A null value is unboxed only when enabled is true,
            // and then it throws.
            emittedStates.put(entry.getKey(), this.enabled && entry.getValue());
        }
        // When disabled, the event carries no window even if times were captured.
        LocalDateTime start = this.enabled ? this.startTime : null;
        LocalDateTime end = this.enabled ? this.endTime : null;
        // setValue requires the main thread, so this block must run on the main dispatcher.
        events.setValue(new NotificationSettingsEvent.NotificationStateChanged(new NotificationStateData(emittedStates, start, end)));
        return unit;
    }
}
