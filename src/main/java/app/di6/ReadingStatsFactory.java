/*
 * Builds a TimeZoneMonitorUseCaseData from five scope dependencies: a ConfigReader, the
 * RemoteUserProfileSaver type that ArticleLoader constructs, the profile and item holders, and a
 * ServiceLocator. The lookups run one statement at a time, in the order the constructor takes
 * them, and a new object is returned on each call.
 */
package app.di6;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import app.services.ServiceLocator;
import app.timezone.TimeZoneMonitorUseCaseData;
import app.time.SystemClock;
import config.ConfigReader;
import usecases.RemoteUserProfileSaver;

public final class ReadingStatsFactory extends rl.n_2 implements ql.p_2 {
    public static final ReadingStatsFactory INSTANCE = new ReadingStatsFactory(2);
    /** The name app.di6.AppModule uses. */
    public static final ReadingStatsFactory instance = INSTANCE;

    public ReadingStatsFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        ConfigReader configReader = (ConfigReader) scope.get(reflection.b(ConfigReader.class), null, null);
        RemoteUserProfileSaver remoteUserProfileSaver = (RemoteUserProfileSaver) scope.get(reflection.b(RemoteUserProfileSaver.class), null, null);
        ProfileHolder profileHolder = (ProfileHolder) scope.get(reflection.b(ProfileHolder.class), null, null);
        ItemHolder itemHolder = (ItemHolder) scope.get(reflection.b(ItemHolder.class), null, null);
        ServiceLocator serviceLocator = (ServiceLocator) scope.get(reflection.b(ServiceLocator.class), null, null);
        SystemClock clock = SystemClock.INSTANCE;
        // The profile holder comes before the item holder here, as in HistoryProvider's
        // constructor, but the reverse of ChapterRepositoryFactory's argument list.
        return new TimeZoneMonitorUseCaseData(configReader, remoteUserProfileSaver, profileHolder, itemHolder, serviceLocator);
    }
}
