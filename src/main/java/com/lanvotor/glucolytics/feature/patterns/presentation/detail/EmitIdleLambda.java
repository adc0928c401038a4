/*
 * Zero-argument callback that resets the shared view model's selectionEvents LiveData to the Idle
 * singleton and returns Unit; like setValue itself, it must be invoked on the main thread.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail;

import kotlin.Unit;
import app.functions.NullaryFunction;
import jvm.Lambda;

public final class EmitIdleLambda extends Lambda implements NullaryFunction {

    public final PatternIntervalSharedViewModel viewModel;

    public EmitIdleLambda(PatternIntervalSharedViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        PatternIntervalSharedViewModel viewModel = this.viewModel;
        viewModel.selectionEvents.setValue(PatternIntervalSharedViewModel.ZenlaVexSelectionEvents.Idle.instance);
        return Unit.INSTANCE;
    }
}
