/*
 * Koin factory lambda that builds a ConfigUseCase around the ConfigReader resolved from the given
 * Scope; AdviceViewModelFactory asks the scope for this same ConfigUseCase type.
 */
package app.di3;

import config.ConfigReader;
import functions.Function2;
import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import usecase.ConfigUseCase;

public final class UseCaseFactory extends Lambda implements Function2 {
    public static final UseCaseFactory INSTANCE = new UseCaseFactory(2);

    public UseCaseFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder parametersHolder = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call does one ConfigReader lookup and always constructs a new ConfigUseCase.
        return new ConfigUseCase((ConfigReader) scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigReader.class), null, null));
    }
}
