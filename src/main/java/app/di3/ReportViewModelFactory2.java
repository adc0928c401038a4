package app.di3;

import functions.Function2;
import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;
import parameter.DefinitionParams;
import zenlavex.PatternDetailsUseCaseHolder;
import app.presentation2.ProfileHolder;
import scope.Scope;
import store.DataStoreHolder;
import store.SettingsStoreHolder;

public final class ReportViewModelFactory2 extends Lambda implements Function2 {
    public static final ReportViewModelFactory2 INSTANCE = new ReportViewModelFactory2(2);

    public ReportViewModelFactory2(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParams parametersHolder = (DefinitionParams) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new PatternDetailsUseCaseHolder((DataStoreHolder) scope.get(null, Reflection.factory.getOrCreateKotlinClass(DataStoreHolder.class), null), (SettingsStoreHolder) scope.get(null, Reflection.factory.getOrCreateKotlinClass(SettingsStoreHolder.class), null), (ProfileHolder) scope.get(null, Reflection.factory.getOrCreateKotlinClass(ProfileHolder.class), null));
    }
}
