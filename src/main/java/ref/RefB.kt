package ref

import app.network.result.NetworkResult
import com.lanvotor.glucolytics.core.network.data.mandatoryupdate.model.MandatoryUpdateResponseData

/** What the mandatory-update check asks: the backend's update entries for an app id. */
interface RefB {
    /**
     * Failures come back as a NetworkResult, not as exceptions.
     */
    suspend fun fetchUpdate(appId: String): NetworkResult<List<MandatoryUpdateResponseData>>
}
