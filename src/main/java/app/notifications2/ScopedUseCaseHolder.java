/*
 * Holds a settings store, a notification permission checker and a setup state repository, together
 * with a coroutine scope that the holder builds itself on the default dispatcher.
 */
package app.notifications2;

import app.notifications3.NotificationPermissionChecker;
import app.store.SettingsStore;
import builders.CoroutineBuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import setup.SetupStateRepository;

public final class ScopedUseCaseHolder {
    public final SettingsStore dataSource;
    public final CoroutineScope scope;
    public final SetupStateRepository logger;
    public final NotificationPermissionChecker settingsStore;


    public ScopedUseCaseHolder(SettingsStore dataSource, NotificationPermissionChecker settingsStore, SetupStateRepository logger) {
        this.dataSource = dataSource;
        this.settingsStore = settingsStore;
        this.logger = logger;

        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        // A supervisor job becomes the parent of every coroutine launched in scope, so one child
        // failing does not cancel its siblings or the scope.
        CompletableJob parent = CoroutineBuildersKt.SupervisorJob();
        // getClass on the dispatcher throws NullPointerException right away if
        // Dispatchers.getDefault returned null.
        coroutineDispatcher.getClass();
        // Adds the job to the dispatcher's context; each holder gets its own scope.
        this.scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(coroutineDispatcher, parent));
    }
}
