/*
 * Koin factory lambda that builds a PatternDetailsUseCaseHolder from the DataStoreHolder,
 * SettingsStoreHolder and ProfileHolder resolved in the given Scope.
 */
package app.di3;

import functions.Function2;
import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import zenlavex.PatternDetailsUseCaseHolder;
import app.presentation2.ProfileHolder;
import org.koin.core.scope.Scope;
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
        ParametersHolder parametersHolder = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ProfileHolder is also a dependency of MetricsViewModelFactory,
        // RecommendationViewModelFactory and VelviVoViewModelFactory. Whether they share one
        // instance depends on its Koin declaration, not on this lambda, which creates a new
        // use-case holder per call.
        return new PatternDetailsUseCaseHolder((DataStoreHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(DataStoreHolder.class), null, null), (SettingsStoreHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(SettingsStoreHolder.class), null, null), (ProfileHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(ProfileHolder.class), null, null));
    }
}
