/*
 * Fetches optional consents for a language from OptionalConsentApi inside predict and converts the
 * raw response with toResult, with no local storage or logging.
 */
package repository

import consent.OptionalConsentApi
import app.dashboard.network.toResult
import app.network.api.ConsentApi
import app.network.result.NetworkResult
import app.prediction2.PredictionBase
import app.prediction2.predict
import app.network.result.ValueSupplier
import com.lanvotor.glucolytics.core.network.data.consent.model.OptionalConsentsRdacData

class OptionalConsentsGetRepositoryImpl(private val remote: OptionalConsentApi) : PredictionBase<OptionalConsentsRdacData, ValueSupplier<OptionalConsentsRdacData>>(), ConsentApi {
    override suspend fun fetchConsents(
        apiKey: String,
        authorization: String,
        language: String
    ): NetworkResult<OptionalConsentsRdacData> = predict {
        val response = remote.getOptionalConsents(apiKey, authorization, language)
        // The converted response is the block's result.
        response.toResult()
    }
}
