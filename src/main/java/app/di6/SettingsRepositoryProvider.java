/*
 * Builds a ScopedUseCaseHolder from a SettingsStore, a NotificationPermissionChecker and a
 * SetupStateRepository, all looked up unqualified. The receiver label checked here is
 * "$this$single". SettingsStore is the same type that BrowserPresenterFactory hands to
 * SleepDataSourceAdapter.
 */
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
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$single");
        rl.l_2.f(definitionParams, "it");
        rl.b0_2 reflection = rl.a0_2.a;
        // Lookups happen in constructor order, settings store first and setup-state repository
        // last, and the first missing binding stops the build.
        return new ScopedUseCaseHolder((SettingsStore) scope.get(reflection.b(SettingsStore.class), null, null), (NotificationPermissionChecker) scope.get(reflection.b(NotificationPermissionChecker.class), null, null), (SetupStateRepository) scope.get(reflection.b(SetupStateRepository.class), null, null));
    }
}
