package auth.token;

import app.time.Clock;

import app.time.SystemClock;

public final class TokenHandler {
    public final Clock clock = SystemClock.INSTANCE;
}
