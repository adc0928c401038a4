/*
 * Declares two suspending calls, one of which returns a token string, and a synchronous
 * buildRequest that takes a string.
 */
package app.sync6;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SessionSource {
    Object fetchStatus(Continuation<? super Unit> continuation);

    Object fetchToken(Continuation<? super String> continuation);

    Unit buildRequest(String value);
}
