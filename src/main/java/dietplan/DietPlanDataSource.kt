/*
 * Sends a consent change to the consent service and turns the service's reply into a NetworkResult
 * for the PutConsentsApi interface.
 */
package dietplan

import app.consent.api.PutConsentsApi
import app.dashboard.network.toResult
import app.network.result.NetworkResult
import app.network.result.ValueSupplier
import app.prediction2.PredictionBase
import app.prediction2.predict
import com.lanvotor.glucolytics.core.network.data.consent.model.PutConsentsResponseData
import consent.ConsentApi
import consent2.ConsentPutRequestData

/** Gives or withdraws the account's consents at the identity service. */
class DietPlanDataSource(private val remote: ConsentApi) :
    PredictionBase<PutConsentsResponseData, ValueSupplier<PutConsentsResponseData>>(), PutConsentsApi {

    override suspend fun putConsents(request: ConsentPutRequestData): NetworkResult<PutConsentsResponseData> = predict {
        // The request's apiKey, authorization, accountId and consent body go through unchanged in
        // that order; toResult converts the raw reply inside PredictionBase's predict.
        remote.putConsents(request.apiKey, request.authorization, request.accountId, request.consent).toResult()
    }
}
