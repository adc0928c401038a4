/*
 * Koin factory definition that wraps the resolved MandatoryUpdateApi in a new
 * MandatoryUpdateRepositoryAdapter, registered as MandatoryUpdateRepository.
 */
package app.di5;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.update.MandatoryUpdateApi;
import app.mandatoryupdate2.MandatoryUpdateRepositoryAdapter;

public final class SmartlifeRepositoryFactory extends Lambda implements Function2 {

    public static final SmartlifeRepositoryFactory INSTANCE = new SmartlifeRepositoryFactory(2);

    public SmartlifeRepositoryFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every call makes a new adapter, but the unqualified lookup returns the
        // MandatoryUpdateApi singleton from SmartlifeApiProvider, so all adapters share one API
        // object.
        return new MandatoryUpdateRepositoryAdapter((MandatoryUpdateApi) factory.get(rl.a0_2.a.b(MandatoryUpdateApi.class), null, null));
    }
}
