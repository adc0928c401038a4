package app.action;

import app.action2.UnitAction;

import app.intro.IntroductionStore;

import el.z_2;

public final class ToggleAction implements UnitAction {

    public final IntroductionStore delegate;

    public ToggleAction(IntroductionStore introductionStore) {
        this.delegate = introductionStore;
    }

    @Override
    public final z_2 perform() {
        this.delegate.setCompleted(true);
        return z_2.a;
    }
}
