/*
 * Reports whether a stored access-token expiry string is still usable.
 * TokenHandler.isAccessTokenValid runs it with runBlocking, and its result comes back there as a
 * Boolean. h makes a fresh copy through e with the same expiry string and handler, then runs that
 * copy's body m. m returns false for an empty string. Otherwise it parses the string with the
 * handler's clock, logs the expiry and the outcome, and compares the expiry against the clock's
 * current time.
 */
package auth.token;

import androidx.activity.s_2;

import ao.o_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kl.e_2;
import kl.i_2;

import kotlinx.coroutines.CoroutineScope;

import app.functions.p_2;

@e_2(c = "com.lanvotor.glucolytics.core.network.data.enrollment.login.TokenHandler$isAccessTokenAvailable$1", f = "TokenHandler.kt", l = {}, m = "invokeSuspend")
public final class AccessTokenAvailableCheck extends i_2 implements p_2 {
    // Raw expiry text handed in by TokenHandler; m parses it with the same handler's clock.
    public final String $expiresAt;
    public final TokenHandler this$0;

    public AccessTokenAvailableCheck(String expiresAt, TokenHandler tokenHandler, Continuation<? super AccessTokenAvailableCheck> continuation) {
        super(2, (Continuation) continuation);
        this.$expiresAt = expiresAt;
        this.this$0 = tokenHandler;
    }

    @Override
    public final Continuation<Unit> e(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance carrying the captured expiry and handler, so runs never
        // share state.
        return (Continuation<Unit>) (Continuation) new AccessTokenAvailableCheck(this.$expiresAt, this.this$0, (Continuation) continuation);
    }

    @Override // ql.p_2
    public final Object h(Object obj, Object obj2) {
        return ((AccessTokenAvailableCheck) (Object) e((CoroutineScope) obj, (Continuation) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        boolean isValid;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        String expiresAt = this.$expiresAt;
        // An empty string returns false before parsing, so no parse of empty text is attempted; a
        // null string would throw on length().
        if (expiresAt.length() <= 0) {
            return Boolean.FALSE;
        }
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.d(s_2.d("Token expires at: ", expiresAt));
        // Valid only if it expires more than 30 seconds from now.
        isValid = this.this$0.clock.parse(expiresAt).minusSeconds(30L).isAfter(this.this$0.clock.now());
        // Worked case: an expiry exactly 30 seconds away shifts back to exactly now, and isAfter
        // is strict, so the result is false.
        logger.d("isAccessTokenValid: " + isValid);
        return Boolean.valueOf(isValid);
    }
}
