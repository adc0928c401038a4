/*
 * A suspend block that publishes a changed hypo threshold. It posts HypoThresholdChanged on the
 * view model's events, with the captured threshold text and a unit value converted from the
 * captured int. As with the other emit blocks here, create clones the captured values into a new
 * instance and invoke runs that instance's body once, with no suspension.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.notification;

import ao.o_2;

import dn.i_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.Function2;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel$emitHypoThreshold$2", f = "NotificationSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class EmitHypoThresholdCoroutine extends SuspendLambda implements Function2 {
    // Not placed in the event as is: invokeSuspend converts it first.
    public final int unit;
    public final NotificationSettingsViewModel viewModel;
    // Kept as text and passed unchanged into the event.
    public final String threshold;

    public EmitHypoThresholdCoroutine(NotificationSettingsViewModel notificationSettingsViewModel, String threshold, int unit, Continuation<? super EmitHypoThresholdCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = notificationSettingsViewModel;
        this.threshold = threshold;
        this.unit = unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EmitHypoThresholdCoroutine(this.viewModel, this.threshold, this.unit, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EmitHypoThresholdCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        o_2.c0(obj);
        // Must run on the main thread. Because the event compares threshold text and converted
        // unit, the same pair yields an equal event.
        this.viewModel.events.setValue(new NotificationSettingsEvent.HypoThresholdChanged(this.threshold, i_2.t0(this.unit)));
        return unit;
    }
}
