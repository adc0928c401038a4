/*
 * Koin factory that builds a RealmCgmValuesRepository from two dependencies: a CgmValuesMapper
 * resolved by class, and a GlucoseReadingRepository resolved under the qualifier built from
 * "realm_local_cgm_values". The mapper is fetched first, then the repository, and both go to the
 * constructor in that order.
 */
package app.di3;

import cgmvalues.CgmValuesMapper;
import cgmvalues.RealmCgmValuesRepository;
import app.storage.GlucoseReadingRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class RealmCgmValuesFactory extends Lambda implements Function2 {
    public RealmCgmValuesFactory(int i) {
        super(i);
    }

    public static final RealmCgmValuesFactory INSTANCE = new RealmCgmValuesFactory(2);

    @Override
    public final Object invoke(Object o, Object obj) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) obj;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;
        CgmValuesMapper mapper = (CgmValuesMapper) $this$factory.get(factory.getOrCreateKotlinClass(CgmValuesMapper.class), null, null);
        org.koin.core.qualifier.StringQualifier qualifier = n6.b_2.f("realm_local_cgm_values");
        // Koin matches class and qualifier together here, so an unqualified
        // GlucoseReadingRepository definition does not satisfy this lookup.
        GlucoseReadingRepository repository = (GlucoseReadingRepository) $this$factory.get(factory.getOrCreateKotlinClass(GlucoseReadingRepository.class), qualifier, null);
        return new RealmCgmValuesRepository(mapper, repository);
    }
}
