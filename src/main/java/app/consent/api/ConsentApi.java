/*
 * Declares a continuation-based lookup of one user's consents, resolved as a network result
 * holding a map of consent response data.
 */
package app.consent.api;

import com.lanvotor.glucolytics.core.network.data.consent.model.ConsentResponseData;
import kotlin.coroutines.Continuation;
import app.network.result.NetworkResult;

import java.util.Map;

public interface ConsentApi {
    Object getConsents(
            String userId,
            Continuation<? super NetworkResult<? extends Map<String, ConsentResponseData>>> continuation
    );
}
