package app.storage3;

import app.settings3.UserProfileEntity;

public interface RecordDao {
    UserProfileEntity loadRecord(String id);
    void saveRecord(UserProfileEntity record);
    void deleteRecord(String id);

    /** Stores the profile (the diabetes-type screen's name for [saveRecord]). */
    default void save(UserProfileEntity record) {
        // Same effect as saveRecord.
        saveRecord(record);
    }

    /** The stored profile, as the minute sync names it. */
    default UserProfileEntity getProfile(String id) {
        // Both getProfile and getUserProfile return exactly what loadRecord returns for the id.
        return loadRecord(id);
    }

    /** The stored profile, as the notifications name it. */
    default UserProfileEntity getUserProfile(String id) {
        return loadRecord(id);
    }
}
