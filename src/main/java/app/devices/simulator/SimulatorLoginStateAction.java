/*
 * A no-argument callback: when invoked, it wraps the FetchUrl input in a success result and sets
 * that as the state value of the simulator login fragment's view model, which asks the screen to
 * fetch the simulator URL. It then returns Unit.
 */
package app.devices.simulator;

import app.presentation.SuccessResult;

import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorLoginFragment;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorUrlUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SimulatorLoginStateAction extends Lambda implements Function0 {
    public final SimulatorLoginFragment fragment;

    public SimulatorLoginStateAction(SimulatorLoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Uses setValue, so this callback must be invoked on the main thread.
        this.fragment.getViewModel().state.setValue(new SuccessResult<>(SimulatorUrlUseCase.SimulatorUrlInput.FetchUrl.INSTANCE));
        return Unit.INSTANCE;
    }
}
