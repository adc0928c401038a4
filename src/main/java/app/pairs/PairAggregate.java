package app.pairs;

import app.settings2.TokenStore;
import app.sync.api.SyncApi;
import app.sync6.SessionSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The device's push token as the device registration takes it: Firebase's token ([SyncApi]) and the copy
 * kept in the preferences ([TokenStore]).
 */
public final class PairAggregate implements SessionSource {
    public final TokenStore tokenStore;
    public final SyncApi tokenApi;

    public PairAggregate(TokenStore tokenStore, SyncApi tokenApi) {
        this.tokenStore = tokenStore;
        this.tokenApi = tokenApi;
    }

    /** Deletes Firebase's token (after the device is unregistered). */
    @Override
    public Object fetchStatus(Continuation<? super Unit> continuation) {
        // Kotlin suspend interop: returns COROUTINE_SUSPENDED or the result, and resumes
        // continuation later in the first case.
        return tokenApi.deleteToken(continuation);
    }

    /** Firebase's current token. */
    @Override
    public Object fetchToken(Continuation<? super String> continuation) {
        // Same interop as fetchStatus: either the token itself or COROUTINE_SUSPENDED.
        return tokenApi.getToken(continuation);
    }

    /** Keeps a new token. */
    @Override
    public Unit buildRequest(String value) {
        // Only the preferences copy changes; Firebase's token is left as it is.
        tokenStore.setToken(value);
        return Unit.INSTANCE;
    }
}
