/*
 * A Koin definition that returns a new DefaultReminderTime on every call.
 */
package app.di.modules;

import app.time.SystemClock;

import reminder.DefaultReminderTime;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GlucoseHistoryFactoryModule extends Lambda<DefaultReminderTime> implements Function2<Scope, ParametersHolder, DefaultReminderTime> {
    public static final GlucoseHistoryFactoryModule INSTANCE = new GlucoseHistoryFactoryModule(2);

    public GlucoseHistoryFactoryModule(int arity) {
        super(arity);
    }

    @Override
    public final DefaultReminderTime invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        SystemClock systemClock = SystemClock.INSTANCE;
        // The constructor takes no arguments, so nothing is resolved from the scope and no missing
        // definition can make this call fail.
        return new DefaultReminderTime();
    }
}
