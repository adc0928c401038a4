/*
 * Fetches entries from CombinedDataApi, replaces the device's entries in EntryStore with them, and
 * returns the stored values. getUserEntries runs inside predict and starts from a default
 * unknown-error failure. That default is overwritten by SuccessData when a successful response has
 * a body, or by the mapped error when a failed response has an error body.
 */
package repository

import app.dashboard.network.NetworkErrorMapper
import app.dashboard.network.readErrorBody
import app.dashboard.network.reportMissingData
import entryvalue.EntryValueData
import app.network.api.InsightApi
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.prediction2.PredictionBase
import app.prediction2.predict
import app.network.result.ValueSupplier
import app.storage.EntryStore
import app.sync5.CombinedDataApi
import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData

// --------------------------------------------
// Repository: Manages combined remote/local data
// sync with caching and error handling
// --------------------------------------------
class EntryRepositoryImpl(
    private val remote: CombinedDataApi,
    private val local: EntryStore
) : PredictionBase<List<EntryValueData>, ValueSupplier<List<EntryValueData>>>(), InsightApi {

    override suspend fun getUserEntries(
        accessToken: String,
        patientId: String,
        deviceId: String,
        queryParams: Map<String, String>?
    ): NetworkResult<List<EntryValueData>> = predict{

        // queryParams may be null and is passed on unchanged.
        val response = remote.fetchCombinedData(accessToken, patientId, deviceId, queryParams)
        var result: NetworkResult<List<EntryValueData>> = NetworkResult.FailureData(
            NetworkErrorType.UnknownErrorData(NetworkErrorData(), "unknown error", 0, 12)
        )
        if (response.isSuccessful){
            val body = response.body()
            // A successful response without a body is reported and falls through to the default
            // unknown-error result.
            if (body == null) {
                reportMissingData(readErrorBody(response))
            }
            if (body != null) {
                val entities = body.map { it.mapToPersistenceEntity() }
                // An empty body still reaches replaceAll, with an empty list, and yields
                // SuccessData of an empty list.
                local.replaceAll(deviceId, entities)
                // The returned values are read back from the mapped entities, not from the raw
                // body.
                result = NetworkResult.SuccessData(entities.map{it.value})
            }
        }
        if (!response.isSuccessful){
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val error = NetworkErrorMapper.mapError(response, errorBody)
                result = NetworkResult.FailureData(
                    error
                )
            }
        }
        result
    }
}
