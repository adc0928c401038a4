/*
 * Creates a PatternRepositoryImpl around one RealmRepository taken from the Koin scope through a
 * qualifier made from "pattern_transactions".
 */
package app.di6;

import app.storage2.RealmRepository;
import app.storage4.PatternRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PatternTransactionsFactory extends Lambda implements Function2 {
    public static final PatternTransactionsFactory instance = new PatternTransactionsFactory(2);

    public PatternTransactionsFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin matches class and qualifier together, so a RealmRepository registered without this
        // qualifier does not satisfy the lookup. get throws when nothing matches.
        return new PatternRepositoryImpl((RealmRepository) factory.get(Reflection.getOrCreateKotlinClass(RealmRepository.class), n6.b_2.f("pattern_transactions"), null));
    }
}
