/*
 * Declares a continuation-based upload of a consent put request, resolved as a network result
 * wrapping the put-consents response data.
 */
package app.consent.api;

import com.lanvotor.glucolytics.core.network.data.consent.model.PutConsentsResponseData;
import consent2.ConsentPutRequestData;
import kotlin.coroutines.Continuation;
import app.network.result.NetworkResult;

public interface PutConsentsApi {
    Object putConsents(
            ConsentPutRequestData request,
            Continuation<? super NetworkResult<PutConsentsResponseData>> continuation
    );
}
