/*
 * A callback taking one argument that turns each number it receives into a TimerUpdate state on
 * the details view model.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.details;

import kotlin.Unit;

import app.functions.l_2;

import rl.n_2;

public final class DetailsProgressHandler extends n_2 implements l_2 {
    public final VelviVoDetailsViewModel detailsHost;

    public DetailsProgressHandler(VelviVoDetailsViewModel detailsHost) {
        super(1);
        this.detailsHost = detailsHost;
    }

    @Override
    public final Object i(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException. intValue truncates
        // any fraction.
        int intValue = ((Number) obj).intValue();
        this.detailsHost.uiState.setValue(new VelviVoDetailsViewModel.UiState.TimerUpdate(intValue));
        return Unit.INSTANCE;
    }
}
