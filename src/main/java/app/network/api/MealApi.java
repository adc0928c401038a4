package app.network.api;

import prediction.PredictionModel;

import app.network.result.NetworkResult;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface MealApi {
    Object fetchMeals(String token, String userId, String patientId, String parameter, Continuation<? super NetworkResult<? extends List<PredictionModel>>> continuation);
}
