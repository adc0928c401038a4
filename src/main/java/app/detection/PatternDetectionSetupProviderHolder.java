/*
 * Value holder for the four providers that pattern detection setup uses: a clock, a service
 * locator, build configuration and resource strings. The clock is always SystemClock.INSTANCE, and
 * the other three come from the constructor. equals, hashCode and toString each cover all four
 * fields in the same order.
 */
package app.detection;

import app.services.ServiceLocator;

import app.time.Clock;
import app.time.SystemClock;

import config.BuildConfigProvider;

import app.resources.ResourceStrings;

import rl.Intrinsics;

public final class PatternDetectionSetupProviderHolder {
    public final Clock currentTimeProvider;
    public final ServiceLocator coroutineContextProvider;
    public final BuildConfigProvider buildConfigProvider;
    public final ResourceStrings resourceProvider;

    public PatternDetectionSetupProviderHolder(ServiceLocator coroutineContextProvider, BuildConfigProvider buildConfigProvider, ResourceStrings resourceProvider) {
        // The clock is not a parameter, so callers cannot substitute another clock through this
        // constructor.
        SystemClock clock = SystemClock.INSTANCE;
        this.currentTimeProvider = clock;
        this.coroutineContextProvider = coroutineContextProvider;
        this.buildConfigProvider = buildConfigProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PatternDetectionSetupProviderHolder)) {
            return false;
        }
        PatternDetectionSetupProviderHolder other = (PatternDetectionSetupProviderHolder) o;
        Clock otherCurrentTimeProvider = other.currentTimeProvider;
        if (!Intrinsics.a(this.currentTimeProvider, otherCurrentTimeProvider)) {
            return false;
        }
        if (!Intrinsics.a(this.coroutineContextProvider, other.coroutineContextProvider)) {
            return false;
        }
        if (!Intrinsics.a(this.buildConfigProvider, other.buildConfigProvider)) {
            return false;
        }
        if (!Intrinsics.a(this.resourceProvider, other.resourceProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes in declaration order with factor 31. It calls hashCode on
        // every field directly, so each constructor argument must be non-null before the holder is
        // hashed.
        int hash = this.currentTimeProvider.hashCode() * 31;
        int hash1 = (this.coroutineContextProvider.hashCode() + hash) * 31;
        int hash2 = (this.buildConfigProvider.hashCode() + hash1) * 31;
        return this.resourceProvider.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return "PatternDetectionSetupProviderHolderData(currentTimeProvider=" + this.currentTimeProvider + ", coroutineContextProvider=" + this.coroutineContextProvider + ", buildConfigProvider=" + this.buildConfigProvider + ", resourceProvider=" + this.resourceProvider + ")";
    }
}
