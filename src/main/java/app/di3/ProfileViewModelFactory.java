/*
 * Koin view-model lambda that builds a PatternViewModel. Its only dependency, a
 * GraphDisplayContentBuilder, is resolved from the given Scope on each invocation.
 */
package app.di3;

import functions.Function2;
import app.graph.GraphDisplayContentBuilder;
import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import app.patterns.detail.PatternViewModel;
import org.koin.core.scope.Scope;

public final class ProfileViewModelFactory extends Lambda implements Function2 {
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory(2);

    public ProfileViewModelFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder parametersHolder = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A new PatternViewModel is created per call. Whether the builder it receives is shared or
        // fresh depends on how GraphDisplayContentBuilder is declared in Koin, single or factory.
        return new PatternViewModel((GraphDisplayContentBuilder) scope.get(Reflection.factory.getOrCreateKotlinClass(GraphDisplayContentBuilder.class), null, null));
    }
}
