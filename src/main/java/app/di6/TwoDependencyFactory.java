package app.di6;

import app.data.holders.GraphValuesAuthUseCaseHolderData;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TwoDependencyFactory extends Lambda implements Function2 {
    public static final TwoDependencyFactory instance = new TwoDependencyFactory(2);

    public TwoDependencyFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        jq.b_2 factory = (jq.b_2) o;
        gq.a_2 it = (gq.a_2) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GraphValuesAuthUseCaseHolderData((ProfileHolder) factory.a(null, Reflection.getOrCreateKotlinClass(ProfileHolder.class), null), (ItemHolder) factory.a(null, Reflection.getOrCreateKotlinClass(ItemHolder.class), null));
    }
}
