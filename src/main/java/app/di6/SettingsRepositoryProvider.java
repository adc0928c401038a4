package app.di6;

import app.notifications2.ScopedUseCaseHolder;
import app.notifications3.NotificationPermissionChecker;
import app.store.SettingsStore;
import setup.SetupStateRepository;

public final class SettingsRepositoryProvider extends rl.n_2 implements ql.p_2 {
    public static final SettingsRepositoryProvider INSTANCE = new SettingsRepositoryProvider(2);

    public SettingsRepositoryProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$single");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        return new ScopedUseCaseHolder((SettingsStore) scope.a(null, reflection.b(SettingsStore.class), null), (NotificationPermissionChecker) scope.a(null, reflection.b(NotificationPermissionChecker.class), null), (SetupStateRepository) scope.a(null, reflection.b(SetupStateRepository.class), null));
    }
}
