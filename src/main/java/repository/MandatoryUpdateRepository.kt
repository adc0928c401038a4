package repository

import app.dashboard.network.toResult
import app.mandatoryupdate2.MandatoryUpdateRepositoryAdapter
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.update.MandatoryUpdateApi
import com.lanvotor.glucolytics.core.network.data.mandatoryupdate.model.MandatoryUpdateResponseData
import remote.RemoteDataSource
import source.ProfileDataSourceB
import java.io.IOException

/**
 * The mandatory-update entries of an app id, as the splash's update check asks for them: the
 * network module's source ([MandatoryUpdateRepositoryAdapter] on [api]) and its response as a
 * [NetworkResult]; no connection gives [NetworkErrorType.NoConnectivityData].
 */
class MandatoryUpdateRepository(api: MandatoryUpdateApi) : ProfileDataSourceB {

    /**
     * Built once per repository on the given api.
     */
    private val source: RemoteDataSource = MandatoryUpdateRepositoryAdapter(api)

    override suspend fun fetchUpdate(appId: String): NetworkResult<List<MandatoryUpdateResponseData>> =
        try {
            // Responses that arrive, failed ones included, are turned into a result by toResult.
            source.getMandatoryUpdates(appId).toResult()
        } catch (e: IOException) {
            NetworkResult.FailureData(NetworkErrorType.NoConnectivityData())
        }
}
