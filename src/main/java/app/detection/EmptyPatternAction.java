/*
 * Zero-argument action that does nothing and returns Unit; the shared instance lets callers pass a
 * no-op without allocating one.
 */
package app.detection;

import kotlin.Unit;

import app.functions.Function0;

import rl.Lambda;

public final class EmptyPatternAction extends Lambda implements Function0 {
    public static final EmptyPatternAction instance = new EmptyPatternAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyPatternAction(int arity) {
        super(arity);
    }
}
