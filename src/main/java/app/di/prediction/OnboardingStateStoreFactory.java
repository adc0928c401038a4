/*
 * A Koin definition lambda: it resolves the SharedPrefsWriter registered under the "gluco_prefs"
 * qualifier and builds a SharedPrefsOnboardingStore on it each time it is invoked.
 */
package app.di.prediction;

import app.onboarding2.SharedPrefsOnboardingStore;
import dsl.ModuleDsl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import preferences.SharedPrefsWriter;

/** The onboarding state ("onboarding_completion") in the gluco_prefs file. */
public final class OnboardingStateStoreFactory extends Lambda implements Function2 {
    /**
     * The single instance is what a module registers. Its arity of 2 is the scope plus the
     * definition parameters.
     */
    public static final OnboardingStateStoreFactory INSTANCE = new OnboardingStateStoreFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder definitionParams = (ParametersHolder) obj2;
        // The checks throw on a null scope or null parameters. The parameters are not otherwise
        // used.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // If no writer is registered under "gluco_prefs", Koin throws here and no store is built.
        SharedPrefsWriter prefs = (SharedPrefsWriter) scope.get(Reflection.getOrCreateKotlinClass(SharedPrefsWriter.class), ModuleDsl.qualifier("gluco_prefs"), null);
        return new SharedPrefsOnboardingStore(prefs);
    }

    public OnboardingStateStoreFactory(int arity) {
        super(arity);
    }
}
