/*
 * Declares one asynchronous fetch by date range, account id and query map; the continuation
 * receives a Retrofit Response listing CombinedResponseData.
 */
package app.sync5;

import retrofit2.Response;

import com.lanvotor.glucolytics.core.network.data.sync.model.CombinedResponseData;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

public interface CombinedDataApi {

    Object fetchCombinedData(String startDate, String endDate, String accountId, Map<String, String> query, Continuation<? super Response<List<CombinedResponseData>>> continuation);
}
