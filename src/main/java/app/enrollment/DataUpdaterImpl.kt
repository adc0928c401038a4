/*
 * Handles a user-info response by checking whether a different user has arrived. Only when the
 * stored fhirId is non-empty and differs from the incoming one does it clear tokens and shared
 * preferences and log a "NewUserAfterPassiveLogOut" view. It then stores the new user as an entity
 * and copies the ids and flag into UserPrefs. Every other case writes nothing.
 */
package app.enrollment

import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.auth.UserInfoData
import app.enrollment.logout.SessionCleaner
import app.enrollment.logout.TokenRepositoryHolder
import app.store.UserPrefs
import app.user.UserInfoEntity
import app.userinfo.UserInfoHandler
import userdata.UserDataStore

class DataUpdaterImpl(
    private val preferencesStore: TokenRepositoryHolder,
    private val dataStore: SessionCleaner,
    private val userRepository: UserDataStore,
    private val userPrefs: UserPrefs,
    private val analyticsTracker: AnalyticsTracker
) : UserInfoHandler {
    override suspend fun handleCsResponse(userInfo: UserInfoData, storedFhirId: String) {
        if (userInfo.fhirId.isEmpty()) return
        // For example, a stored "" (no previous user) or a stored id equal to the incoming one
        // returns without changes. Only stored "A" with incoming "B" continues.
        val shouldDelete =
            storedFhirId.isNotEmpty() && storedFhirId != userInfo.fhirId
        if (!shouldDelete) return

        // Old data is cleared before the new entity is inserted, so the cleanup cannot erase the
        // new user's records.
        deleteOldData()
        analyticsTracker.recordView(
            CountlyEventData("NewUserAfterPassiveLogOut", null)
        )

        val entity = UserInfoEntity(
            accountID = userInfo.accountId,
            name = userInfo.name,
            lastName = userInfo.lastName,
            firstName = userInfo.firstName,
            email = userInfo.email,
            fhirID = userInfo.fhirId,
            countryCode = userInfo.countryCode,
            isZentaria = userInfo.isZentaria
        )
        userRepository.insert(entity)
        userPrefs.name = userInfo.fhirId
        userPrefs.id = userInfo.accountId
        // A null isZentaria leaves the stored enabled flag unchanged.
        userInfo.isZentaria?.let { userPrefs.enabled = it }
    }

    private suspend fun deleteOldData() {
        preferencesStore.clear()
        dataStore.clearSharedPref()
    }
}
