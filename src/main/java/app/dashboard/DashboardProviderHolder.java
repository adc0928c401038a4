/*
 * Immutable value holder that bundles the dashboard's time, string resource, coroutine context,
 * connectivity state and greeting message providers. equals, hashCode and toString are value-based
 * over all five fields. The clock is not injected: the constructor always uses
 * SystemClock.INSTANCE, so two holders built from equal arguments compare equal.
 */
package app.dashboard;

import app.flow.StateSource;
import app.greeting.GreetingMessages;
import app.resources.ResourceStrings;
import app.services.ServiceLocator;
import app.time.Clock;
import app.time.SystemClock;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardProviderHolder {

    /**
     * Always SystemClock.INSTANCE. Other code reads it through currentTimeProvider.now(), as
     * HypoTargetCoroutine does.
     */
    public final Clock currentTimeProvider;
    public final ResourceStrings resourceProvider;
    public final ServiceLocator coroutineContextProvider;
    public final StateSource connectivityStateProvider;
    public final GreetingMessages greetingResourceProvider;

    public DashboardProviderHolder(ResourceStrings resourceProvider, ServiceLocator coroutineContextProvider, StateSource connectivityStateProvider, GreetingMessages greetingResourceProvider) {
        // Fixing the clock here means callers cannot pass a different time source through this
        // constructor.
        Clock clock = SystemClock.INSTANCE;
        this.currentTimeProvider = clock;
        this.resourceProvider = resourceProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.connectivityStateProvider = connectivityStateProvider;
        this.greetingResourceProvider = greetingResourceProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other types, so equals(null) returns false without reading
        // any field.
        if (!(obj instanceof DashboardProviderHolder)) {
            return false;
        }
        DashboardProviderHolder dashboardProviderHolder = (DashboardProviderHolder) obj;
        if (!Intrinsics.areEqual(this.currentTimeProvider, dashboardProviderHolder.currentTimeProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceProvider, dashboardProviderHolder.resourceProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coroutineContextProvider, dashboardProviderHolder.coroutineContextProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectivityStateProvider, dashboardProviderHolder.connectivityStateProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.greetingResourceProvider, dashboardProviderHolder.greetingResourceProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For field hashes a, b, c, d
        // and e the result is (((a*31+b)*31+c)*31+d)*31+e, and int overflow wraps silently.
        // Calling hashCode on a null field throws, so all four constructor arguments must be
        // non-null for this to work.
        return this.greetingResourceProvider.hashCode() + ((this.connectivityStateProvider.hashCode() + ((this.coroutineContextProvider.hashCode() + ((this.resourceProvider.hashCode() + (this.currentTimeProvider.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DashboardProviderHolderData(currentTimeProvider=" + this.currentTimeProvider + ", resourceProvider=" + this.resourceProvider + ", coroutineContextProvider=" + this.coroutineContextProvider + ", connectivityStateProvider=" + this.connectivityStateProvider + ", greetingResourceProvider=" + this.greetingResourceProvider + ")";
    }
}
