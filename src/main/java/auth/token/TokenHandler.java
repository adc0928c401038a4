package auth.token;

import app.time.Clock;

import app.time.SystemClock;

public final class TokenHandler {
    public final SystemClock clock = SystemClock.INSTANCE;

    /** Whether the access token that expires at {@code expiresAt} is still valid: it expires more than 30 seconds from now. */
    public final boolean isAccessTokenValid(String expiresAt) throws InterruptedException {
        // runBlocking holds the calling thread until the check returns. An empty expiry yields
        // false.
        return (Boolean) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new AccessTokenAvailableCheck(expiresAt, this, null));
    }
}
