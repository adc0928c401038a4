/*
 * Holds the CGM data API and the PatientRecordStore for a ResponseRepository built on
 * PredictionBase; the constructor only stores these two dependencies, and no repository methods
 * are defined here.
 */
package repository;

import app.prediction2.PredictionBase;

import app.network.api.ResponseRepository;

import app.network.result.NetworkResult;

import app.network.result.NetworkErrorType;

import app.storage.PatientRecordStore;

import cgmservice.CgmDataApi;

import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData;

public final class ResponseRepositoryImpl extends PredictionBase implements ResponseRepository {
    public final CgmDataApi api;
    public final PatientRecordStore store;

    // Builds the parsing failure result once when the class loads.
    static {
        new NetworkResult.FailureData(new NetworkErrorType.ParsingError(new NetworkErrorData("Parsing error",
                "Request was successful but content could not be parsed.", 0, null, 12, null), "Parsing error", 0, 12));
    }

    public ResponseRepositoryImpl(CgmDataApi cgmDataApi, PatientRecordStore patientRecordStore) {
        this.api = cgmDataApi;
        this.store = patientRecordStore;
    }

}
