/*
 * Builds a PatternsSyncManager from a PatternsSyncUseCaseHolder, a JobTracker, a
 * BuildConfigProvider and an AnalyticsTracker, all taken from the same scope. The receiver label
 * checked here is "$this$single", not "$this$factory".
 */
package app.di6;

import app.analytics.AnalyticsTracker;
import app.jobs.JobTracker;
import config.BuildConfigProvider;
import sync.PatternsSyncManager;
import sync.PatternsSyncUseCaseHolder;

public final class ChapterRepositoryProvider extends rl.n_2 implements ql.p_2 {
    public static final ChapterRepositoryProvider INSTANCE = new ChapterRepositoryProvider(2);

    public ChapterRepositoryProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$single");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        // The four lookups run in constructor-argument order. The sync use-case holder is looked
        // up first, so its own dependencies are created before JobTracker is requested.
        return new PatternsSyncManager((PatternsSyncUseCaseHolder) scope.get(reflection.b(PatternsSyncUseCaseHolder.class), null, null), (JobTracker) scope.get(reflection.b(JobTracker.class), null, null), (BuildConfigProvider) scope.get(reflection.b(BuildConfigProvider.class), null, null), (AnalyticsTracker) scope.get(reflection.b(AnalyticsTracker.class), null, null));
    }
}
