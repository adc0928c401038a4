/*
 * Koin factory lambda that builds a FhirIdItemsProvider. invoke receives the resolving Scope and a
 * ParametersHolder, looks up the ConfigUseCase bound in that scope and hands it to the
 * constructor, so every call yields a new provider.
 */
package app.di3;

import app.fhirfilter.FhirIdItemsProvider;
import functions.Function2;
import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import usecase.ConfigUseCase;

public final class AdviceViewModelFactory extends Lambda implements Function2 {
    public static final AdviceViewModelFactory INSTANCE = new AdviceViewModelFactory(2);

    public AdviceViewModelFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder parametersHolder = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The null qualifier and null parameters ask Koin for the unqualified ConfigUseCase
        // definition.
        return new FhirIdItemsProvider((ConfigUseCase) scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigUseCase.class), null, null));
    }
}
