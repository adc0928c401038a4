/*
 * Builds an AccountBridge for Koin by resolving a ProfileApi from the calling scope and passing it
 * to the constructor; the class is a stateless two-argument Kotlin function, shared through
 * INSTANCE.
 */
package app.di6;

import account.AccountBridge;
import app.network.api.ProfileApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountBridgeProvider extends Lambda implements Function2 {

    /**
     * Arity 2 matches the two arguments of Function2: the scope and the parameters holder.
     */
    public static final AccountBridgeProvider INSTANCE = new AccountBridgeProvider(2);

    public AccountBridgeProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountBridge((ProfileApi) factory.get(rl.a0_2.a.b(ProfileApi.class), null, null));
    }
}
