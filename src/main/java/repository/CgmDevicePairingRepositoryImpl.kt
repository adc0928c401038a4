/*
 * Pairs and unpairs a CGM device through the remote CgmDataApi and mirrors each outcome in the
 * local PatientRecordStore. Each public method wraps its body in predict, sends one remote call,
 * and passes the response to resolveWithCacheAction with the local step to run. Some failures are
 * then turned into successes: a missing resource with detail code 3 on delete, and a conflict with
 * detail code 1, 2 or 3 on the accept-conflict put. Each of these successes carries the HTTP code
 * (404 or 409) and the detail code inside NoContentResponseData. The companion builder turns three
 * device fields into the single-entity list that the store replaces.
 */
package repository

import app.cgm.CgmValueEntity
import cgmservice.CgmDataApi
import app.dashboard.network.resolveWithCacheAction
import app.logging.AppLogger
import app.network.api.ProfileApi
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.network.result.NoContentResponseData
import app.prediction2.PredictionBase
import app.prediction2.predict
import app.network.result.ValueSupplier
import app.storage.PatientRecordStore
import com.lanvotor.glucolytics.core.network.data.cgm.model.ConnectedCgmResponseData
import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData

// --------------------------------------------
// Repository: Handles CGM device pairing logic
// - Syncs device metadata with local DB
// --------------------------------------------
class CgmDevicePairingRepositoryImpl(
    private val remote: CgmDataApi,
    @JvmField val local: PatientRecordStore
) : PredictionBase<NoContentResponseData, ValueSupplier<NoContentResponseData>>(), ProfileApi {

    // --------------------------------------------
    // Delete device pairing remotely and locally; a missing resource
    // with detail code 3 is reported as success (404)
    // --------------------------------------------
    override suspend fun deleteCgmDevicesPairing(patientId: String, accessToken: String, deviceId: String): NetworkResult<NoContentResponseData> = predict{

        // The cache action checks the store for the patient and only logs the outcome, so its
        // result does not change the returned response.
        val response = remote.fetchSensorData(patientId, accessToken, deviceId).resolveWithCacheAction {
            val result = local.exists(patientId)
            AppLogger.log("Status for deleting the device from local database: ${result.toString()}")
        }
        // Only a failure whose error is NotExistingResourceData can be rescued; every other
        // response, success or failure, is returned as it is.
        if (response is NetworkResult.FailureData && (response.httpError is NetworkErrorType.NotExistingResourceData)) {
            val networkError: NetworkErrorData? = (response.httpError as NetworkErrorType.NotExistingResourceData).networkError
            // A null error body or any other detail code keeps the failure, while detail code 3
            // gives the caller SuccessData(NoContentResponseData(404, 3)).
            if (networkError != null && networkError.detailCode == 3) {
                    local.exists(patientId)
                    NetworkResult.SuccessData(NoContentResponseData(404, networkError.detailCode))
            } else {
                response
            }
        }else {
            response
        }
    }

    // --------------------------------------------
    // Put device pairing and store the device locally
    // --------------------------------------------
    override suspend fun putCgmDevicesPairing(patientId: String, accessToken: String, deviceId: String, byteCount: Int, encodingType: String, routingKey: String): NetworkResult<NoContentResponseData> = predict{
        val response = remote.fetchSensorDataByRange(patientId, accessToken, deviceId, byteCount, encodingType, routingKey)
        val result = response.resolveWithCacheAction {
            // byteCount becomes the entity's version, encodingType its model name and routingKey
            // its serial number, so a call with 2, "X", "Y" leaves one entity with version 2,
            // model X and serial Y for that device.
            local.replaceAll(deviceId, toEntities(byteCount, encodingType, routingKey))
        }
        result
    }

    // --------------------------------------------
    // Put device pairing accepting a remote conflict;
    // the conflict's detail code decides the local update
    // --------------------------------------------
    override suspend fun putCgmDevicePairingAcceptRemoteConflict(patientId: String, accessToken: String, deviceId: String): NetworkResult<NoContentResponseData> = predict{
        // The request is fixed to version 3, model "Confidence" and an empty serial, which matches
        // the entity that toEntities(3, "Confidence", "") writes for detail code 1.
        val response = remote.fetchSensorDataByRange(patientId, accessToken, deviceId, 3, "Confidence", "")
        var result = response.resolveWithCacheAction(SaveListAction(this, deviceId, "Confidence", "", 3))
        if (result is NetworkResult.FailureData && (result.httpError is NetworkErrorType.ConflictData)) {
            val networkError = (result.httpError as NetworkErrorType.ConflictData).networkError
            when(networkError.detailCode){
            1 ->{
                // Keep the requested device locally
                local.replaceAll(deviceId, toEntities(3, "Confidence", ""))
            }
            2 ->{
                // Store a simulator device locally
                local.replaceAll(deviceId, toEntities(1, "Simulator", ""))
            }
            3 ->{
                // Remove the device locally
                local.exists(deviceId)
            }
            else -> return@predict result
            }
            // This is reached only for detail codes 1 to 3. For example, a conflict with detail
            // code 2 stores a Simulator entity with version 1 and returns
            // SuccessData(NoContentResponseData(409, 2)).
            result = NetworkResult.SuccessData(NoContentResponseData(409, networkError.detailCode))
        }
        result
    }

    // --------------------------------------------
    // Helper: map DTO to entity
    // --------------------------------------------
    companion object {
        /**
         * Builds one ConnectedCgmResponseData with the version placed third, after model name and
         * serial number, plus the fixed values 1 and 1. It then maps that object to its
         * persistence entity and casts the resulting list to ArrayList.
         */
        @JvmStatic fun toEntities(version : Int, modelName : String, serialNumber : String): ArrayList<CgmValueEntity> =
            listOf(ConnectedCgmResponseData(modelName, serialNumber, version, 1, 1)).map { it.mapToPersistenceEntity() } as ArrayList<CgmValueEntity>
    }

}
