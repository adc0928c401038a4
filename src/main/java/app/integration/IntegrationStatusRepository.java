/*
 * Supplies integration status by forwarding each request straight to the injected
 * IntegrationStatusApi, with no caching or mapping; the Retrofit Response, or the coroutine
 * suspension marker, comes back unchanged.
 */
package app.integration;

import com.lanvotor.glucolytics.core.network.data.integration.model.IntegrationStatusResponseData;

import app.integration.source.IntegrationStatusSource;
import retrofit2.Response;
import kotlin.coroutines.Continuation;

public final class IntegrationStatusRepository implements IntegrationStatusSource {
   public final IntegrationStatusApi remoteDataSource;

   public IntegrationStatusRepository(IntegrationStatusApi remoteDataSource) {
      super();
      this.remoteDataSource = remoteDataSource;
   }

   @Override
   public final Object fetchIntegrationStatus(String userId, String appKey, String type, Continuation<? super Response<IntegrationStatusResponseData>> continuation) {
      // The API takes the arguments in a different order from this method: appKey, then type, then
      // userId.
      return this.remoteDataSource.getIntegrationStatus(appKey, type, userId, continuation);
   }
}
