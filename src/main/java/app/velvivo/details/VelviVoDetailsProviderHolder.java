/*
 * Value bundle grouping the build configuration, a connectivity state source, a ServiceLocator
 * held as the coroutine context provider, and a clock. Equality, hashing and printing cover all
 * four fields.
 */
package app.velvivo.details;

import config.BuildConfigProvider;
import app.flow.StateSource;
import app.services.ServiceLocator;
import internal.Intrinsics;
import app.time.Clock;
import app.time.SystemClock;

public final class VelviVoDetailsProviderHolder {
    public final BuildConfigProvider buildConfigProvider;
    public final StateSource connectivityStateProvider;
    public final ServiceLocator coroutineContextProvider;
    public final Clock currentTimeProvider;

    public VelviVoDetailsProviderHolder(BuildConfigProvider buildConfigProvider, ServiceLocator coroutineContextProvider, StateSource connectivityStateProvider) {
        // The clock is always SystemClock.INSTANCE rather than a constructor argument, so holders
        // built from the same three providers compare equal.
        SystemClock currentTimeProvider = SystemClock.INSTANCE;
        this.buildConfigProvider = buildConfigProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.connectivityStateProvider = connectivityStateProvider;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VelviVoDetailsProviderHolder)) {
            return false;
        }
        VelviVoDetailsProviderHolder velviVoDetailsProviderHolder = (VelviVoDetailsProviderHolder) obj;
        return Intrinsics.areEqual(this.buildConfigProvider, velviVoDetailsProviderHolder.buildConfigProvider) && Intrinsics.areEqual(this.currentTimeProvider, velviVoDetailsProviderHolder.currentTimeProvider) && Intrinsics.areEqual(this.coroutineContextProvider, velviVoDetailsProviderHolder.coroutineContextProvider) && Intrinsics.areEqual(this.connectivityStateProvider, velviVoDetailsProviderHolder.connectivityStateProvider);
    }

    public int hashCode() {
        // There is no null handling here: every field must be non-null or hashCode throws
        // NullPointerException. The result is ((b*31 + c)*31 + s)*31 + n over the four field
        // hashes, wrapping on int overflow.
        return (((((this.buildConfigProvider.hashCode() * 31) + this.currentTimeProvider.hashCode()) * 31) + this.coroutineContextProvider.hashCode()) * 31) + this.connectivityStateProvider.hashCode();
    }

    public String toString() {
        // The printed label is VelviVoDetailsProviderHolderData, not the class name, which matters
        // when searching logs.
        return "VelviVoDetailsProviderHolderData(buildConfigProvider=" + this.buildConfigProvider + ", currentTimeProvider=" + this.currentTimeProvider + ", coroutineContextProvider=" + this.coroutineContextProvider + ", connectivityStateProvider=" + this.connectivityStateProvider + ')';
    }
}
