/*
 * Creates a RealmGlucoseReadingRepository by asking the given Koin scope for one RealmRepository
 * and wrapping it. The lookup goes through a qualifier made from the "cgm_values_transactions"
 * string.
 */
package app.di6;

import app.storage.RealmGlucoseReadingRepository;
import app.storage2.RealmRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CgmValuesTransactionsFactory extends Lambda implements Function2 {
    public static final CgmValuesTransactionsFactory instance = new CgmValuesTransactionsFactory(2);

    public CgmValuesTransactionsFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin matches the class and the qualifier together, so this string must equal the one
        // used where that RealmRepository is defined. get throws when nothing matches, and then no
        // repository is built.
        return new RealmGlucoseReadingRepository((RealmRepository) factory.get(Reflection.getOrCreateKotlinClass(RealmRepository.class), n6.b_2.f("cgm_values_transactions"), null));
    }
}
