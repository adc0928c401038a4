/*
 * Stores and looks up user profile entities by an identifier through one Realm-backed store, and
 * removes time block range entries through a second store. A lookup that finds nothing is reported
 * to the analytics tracker before null is returned.
 */
package app.settings3;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;
import app.storage2.RealmRepository;
import app.storage3.RecordDao;
import rl.Intrinsics;

public final class UserInfoRepository implements RecordDao {
    public final RealmRepository<UserProfileEntity, GlucoseSettings> entityStore;
    public final RealmRepository<TimeBlockRangesData, TimeBlockRanges> timeBlockRangesStore;
    public final AnalyticsTracker errorReporter;

    public UserInfoRepository(RealmRepository<UserProfileEntity, GlucoseSettings> entityStore, RealmRepository<TimeBlockRangesData, TimeBlockRanges> timeBlockRangesStore, AnalyticsTracker errorReporter) {
        this.entityStore = entityStore;
        this.timeBlockRangesStore = timeBlockRangesStore;
        this.errorReporter = errorReporter;
    }

    @Override
    public UserProfileEntity loadRecord(String identifier) {
        Intrinsics.f(identifier, "identifier");
        // The match is made on the entity's "identifier" field, with GlucoseSettings.class passed
        // as the stored type.
        UserProfileEntity userProfileEntity = entityStore.findByIdentifier("identifier", identifier, GlucoseSettings.class);
        // A missing profile still yields null to the caller; it is only reported as a
        // "UserInfoMissing" event with no extra data.
        if (userProfileEntity == null) {
            AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
            errorReporter.recordView(new CountlyEventData("UserInfoMissing", null));
        }
        return userProfileEntity;
    }

    @Override
    public void saveRecord(UserProfileEntity userProfileEntity) {
        Intrinsics.f(userProfileEntity, "entity");
        entityStore.store(userProfileEntity);
    }

    @Override
    public void deleteRecord(String identifier) {
        // Only timeBlockRangesStore is used here, so this method leaves the profile entity store
        // unchanged.
        Intrinsics.f(identifier, "identifier");
        // isStored deletes the first stored match: repeated until none is left
        while (timeBlockRangesStore.isStored("identifier", identifier, TimeBlockRanges.class)) {
        }
    }
}
