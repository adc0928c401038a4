package auth.token;

import time.Clock;

import time.SystemClock;

public final class TokenHandler {
    public final Clock clock = SystemClock.INSTANCE;
}
