/*
 * Creates a SyncTimerTask that links a CgmViewModel and a PatternsViewModel, both resolved from
 * the Koin scope.
 */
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
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // "$this$single" is the receiver name the exception reports when the scope is null.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The CgmViewModel lookup comes before the PatternsViewModel lookup; both are cast only at
        // the constructor, which takes them in that same order.
        Object cgmViewModel = single.get(rl.a0_2.a.b(CgmViewModel.class), null, null);
        Object patternsViewModel = single.get(rl.a0_2.a.b(PatternsViewModel.class), null, null);
        return new SyncTimerTask((CgmViewModel) cgmViewModel, (PatternsViewModel) patternsViewModel);
    }
}
