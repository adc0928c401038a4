package app.di.prediction;

import dsl.ModuleDsl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import preferences.SharedPrefsWriter;

/** PredictionModule's factory: Whether onboarding was completed, in the app's preferences (gluco_prefs). */
public final class OnboardingStateStoreFactory extends Lambda implements Function2 {
    public static final OnboardingStateStoreFactory INSTANCE = new OnboardingStateStoreFactory(2);

    public OnboardingStateStoreFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new app.onboarding2.SharedPrefsOnboardingStore((SharedPrefsWriter) factory.get(Reflection.getOrCreateKotlinClass(SharedPrefsWriter.class), ModuleDsl.named("gluco_prefs"), null));
    }
}
