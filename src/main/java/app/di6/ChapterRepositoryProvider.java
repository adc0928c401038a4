package app.di6;

import app.analytics.AnalyticsTracker;
import app.jobs.JobTracker;
import buildconfig.BuildConfigProvider;
import sync.PatternsSyncManager;
import sync.PatternsSyncUseCaseHolder;

public final class ChapterRepositoryProvider extends rl.n_2 implements ql.p_2 {
    public static final ChapterRepositoryProvider INSTANCE = new ChapterRepositoryProvider(2);

    public ChapterRepositoryProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$single");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        return new PatternsSyncManager((PatternsSyncUseCaseHolder) scope.a(null, reflection.b(PatternsSyncUseCaseHolder.class), null), (JobTracker) scope.a(null, reflection.b(JobTracker.class), null), (BuildConfigProvider) scope.a(null, reflection.b(BuildConfigProvider.class), null), (AnalyticsTracker) scope.a(null, reflection.b(AnalyticsTracker.class), null));
    }
}
