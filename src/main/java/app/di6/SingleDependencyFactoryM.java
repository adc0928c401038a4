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
        jq.b_2 factory = (jq.b_2) o;
        gq.a_2 it = (gq.a_2) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ResponseHolder((PatternRepository) factory.a(null, Reflection.getOrCreateKotlinClass(PatternRepository.class), null));
    }
}
