/*
 * Fetches user info with the given credentials inside predict. Through resolveWithCache it copies
 * the identifiers and flag into UserPrefs and saves a UserInfoEntity to PreferenceStore.
 */
package repository

import app.network.api.DeviceApi
import app.auth.UserInfoData
import app.network.auth.UserInfoApi
import app.prediction2.PredictionBase
import app.prediction2.predict
import network.resolveWithCache
import app.network.result.NetworkResult
import app.store.PreferenceStore
import app.store.UserPrefs
import app.user.UserInfoEntity

class UserInfoRepositoryImpl(
    private val userInfoApi: UserInfoApi,
    private val preferences: UserPrefs,
    private val database: PreferenceStore
) : PredictionBase<UserInfoData, UserInfoEntity>(), DeviceApi {

    override suspend fun getUserInfo(
        authorization: String,
        bearerToken: String
    ): NetworkResult<UserInfoData> {
        return predict {
            val result = userInfoApi.fetchUserInfo(authorization, bearerToken)
            result.resolveWithCache {
                val userInfo: UserInfoEntity = it.run {
                    // Preferences are written before the entity is built and saved, so they change
                    // even if database.save then throws. fhirID goes into name and accountID goes
                    // into id.
                    preferences.name = fhirID
                    preferences.id = accountID
                    // A null flag in the response keeps the stored one. For example, a stored true
                    // and a null response give true both in preferences and in the entity.
                    val zentaria = isZentaria ?: preferences.isEnabled
                    preferences.isEnabled = zentaria
                    UserInfoEntity(
                        accountID = accountID,
                        fhirID = fhirID,
                        firstName = firstName,
                        lastName = lastName,
                        name = name,
                        email = email,
                        countryCode = countryCode,
                        isZentaria = zentaria
                    )
                }
                database.save(userInfo)
            }
        }
    }
}
