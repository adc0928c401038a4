package app.sync6;

import el.z_2;

import kotlin.coroutines.Continuation;

public interface SessionSource {
    Object fetchStatus(Continuation<? super z_2> continuation);

    Object fetchToken(Continuation<? super String> continuation);

    z_2 buildRequest(String value);
}
