package app.di6;

import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import app.services.ServiceLocator;
import app.timezone.TimeZoneMonitorUseCaseData;
import clock.SystemClock;
import usecases.ConfigReader;
import usecases.RemoteUserProfileSaver;

public final class ReadingStatsFactory extends rl.n_2 implements ql.p_2 {
    public static final ReadingStatsFactory INSTANCE = new ReadingStatsFactory(2);

    public ReadingStatsFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        ConfigReader configReader = (ConfigReader) scope.a(null, reflection.b(ConfigReader.class), null);
        RemoteUserProfileSaver remoteUserProfileSaver = (RemoteUserProfileSaver) scope.a(null, reflection.b(RemoteUserProfileSaver.class), null);
        ProfileHolder profileHolder = (ProfileHolder) scope.a(null, reflection.b(ProfileHolder.class), null);
        ItemHolder itemHolder = (ItemHolder) scope.a(null, reflection.b(ItemHolder.class), null);
        ServiceLocator serviceLocator = (ServiceLocator) scope.a(null, reflection.b(ServiceLocator.class), null);
        SystemClock clock = SystemClock.INSTANCE;
        return new TimeZoneMonitorUseCaseData(configReader, remoteUserProfileSaver, profileHolder, itemHolder, serviceLocator);
    }
}
