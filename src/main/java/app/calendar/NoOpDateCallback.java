/*
 * A shared one-argument callback that accepts a LocalDate and returns Unit without doing anything
 * else.
 */
package app.calendar;

import kotlin.Unit;

import java.time.LocalDate;

import app.functions.l_2;

import rl.Intrinsics;
import rl.Lambda;

public final class NoOpDateCallback extends Lambda implements l_2<Object, Object> {

    /**
     * A single shared instance with arity 1, for callers that need a date callback that ignores
     * its input.
     */
    public static final NoOpDateCallback INSTANCE = new NoOpDateCallback(1);

    public NoOpDateCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object i(Object obj) {
        // The cast throws ClassCastException if the argument is not a LocalDate.
        Intrinsics.f((LocalDate) obj, "it");
        return Unit.INSTANCE;
    }
}
