package app.storage3;

import app.settings3.UserProfileEntity;

public interface RecordDao {
    UserProfileEntity loadRecord(String id);
    void saveRecord(UserProfileEntity record);
    void deleteRecord(String id);

    /** The stored profile, as the minute sync names it. */
    default UserProfileEntity getProfile(String id) {
        return loadRecord(id);
    }
}
