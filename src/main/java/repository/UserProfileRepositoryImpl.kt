package repository

import ao.o_2
import app.network.api.TrendApi
import app.prediction2.PredictionBase
import app.time.Clock
import app.time.SystemClock
import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData
import network.map
import network.missingBodyError
import network.reportMissingData
import app.onboarding.UserProfileApi
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.network.result.NetworkResult.FailureData
import app.model.profile.UserProfileData
import app.settings3.UserProfileEntity
import app.storage3.RecordDao
import app.store.ThresholdStore

class UserProfileRepositoryImpl(
    private val profileApi: UserProfileApi,
    private val profileDao: RecordDao,
    private val preferences: ThresholdStore
) : PredictionBase(), TrendApi {
    private val cache: Clock = SystemClock

    override suspend fun getUserProfile(
        identifier: String,
        bearerToken: String,
        lane: String
    ): NetworkResult<UserProfileData> {
        return predict {
            val response = profileApi.fetchUserProfile(identifier, bearerToken, lane)
            var trend: NetworkResult<UserProfileData> = FailureData(
                NetworkErrorType.UnknownData(
                    NetworkErrorData(),
                    "unknown error"
                )
            )

            if (response.isSuccessful) {
                val body = response.body()

                if (body == null) {
                    reportMissingData(response.missingBodyError())
                } else {
                    when (response.code()) {
                        200 -> {
                            val veldeNex = body.veldeNex
                            if (veldeNex != null && veldeNex > 0) {
                                profileDao.deleteRecord(identifier)
                                val entity = body.mapToPersistenceEntity()
                                profileDao.saveRecord(entity.copy(identifier = identifier))
                                // update configurations after storing profile
                                entity.bloodGlucoseUnit?.let { preferences.setHigh(it.toInt()) }
                                entity.carbohydratesUnit?.let { preferences.setMaximum(it.toInt()) }
                                body.bloodGlucoseLowerTarget?.let { preferences.setLow(it.toInt()) }
                                body.bloodGlucoseUpperTarget?.let {
                                    preferences.setWarning(it.toInt())
                                }
                                body.hypoTarget?.let { preferences.setMinimum(it.toInt()) }
                                body.hyperTarget?.let { preferences.setTarget(it.toInt()) }

                                trend = NetworkResult.SuccessData(entity.value)
                            } else {
                                trend =
                                    INCOMPLETE_CONTENT_ERROR
                            }
                        }
                        // NOTE: check status code for no content response of user profile
                        204 -> trend =
                            NO_CONTENT_ERROR
                        else -> trend = PARSING_ERROR

                    }
                }
            }
            //// NOTE: check error code
            if (!response.isSuccessful) {
                response.errorBody()?.let {
                    trend = FailureData(response.map(it))
                }
            }
            return@predict trend
        }
    }

    override suspend fun uploadProfile(
        identifier: String,
        bearerToken: String,
        lane: String,
        profile: UserProfileEntity
    ): NetworkResult<UserProfileData> {
        return predict {
            val offset = o_2.P(cache.now());
            val entity = profile.copy(timezoneOffset = offset)
            val response = profileApi.updateUserProfile(identifier, bearerToken, lane, entity)

            return@predict if (response.isSuccessful && response.body() == null) {
                profileDao.saveRecord(entity)
                NetworkResult.SuccessData(
                    UserProfileData("", null, null, null, null, null, null, null, null, null, null)
                )
            } else {
                NetworkResult.FailureData(
                    NetworkErrorType.UnknownData(
                        NetworkErrorData(),
                        "PUT user profile failed or body not null."
                    )
                )
            }
        }
    }

    // the same requests under the names TrendApi's callers use

    override suspend fun fetchTrend(token: String, userId: String, sessionId: String): NetworkResult<UserProfileData> =
        getUserProfile(token, userId, sessionId)

    override suspend fun uploadTrend(
        token: String,
        userId: String,
        sessionId: String,
        userProfileEntity: UserProfileEntity,
    ): NetworkResult<UserProfileData> = uploadProfile(token, userId, sessionId, userProfileEntity)

    companion object {
        val NO_CONTENT_ERROR = FailureData<UserProfileData>(
            NetworkErrorType.UnknownData(
                NetworkErrorData("No Content", "Request was successful but User Profile was not uploaded."),
                "No Content"
            ))
        val INCOMPLETE_CONTENT_ERROR = FailureData<UserProfileData>(
            NetworkErrorType.UnknownData(
                NetworkErrorData("Incomplete content", "Request was successful but content is not completer."),
                "Incomplete content"
            ))
        val PARSING_ERROR = FailureData<UserProfileData>(
            NetworkErrorType.UnknownData(
                NetworkErrorData("Parsing error", "Request was successful but content could not be parsed."),
                "Parsing error"
            ))
    }
}
