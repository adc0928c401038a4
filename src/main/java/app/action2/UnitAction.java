package app.action2;

import kotlin.Unit;

/** An action without arguments or result (ToggleAction marks the introduction as completed). */
public interface UnitAction {

    /**
     * Returns kotlin Unit, so Java implementations must return Unit.INSTANCE.
     */
    Unit perform();
}
