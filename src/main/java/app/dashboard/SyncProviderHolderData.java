/*
 * Groups the build configuration, a service locator, a date range splitter and a clock into one
 * value. Only the first three come from the caller; the clock is always SystemClock.INSTANCE.
 * Equality, hashing and the string form cover all four fields in declaration order.
 */
package app.dashboard;

import config.BuildConfigProvider;
import app.sync4.DateRangeSplitter;
import app.services.ServiceLocator;
import app.time.Clock;
import app.time.SystemClock;
import rl.Intrinsics;

public final class SyncProviderHolderData {
    public final BuildConfigProvider buildConfigProvider;
    public final ServiceLocator coroutineContextProvider;
    public final DateRangeSplitter pastCgmFetchBatchProvider;
    public final Clock dateTimeProvider;

    /**
     * No argument is checked, so a null here only fails later, when hashCode calls hashCode on it.
     */
    public SyncProviderHolderData(BuildConfigProvider buildConfigProvider, ServiceLocator coroutineContextProvider, DateRangeSplitter pastCgmFetchBatchProvider) {
        SystemClock defaultDateTimeProvider = SystemClock.INSTANCE;
        this.buildConfigProvider = buildConfigProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.pastCgmFetchBatchProvider = pastCgmFetchBatchProvider;
        this.dateTimeProvider = defaultDateTimeProvider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncProviderHolderData)) {
            return false;
        }
        SyncProviderHolderData that = (SyncProviderHolderData) other;
        BuildConfigProvider otherBuildConfigProvider = that.buildConfigProvider;
        if (!Intrinsics.a(this.buildConfigProvider, otherBuildConfigProvider)) {
            return false;
        }
        if (!Intrinsics.a(this.coroutineContextProvider, that.coroutineContextProvider)) {
            return false;
        }
        if (!Intrinsics.a(this.pastCgmFetchBatchProvider, that.pastCgmFetchBatchProvider)) {
            return false;
        }
        // Compared like the other fields, although every instance from this constructor holds the
        // same SystemClock.INSTANCE.
        if (!Intrinsics.a(this.dateTimeProvider, that.dateTimeProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same fold as the other holders: hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int hash = this.buildConfigProvider.hashCode() * 31;
        int hash1 = (this.coroutineContextProvider.hashCode() + hash) * 31;
        int hash2 = (this.pastCgmFetchBatchProvider.hashCode() + hash1) * 31;
        return this.dateTimeProvider.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return "SyncProviderHolderData(buildConfigProvider=" + this.buildConfigProvider + ", coroutineContextProvider=" + this.coroutineContextProvider + ", pastCgmFetchBatchProvider=" + this.pastCgmFetchBatchProvider + ", dateTimeProvider=" + this.dateTimeProvider + ")";
    }
}
