/*
 * Groups the five local stores a notification needs into one value object and exposes each of them
 * twice: under its primary name, and again under an alias field that holds the same instance. The
 * user preferences get two aliases. Equality, hashing and the text form use only the five primary
 * fields, which holds together because every alias is set from the same constructor parameter and
 * can never be reassigned.
 */
package app.notifications3;

import app.fhir.ResourceStore;
import app.patterns.store.PatternRepository;
import app.storage3.RecordDao;
import app.store.ThresholdStore;
import app.store.UserPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationDataSourceHolderData {

    public final ThresholdStore localUserProfileDataSource;
    public final RecordDao localDataSource;
    public final UserPrefs userInfo;
    public final ResourceStore localShortTermHypoDataSource;
    public final PatternRepository localRealmSleepPredictionDataSource;

    /**
     * Every alias must be assigned here because all fields are final; the order of the assignments
     * does not matter, since aliases copy parameters and not other fields.
     */
    public NotificationDataSourceHolderData(ThresholdStore localUserProfileDataSource,
                                        RecordDao localDataSource, UserPrefs userInfo, ResourceStore localShortTermHypoDataSource,
                                        PatternRepository localRealmSleepPredictionDataSource) {
        this.localUserProfileDataSource = localUserProfileDataSource;
        this.localDataSource = localDataSource;
        this.userInfo = userInfo;
        this.localShortTermHypoDataSource = localShortTermHypoDataSource;
        this.localRealmSleepPredictionDataSource = localRealmSleepPredictionDataSource;
        this.settings = localUserProfileDataSource;
        this.profileDao = localDataSource;
        this.userStore = userInfo;
        this.localTokenDataSource = userInfo;
        this.resourceStore = localShortTermHypoDataSource;
        this.patternRepository = localRealmSleepPredictionDataSource;
    }

    // the same sources under the names the notifications read them by
    public final ThresholdStore settings;
    public final RecordDao profileDao;
    public final UserPrefs userStore;
    /**
     * Same instance as userStore and userInfo.
     */
    public final UserPrefs localTokenDataSource;
    public final ResourceStore resourceStore;
    public final PatternRepository patternRepository;

    @Override
    public final boolean equals(Object o) {
        // Stores are compared with Intrinsics.areEqual, which accepts nulls on either side, so a
        // null store only equals another null in the same position.
        if (this == o) return true;
        if (!(o instanceof NotificationDataSourceHolderData)) return false;
        NotificationDataSourceHolderData other = (NotificationDataSourceHolderData) o;

        if (!Intrinsics.areEqual(localUserProfileDataSource, other.localUserProfileDataSource)) return false;
        if (!Intrinsics.areEqual(localDataSource, other.localDataSource)) return false;
        if (!Intrinsics.areEqual(userInfo, other.userInfo)) return false;
        if (!Intrinsics.areEqual(localShortTermHypoDataSource, other.localShortTermHypoDataSource)) return false;
        if (!Intrinsics.areEqual(localRealmSleepPredictionDataSource, other.localRealmSleepPredictionDataSource)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five hashes as a*31^4 + b*31^3 + c*31^2 + d*31 + e with int wraparound; for
        // hashes 1, 0, 0, 0, 0 the result is 923521. A null store throws NullPointerException
        // here, unlike in equals.
        int result = localUserProfileDataSource.hashCode() * 31;
        result = (result + localDataSource.hashCode()) * 31;
        result = (result + userInfo.hashCode()) * 31;
        result = (result + localShortTermHypoDataSource.hashCode()) * 31;
        result = (result + localRealmSleepPredictionDataSource.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "NotificationDataSourceHolderData(localUserProfileDataSource=" + localUserProfileDataSource + ", localDataSource=" + localDataSource + ", userInfo=" + userInfo + ", localShortTermHypoDataSource=" + localShortTermHypoDataSource + ", localRealmSleepPredictionDataSource=" + localRealmSleepPredictionDataSource + ")";
    }

}
