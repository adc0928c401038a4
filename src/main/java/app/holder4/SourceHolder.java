/*
 * Immutable holder for one UnitAction, set once by the constructor and read through the public
 * final field.
 */
package app.holder4;

import app.action2.UnitAction;

public final class SourceHolder {
    public final UnitAction source;

    public SourceHolder(UnitAction source) {
        this.source = source;
    }
}
