/*
 * Creates a ResponseHolder from the PatternRepository resolved through the given Koin scope.
 */
package app.di6;

import app.holder.ResponseHolder;
import app.patterns.store.PatternRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingleDependencyFactoryM extends Lambda implements Function2 {
    public static final SingleDependencyFactoryM instance = new SingleDependencyFactoryM(2);

    public SingleDependencyFactoryM(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // PatternRepository here is the app.patterns.store type, not the app.storage4 type that
        // ThreeDependencyFactory requests. Koin keys on the class, so the import decides which
        // binding is fetched, and get throws if that class has none.
        return new ResponseHolder((PatternRepository) factory.get(Reflection.getOrCreateKotlinClass(PatternRepository.class), null, null));
    }
}
