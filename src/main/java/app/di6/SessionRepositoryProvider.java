package app.di6;

import app.graph3.CgmViewModel;
import app.data.holders.SyncTimerTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.patterns.presentation.PatternsViewModel;

public final class SessionRepositoryProvider extends Lambda implements Function2 {

    public static final SessionRepositoryProvider INSTANCE = new SessionRepositoryProvider(2);

    public SessionRepositoryProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        jq.b_2 single = (jq.b_2) scopeArg;
        gq.a_2 it = (gq.a_2) paramsArg;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Object cgmViewModel = single.a(null, rl.a0_2.a.b(CgmViewModel.class), null);
        Object patternsViewModel = single.a(null, rl.a0_2.a.b(PatternsViewModel.class), null);
        return new SyncTimerTask((CgmViewModel) cgmViewModel, (PatternsViewModel) patternsViewModel);
    }
}
