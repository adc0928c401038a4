package app.di.modules;

import app.clock.SystemClock;

import reminder.DefaultReminderTime;

import gq.a_2;

import jq.b_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GlucoseHistoryFactoryModule extends Lambda implements Function2<b_2, a_2, DefaultReminderTime> {
    public static final GlucoseHistoryFactoryModule INSTANCE = new GlucoseHistoryFactoryModule(2);

    public GlucoseHistoryFactoryModule(int arity) {
        super(arity);
    }

    @Override
    public final DefaultReminderTime invoke(b_2 $this$factory, a_2 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        SystemClock systemClock = SystemClock.INSTANCE;
        return new DefaultReminderTime();
    }
}
