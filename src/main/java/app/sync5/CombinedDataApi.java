package app.sync5;

import app.retrofit.Result;

import com.lanvotor.glucolytics.core.network.data.sync.model.CombinedResponseData;

import coroutines.Continuation;

import java.util.List;
import java.util.Map;

public interface CombinedDataApi {

    Object fetchCombinedData(String startDate, String endDate, String accountId, Map<String, String> query, Continuation<? super Result<List<CombinedResponseData>>> continuation);
}
