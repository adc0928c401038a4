/*
 * Wraps the GoalApi resolved from the Scope in a new ClientHolder on every invoke.
 */
package app.di4;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import shorttermhypo.request.ClientHolder;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import app.network.api.GoalApi;

public final class ProfileUseCaseFactory extends Lambda implements BinaryFunction {
    public static final ProfileUseCaseFactory INSTANCE = new ProfileUseCaseFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // DashboardPresenterFactory asks the container for a ClientHolder. When this is the
        // registered definition, this single GoalApi lookup is part of what that view model needs.
        return new ClientHolder(
                $this$factory.get(Reflection.factory.getOrCreateKotlinClass(GoalApi.class), null, null)
        );
    }

    public ProfileUseCaseFactory(int arity) {
        super(arity);
    }
}
