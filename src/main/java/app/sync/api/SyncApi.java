/*
 * Suspend-style calls to get a token string and to delete the token.
 */
package app.sync.api;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SyncApi {
    Object deleteToken(Continuation<? super Unit> continuation);
    Object getToken(Continuation<? super String> continuation);
}
