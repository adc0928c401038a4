/*
 * Returns a new AuthClientHolder built around the ReadingListApi resolved from the Koin scope.
 */
package app.di6;

import app.network.api.ReadingListApi;
import app.glucose.AuthClientHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileMapperProvider extends Lambda implements Function2 {

    /**
     * The instance is shared and stateless; arity 2 is the number of arguments invoke accepts.
     */
    public static final ProfileMapperProvider INSTANCE = new ProfileMapperProvider(2);

    public ProfileMapperProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is a default-qualifier lookup; an undefined ReadingListApi makes get throw before
        // construction.
        return new AuthClientHolder((ReadingListApi) factory.get(rl.a0_2.a.b(ReadingListApi.class), null, null));
    }
}
