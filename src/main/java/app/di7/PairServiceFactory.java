/*
 * Answers ModuleConfigurator's SessionSource definition with a PairAggregate. The PairAggregate is
 * built from a TokenStore and a SyncApi that the Koin scope resolves on each call. Extra
 * parameters are ignored.
 */
package app.di7;

import app.functions.BinaryFunction;
import app.pairs.PairAggregate;
import app.settings2.TokenStore;
import app.sync.api.SyncApi;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;

public final class PairServiceFactory extends Lambda implements BinaryFunction {
    public static final PairServiceFactory instance = new PairServiceFactory(2);

    public PairServiceFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Within this module the SyncApi lookup runs TokenManagerFactory, so each PairAggregate
        // receives a fresh FirebaseTokenManager. TokenStore is not defined in this module.
        return new PairAggregate((TokenStore) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(TokenStore.class), null, null), (SyncApi) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(SyncApi.class), null, null));
    }
}
