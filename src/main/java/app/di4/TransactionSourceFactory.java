/*
 * Factory lambda that wraps the InsightApi resolved from the calling scope in a new ServiceHolder
 * each time it runs; it keeps no state, and its definition parameters are checked but not read.
 */
package app.di4;

import app.network.api.InsightApi;
import app.util.ServiceHolder;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class TransactionSourceFactory extends Lambda implements Function2 {
    public static final TransactionSourceFactory INSTANCE = new TransactionSourceFactory(2);

    public TransactionSourceFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder definitionParams = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // An unqualified InsightApi lookup: if nothing matching is registered, the ServiceHolder
        // is never built and the error reaches the caller.
        return new ServiceHolder((InsightApi) scope.get(Reflection.factory.getOrCreateKotlinClass(InsightApi.class), null, null));
    }
}
