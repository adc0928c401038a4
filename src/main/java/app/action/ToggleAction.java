/*
 * Marks the introduction as completed when performed. Every call writes true to the store, so
 * repeated calls leave the same state, and nothing here sets it back.
 */
package app.action;

import app.action2.UnitAction;

import app.intro.IntroductionStore;

import kotlin.Unit;

public final class ToggleAction implements UnitAction {

    public final IntroductionStore delegate;

    public ToggleAction(IntroductionStore introductionStore) {
        this.delegate = introductionStore;
    }

    @Override
    public final Unit perform() {
        this.delegate.setCompleted(true);
        return Unit.INSTANCE;
    }
}
