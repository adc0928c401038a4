/*
 * A callback taking no argument that marks the details as not dismissed in the view model's meta
 * store and then returns the details screen to the Idle state.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.details;

import kotlin.Unit;

import rl.n_2;

public final class DetailsDismissHandler extends n_2 implements ql.a_2 {
    public final VelviVoDetailsViewModel detailsHost;

    public DetailsDismissHandler(VelviVoDetailsViewModel detailsHost) {
        super(0);
        this.detailsHost = detailsHost;
    }

    @Override
    public final Object invoke() {
        VelviVoDetailsViewModel velviVoDetailsViewModel = this.detailsHost;
        // Passing false resets the dismissed flag before Idle is posted.
        velviVoDetailsViewModel.contentProvider.setUserPressedRecalculateButtonUseCase.metaStore.setDismissed(false);
        velviVoDetailsViewModel.uiState.setValue(VelviVoDetailsViewModel.UiState.Idle.INSTANCE);
        return Unit.INSTANCE;
    }
}
