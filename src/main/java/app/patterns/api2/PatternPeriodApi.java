/*
 * Declares a continuation-based fetch that takes a token, a user id, and start and end strings,
 * and resolves to a network result of token data.
 */
package app.patterns.api2;

import app.auth.TokenData;
import kotlin.coroutines.Continuation;
import app.network.result.NetworkResult;

public interface PatternPeriodApi {
    Object fetchToken(
            String token,
            String userId,
            String start,
            String end,
            Continuation<? super NetworkResult<TokenData>> continuation
    );
}
