/*
 * Resolves a RealmProvider, a RealmMapper and an AnalyticsTracker from the given Koin scope and
 * returns a RealmRepository built from them in that order.
 */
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
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin's get matches on class plus qualifier. Here only the RealmMapper request carries a
        // qualifier, made from the string "pattern_converter", so renaming that string breaks
        // resolution unless the mapper's definition uses the same one. The scope and parameters
        // are null-checked first.
        return new RealmRepository((RealmProvider) single.get(Reflection.getOrCreateKotlinClass(RealmProvider.class), null, null), (RealmMapper) single.get(Reflection.getOrCreateKotlinClass(RealmMapper.class), n6.b_2.f("pattern_converter"), null), (AnalyticsTracker) single.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
