package usecases

import app.settings3.UserProfileEntity
import app.storage3.RecordDao

/** Saves a user profile in the local store. */
class UseCaseWrapper(@JvmField val dataSource: RecordDao) {
    /**
     * No check is made here, and the profile goes to saveRecord as given.
     */
    operator fun invoke(profile: UserProfileEntity) = dataSource.saveRecord(profile)
}
