/*
 * Creates a GraphValuesAuthUseCaseHolderData from a ProfileHolder and an ItemHolder resolved from
 * the given Koin scope.
 */
package app.di6;

import app.data.holders.GraphValuesAuthUseCaseHolderData;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Shared function object; the 2 passed to Lambda is the arity of invoke.
 */
public final class TwoDependencyFactory extends Lambda implements Function2 {
    public static final TwoDependencyFactory instance = new TwoDependencyFactory(2);

    public TwoDependencyFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups go ProfileHolder, then ItemHolder, both from default bindings. If the
        // CgmViewModel definition resolves this class through the same container, a failure here
        // surfaces from that lookup.
        return new GraphValuesAuthUseCaseHolderData((ProfileHolder) factory.get(Reflection.getOrCreateKotlinClass(ProfileHolder.class), null, null), (ItemHolder) factory.get(Reflection.getOrCreateKotlinClass(ItemHolder.class), null, null));
    }
}
