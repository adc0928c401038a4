package app.network.api;

import app.model.PredictionModel;

import app.network.result.NetworkResult;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * getGeneralPrediction takes the token before the API key, while getPrediction takes the API key
 * first. Pass arguments in the order of the method being called.
 */
public interface MealApi {
    /**
     * Suspends and returns the patient's predictions.
     */
    Object fetchMeals(String token, String userId, String patientId, String parameter, Continuation<? super NetworkResult<? extends List<PredictionModel>>> continuation);

    /** The patient's general prediction after the last CGM value ({@code cgmEndTime}); kept on the device. */
    Object getGeneralPrediction(String token, String apiKey, String patientId, String cgmEndTime, Continuation<? super NetworkResult<? extends List<PredictionModel>>> continuation);

    /** The same request, as the minute sync names it: API key first, then the bearer authorization. */
    Object getPrediction(String apiKey, String authorization, String patientId, String cgmEndTime, Continuation<? super NetworkResult<? extends List<PredictionModel>>> continuation);
}
