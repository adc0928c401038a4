/*
 * Builds a new IntegrationStatusRepositoryImpl on each invoke, wrapped around the
 * IntegrationStatusApi that the resolving Scope supplies.
 */
package app.di4;

import app.dashboard.repository.IntegrationStatusRepositoryImpl;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import app.integration.IntegrationStatusApi;

public final class AlertUseCaseFactory extends Lambda implements BinaryFunction {
    public static final AlertUseCaseFactory INSTANCE = new AlertUseCaseFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // No qualifier and no parameters are passed, so the default IntegrationStatusApi
        // definition is used. If none exists, Koin throws and nothing is returned.
        return new IntegrationStatusRepositoryImpl(
                $this$factory.get(Reflection.factory.getOrCreateKotlinClass(IntegrationStatusApi.class), null, null)
        );
    }

    public AlertUseCaseFactory(int arity) {
        super(arity);
    }
}
