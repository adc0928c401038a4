/*
 * Groups the providers used by the setup flow: three injected ones plus a clock that is always the
 * system clock singleton. equals, hashCode and toString cover all four fields, with the clock
 * first.
 */
package app.velvivo.setup;

import config.BuildConfigProvider;
import app.resources.ResourceStrings;
import runtime.Intrinsics;
import app.services.ServiceLocator;
import app.time.Clock;
import app.time.SystemClock;

public final class VelviVoSetupProviderHolder {
    public final BuildConfigProvider buildConfigProvider;
    public final ServiceLocator coroutineContextProvider;
    public final Clock currentTimeProvider;
    public final ResourceStrings resourceProvider;

    public VelviVoSetupProviderHolder(
            ServiceLocator coroutineContextProvider,
            BuildConfigProvider buildConfigProvider,
            ResourceStrings resourceProvider
    ) {
        this.coroutineContextProvider = coroutineContextProvider;
        this.buildConfigProvider = buildConfigProvider;
        this.resourceProvider = resourceProvider;
        // The clock is not a constructor parameter, so every instance holds the same singleton and
        // two holders differ only in the injected providers.
        this.currentTimeProvider = SystemClock.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VelviVoSetupProviderHolder)) {
            return false;
        } else {
            VelviVoSetupProviderHolder holder = (VelviVoSetupProviderHolder) other;
            // The clock is compared first, then the three injected providers, and the chain stops
            // at the first mismatch.
            if (!Intrinsics.areEqual(this.currentTimeProvider, holder.currentTimeProvider)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coroutineContextProvider, holder.coroutineContextProvider)) {
                return false;
            } else if (!Intrinsics.areEqual(this.buildConfigProvider, holder.buildConfigProvider)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.resourceProvider, holder.resourceProvider);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built as ((clock*31 + locator)*31 + buildConfig)*31 + resources. It calls
        // hashCode directly, so each field must be non-null.
        return (((this.currentTimeProvider.hashCode() * 31 + this.coroutineContextProvider.hashCode()) * 31 + this.buildConfigProvider.hashCode()) * 31) + this.resourceProvider.hashCode();
    }

    @Override
    public final String toString() {
        // Fields appear in the same order that equals and hashCode use.
        return "VelviVoSetupProviderHolderData(currentTimeProvider=" + this.currentTimeProvider + ", coroutineContextProvider=" + this.coroutineContextProvider + ", buildConfigProvider=" + this.buildConfigProvider + ", resourceProvider=" + this.resourceProvider + ')';
    }
}
