/*
 * Keeps a config holder and an analytics tracker, and owns a coroutine scope made at construction
 * from the service locator's secondary service, so each handler gets its own scope object.
 */
package logout.handler;

import app.services.ServiceLocator;

import app.analytics.AnalyticsTracker;

import app.holder2.ConfigHolder;

import ko.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;

public final class LogoutHandler {
    public final ConfigHolder api;
    public final AnalyticsTracker cache;
    public final CoroutineScope scope;

    public LogoutHandler(ConfigHolder api, AnalyticsTracker cache, ServiceLocator serviceLocator) {
        this.api = api;
        this.cache = cache;
        this.scope = CoroutineScopeKt.CoroutineScope(serviceLocator.getSecondaryService());
    }
}
