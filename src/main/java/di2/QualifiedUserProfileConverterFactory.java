/*
 * Koin singleton lambda that assembles a RealmRepository from the RealmProvider, the RealmMapper
 * named user_profile_converter and the AnalyticsTracker. ModuleDefinition binds it under the
 * time_block_ranges_transactions name, so it runs at most once per container.
 */
package di2;

import app.analytics.AnalyticsTracker;
import dsl.ModuleDsl;
import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import kotlinjvm.ReflectionFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import app.realmconvert.RealmMapper;
import org.koin.core.scope.Scope;
import app.storage2.RealmProvider;
import app.storage2.RealmRepository;

public final class QualifiedUserProfileConverterFactory extends Lambda implements Function2 {
    public static final QualifiedUserProfileConverterFactory INSTANCE = new QualifiedUserProfileConverterFactory(2);

    public QualifiedUserProfileConverterFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        ParametersHolder params = (ParametersHolder) parameterB;
        // The singleton receiver name only labels the null-scope error; the holder is checked but
        // unused.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        ReflectionFactory reflectionFactory = Reflection.factory;
        RealmProvider tempA = (RealmProvider) scope.get(reflectionFactory.getOrCreateKotlinClass(RealmProvider.class), null, null);
        // ModuleDefinition registers its RealmMapper only under this name, so the lookup has to
        // pass it.
        StringQualifier qualifier = ModuleDsl.named("user_profile_converter");
        RealmMapper tempB = (RealmMapper) scope.get(reflectionFactory.getOrCreateKotlinClass(RealmMapper.class), qualifier, null);
        // Constructor order is provider, mapper, tracker.
        return new RealmRepository<>(tempA, tempB, (AnalyticsTracker)scope.get(reflectionFactory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
