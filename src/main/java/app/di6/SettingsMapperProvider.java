/*
 * Builds a PaintHolder around the PreferenceStore resolved from the Koin scope.
 */
package app.di6;

import usecases.PaintHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.store.PreferenceStore;

public final class SettingsMapperProvider extends Lambda implements Function2 {

    /**
     * The class is stateless, and INSTANCE is its shared function object.
     */
    public static final SettingsMapperProvider INSTANCE = new SettingsMapperProvider(2);

    public SettingsMapperProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // With no qualifier and no parameters, the default PreferenceStore definition is used, and
        // the cast fails if that definition has another type.
        return new PaintHolder((PreferenceStore) factory.get(rl.a0_2.a.b(PreferenceStore.class), null, null));
    }
}
