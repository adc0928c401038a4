package repository

import consent.OptionalConsentApi
import app.dashboard.network.toResult
import app.network.api.ConsentApi
import app.network.result.NetworkResult
import app.prediction2.PredictionBase
import com.lanvotor.glucolytics.core.network.data.consent.model.OptionalConsentsRdacData

class OptionalConsentsGetRepositoryImpl(private val remote: OptionalConsentApi) : PredictionBase(), ConsentApi {
    override suspend fun getOptionalConsents(
        patientId: String,
        accessToken: String,
        deviceId: String
    ): NetworkResult<OptionalConsentsRdacData> = predict {
        val response = remote.getOptionalConsents(patientId, accessToken, deviceId)
        response.toResult()
    }
}
