/*
 * Builds an SthpUseCaseHolderData from a ProfileHolder, an ItemHolder and a ClientHolder fetched
 * from the Koin scope passed to invoke.
 */
package app.di6;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import shorttermhypo.request.ClientHolder;
import sthp.state.SthpUseCaseHolderData;

public final class ThreeDependencyFactoryE extends Lambda implements Function2 {
    public static final ThreeDependencyFactoryE instance = new ThreeDependencyFactoryE(2);

    public ThreeDependencyFactoryE(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ProfileHolder and ItemHolder are the same classes that the patterns and graph-values
        // holder definitions request, so all of them draw on whatever those bindings provide.
        // ClientHolder is imported from shorttermhypo.request. Lookups run left to right, and get
        // throws on the first missing one.
        return new SthpUseCaseHolderData((ProfileHolder) factory.get(Reflection.getOrCreateKotlinClass(ProfileHolder.class), null, null), (ItemHolder) factory.get(Reflection.getOrCreateKotlinClass(ItemHolder.class), null, null), (ClientHolder) factory.get(Reflection.getOrCreateKotlinClass(ClientHolder.class), null, null));
    }
}
