/*
 * Provides a SleepDataHolder built around the ConsentStore looked up in the scope, with one new
 * holder per call of h.
 */
package app.di6;

import app.sleep.holder.SleepDataHolder;
import app.consent.prefs.ConsentStore;

public final class LocaleProvider extends rl.n_2 implements ql.p_2 {
    public static final LocaleProvider INSTANCE = new LocaleProvider(2);

    public LocaleProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        // Only the ConsentStore goes into the holder. The definition parameters passed in do not
        // reach it.
        return new SleepDataHolder((ConsentStore) scope.get(rl.a0_2.a.b(ConsentStore.class), null, null));
    }
}
