/*
 * Wraps the StudyEnrollmentApi resolved from the Scope in a new ReminderUseCaseHolder each time
 * invoke runs.
 */
package app.di4;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.dashboard.domain.ReminderUseCaseHolder;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import app.integration.api.StudyEnrollmentApi;

public final class ReminderUseCaseFactory extends Lambda implements BinaryFunction {
    public static final ReminderUseCaseFactory INSTANCE = new ReminderUseCaseFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // TrendViewModelFactory resolves ReminderUseCaseHolder as the first argument of its
        // GpUseCaseHolder. When this is the registered definition, this API must be resolvable for
        // that view model.
        return new ReminderUseCaseHolder(
                $this$factory.get(Reflection.factory.getOrCreateKotlinClass(StudyEnrollmentApi.class), null, null)
        );
    }

    public ReminderUseCaseFactory(int arity) {
        super(arity);
    }
}
