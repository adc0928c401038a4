/*
 * Resolves a RealmRepository from the calling Koin scope under the qualifier built from
 * "cgm_values_transactions" and wraps it in a new RealmGlucoseReadingRepository. Nothing is cached
 * here, so each invocation does a fresh lookup and returns a new wrapper.
 */
package app.di3;

import app.storage.RealmGlucoseReadingRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import app.storage2.RealmRepository;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class CgmValuesTransactionsFactory extends Lambda implements Function2 {

    public static final CgmValuesTransactionsFactory INSTANCE = new CgmValuesTransactionsFactory(2);
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder definitionParams = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        org.koin.core.qualifier.StringQualifier qualifier = n6.b_2.f("cgm_values_transactions");
        // Koin matches definitions by class plus qualifier, so changing the string above changes
        // which RealmRepository is found, or leaves none to find.
        RealmRepository repository = (RealmRepository) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(RealmRepository.class), qualifier, null);
        return new RealmGlucoseReadingRepository(repository);
    }

    public CgmValuesTransactionsFactory(int i) {
        super(i);
    }

}
