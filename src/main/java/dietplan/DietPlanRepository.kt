/*
 * Fetches a user's consent catalogue from the consent service as a map keyed by string and returns
 * it as a NetworkResult.
 */
package dietplan

import app.consent.api.ConsentApi as ConsentRepository
import app.dashboard.network.toResult
import app.network.result.NetworkResult
import app.network.result.ValueSupplier
import app.prediction2.PredictionBase
import app.prediction2.predict
import com.lanvotor.glucolytics.core.network.data.consent.model.ConsentResponseData
import consent.ConsentApi

/** The consent catalogue of the identity service (the app's consents and their documents). */
class DietPlanRepository(private val remote: ConsentApi) :
    PredictionBase<Map<String, ConsentResponseData>, ValueSupplier<Map<String, ConsentResponseData>>>(), ConsentRepository {

    override suspend fun getConsents(userId: String): NetworkResult<out Map<String, ConsentResponseData>> = predict {
        // userId reaches the remote unchanged; toResult converts the reply, and that conversion
        // runs inside PredictionBase's predict block.
        remote.getConsents(userId).toResult()
    }
}
