/*
 * Zero-argument callback that tells the pattern detail screen to go back: it posts the Back
 * singleton on the shared view model's detailEvents LiveData, then returns Unit.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail;

import kotlin.Unit;
import app.functions.NullaryFunction;
import jvm.Lambda;

public final class EmitBackEventLambda extends Lambda implements NullaryFunction {

    public final PatternIntervalSharedViewModel viewModel;

    public EmitBackEventLambda(PatternIntervalSharedViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        PatternIntervalSharedViewModel viewModel = this.viewModel;
        viewModel.detailEvents.setValue(PatternIntervalSharedViewModel.ZenlaVexEvent.Back.instance);
        return Unit.INSTANCE;
    }
}
