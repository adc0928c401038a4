package app.di6;

import app.analytics.AnalyticsTracker;
import app.realmconvert.RealmMapper;
import app.storage2.RealmProvider;
import app.storage2.RealmRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PatternConverterSingleCopy extends Lambda implements Function2 {
    public static final PatternConverterSingleCopy instance = new PatternConverterSingleCopy(2);

    public PatternConverterSingleCopy(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        jq.b_2 single = (jq.b_2) o;
        gq.a_2 it = (gq.a_2) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RealmRepository((RealmProvider) single.a(null, Reflection.getOrCreateKotlinClass(RealmProvider.class), null), (RealmMapper) single.a(null, Reflection.getOrCreateKotlinClass(RealmMapper.class), n6.b_2.f("pattern_converter")), (AnalyticsTracker) single.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null));
    }
}
