/*
 * Factory lambda that builds a new ReportUseCaseHolder around the ResourceStore resolved from the
 * calling scope; its definition parameters are checked but unused, and it holds no state of its
 * own.
 */
package app.di4;

import app.dashboard.domain.ReportUseCaseHolder;
import app.fhir.ResourceStore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class GlucoseRepositoryFactory extends Lambda implements Function2 {
    public static final GlucoseRepositoryFactory INSTANCE = new GlucoseRepositoryFactory(2);

    public GlucoseRepositoryFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder definitionParams = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // The ResourceStore is fetched at call time, not at registration, so it only has to be
        // resolvable when a ReportUseCaseHolder is requested.
        return new ReportUseCaseHolder((ResourceStore) scope.get(Reflection.factory.getOrCreateKotlinClass(ResourceStore.class), null, null));
    }
}
