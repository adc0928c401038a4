/*
 * Zero-argument callback bound to the setup container fragment; invoking it resets that fragment's
 * view model and returns Unit.
 */
package app.detection;

import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerFragment;

import kotlin.Unit;

import app.functions.Function0;

import rl.Lambda;

import kotlin.reflect.KProperty;

public final class PatternDetectionSetupCloseAction extends Lambda implements Function0 {
    public final PatternDetectionSetupContainerFragment fragment;

    public PatternDetectionSetupCloseAction(PatternDetectionSetupContainerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        // The view model is looked up when the action runs, so the reset reaches whatever view
        // model the fragment holds at that moment.
        this.fragment.getViewModel().reset();
        return Unit.INSTANCE;
    }
}
