package app.di6;

import app.patterns.presentation.PatternsUseCaseHolder;
import app.patterns.request.GetPatternsUseCase;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import app.sync.SyncStartTimeResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FourDependencyFactory extends Lambda implements Function2 {
    public static final FourDependencyFactory instance = new FourDependencyFactory(2);

    public FourDependencyFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        jq.b_2 factory = (jq.b_2) o;
        gq.a_2 it = (gq.a_2) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PatternsUseCaseHolder((GetPatternsUseCase) factory.a(null, Reflection.getOrCreateKotlinClass(GetPatternsUseCase.class), null), (ProfileHolder) factory.a(null, Reflection.getOrCreateKotlinClass(ProfileHolder.class), null), (ItemHolder) factory.a(null, Reflection.getOrCreateKotlinClass(ItemHolder.class), null), (SyncStartTimeResolver) factory.a(null, Reflection.getOrCreateKotlinClass(SyncStartTimeResolver.class), null));
    }
}
