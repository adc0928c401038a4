/*
 * Value holder for a BuildConfigProvider, a Clock and a ServiceLocator, with equals, hashCode and
 * toString over all three. The constructor takes only two of them and always sets the clock to
 * SystemClock.INSTANCE, so two holders differ only by their build config provider and service
 * locator.
 */
package app.sleep.prediction;

import config.BuildConfigProvider;
import rl.Intrinsics;
import app.services.ServiceLocator;
import app.time.Clock;
import app.time.SystemClock;

public final class SleepPredictionProvidersHolder {
    public final BuildConfigProvider buildConfigProvider;
    public final Clock currentTimeProvider;
    public final ServiceLocator coroutineContextProvider;

    public SleepPredictionProvidersHolder(BuildConfigProvider buildConfigProvider, ServiceLocator coroutineContextProvider) {
        // Callers cannot supply a clock; every holder gets this same instance.
        SystemClock currentTimeProvider = SystemClock.INSTANCE;
        this.buildConfigProvider = buildConfigProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SleepPredictionProvidersHolder)) {
            return false;
        }
        SleepPredictionProvidersHolder o = (SleepPredictionProvidersHolder) other;
        // The fields are compared in declaration order with Intrinsics.areEqual, and the method
        // returns false at the first mismatch.
        if (!Intrinsics.areEqual(this.buildConfigProvider, o.buildConfigProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentTimeProvider, o.currentTimeProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coroutineContextProvider, o.coroutineContextProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hashCode is called directly, so all three fields must be non-null when this
        // runs.
        int hashCodeBuild = this.buildConfigProvider.hashCode();
        int hashCodeCurrentTime = this.currentTimeProvider.hashCode();
        // This is a fold with multiplier 31: for field hashes 1, 2 and 3 it gives (1*31+2)*31+3 =
        // 1026.
        int hash = (hashCodeBuild * 31) + hashCodeCurrentTime;
        int hashCodeCoroutineContext = this.coroutineContextProvider.hashCode();
        return (hash * 31) + hashCodeCoroutineContext;
    }

    @Override
    public final String toString() {
        return "VelviVoPredictionProvidersHolderData(buildConfigProvider=" + this.buildConfigProvider + ", currentTimeProvider=" + this.currentTimeProvider + ", coroutineContextProvider=" + this.coroutineContextProvider + ")";
    }
}
