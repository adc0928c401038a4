package app.di3;

import functions.Function2;
import app.graph.GraphDisplayContentBuilder;
import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;
import parameter.DefinitionParams;
import app.patterns.detail.PatternViewModel;
import scope.Scope;

public final class ProfileViewModelFactory extends Lambda implements Function2 {
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory(2);

    public ProfileViewModelFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParams parametersHolder = (DefinitionParams) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new PatternViewModel((GraphDisplayContentBuilder) scope.get(null, Reflection.factory.getOrCreateKotlinClass(GraphDisplayContentBuilder.class), null));
    }
}
