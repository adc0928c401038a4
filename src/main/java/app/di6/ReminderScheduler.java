/*
 * Provides a FeatureGate built from the scope's BuildConfigProvider. SearchViewModel asks the
 * scope for a FeatureGate for its view model.
 */
package app.di6;

import app.clinical2.FeatureGate;
import config.BuildConfigProvider;

public final class ReminderScheduler extends rl.n_2 implements ql.p_2 {
    public static final ReminderScheduler INSTANCE = new ReminderScheduler(2);

    public ReminderScheduler(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        // Each call gives a new gate over the current BuildConfigProvider binding.
        return new FeatureGate((BuildConfigProvider) scope.get(rl.a0_2.a.b(BuildConfigProvider.class), null, null));
    }
}
