/*
 * A Koin definition lambda that resolves a ProfileHolder and a PreferenceStore, both without
 * qualifiers, and builds a SessionNameProvider from them on each invoke.
 */
package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** CgmModuleInit's factory: The signed-in user's FHIR id and stored entries (the splash's clean-up). */
public final class SessionNameProviderFactory extends Lambda implements Function2 {
    /**
     * The registered instance. Its arity of 2 is the scope and the definition parameters.
     */
    public static final SessionNameProviderFactory INSTANCE = new SessionNameProviderFactory(2);

    public SessionNameProviderFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        // The null checks throw before any lookup is made. The parameters are unused after them.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ProfileHolder is resolved before PreferenceStore, and they are passed to the constructor
        // in that order. A failure of the first lookup means the second is never attempted.
        return new app.session2.SessionNameProvider((app.presentation2.ProfileHolder) factory.get(Reflection.getOrCreateKotlinClass(app.presentation2.ProfileHolder.class), null, null), (app.store.PreferenceStore) factory.get(Reflection.getOrCreateKotlinClass(app.store.PreferenceStore.class), null, null));
    }
}
