package auth.token;

import androidx.activity.s_2;

import ao.o_2;

import el.z_2;

import il.d_2;

import kl.e_2;
import kl.i_2;

import ko.d0_2;

import app.functions.p_2;

@e_2(c = "com.lanvotor.glucolytics.core.network.data.enrollment.login.TokenHandler$isAccessTokenAvailable$1", f = "TokenHandler.kt", l = {}, m = "invokeSuspend")
public final class AccessTokenAvailableCheck extends i_2 implements p_2 {
    public final String $expiresAt;
    public final TokenHandler this$0;

    public AccessTokenAvailableCheck(String expiresAt, TokenHandler tokenHandler, d_2<? super AccessTokenAvailableCheck> continuation) {
        super(2, (d_2) continuation);
        this.$expiresAt = expiresAt;
        this.this$0 = tokenHandler;
    }

    @Override
    public final d_2<z_2> e(Object obj, d_2<?> continuation) {
        return (d_2<z_2>) (d_2) new AccessTokenAvailableCheck(this.$expiresAt, this.this$0, (d_2) continuation);
    }

    @Override // ql.p_2
    public final Object h(Object obj, Object obj2) {
        return ((AccessTokenAvailableCheck) (Object) e((d0_2) obj, (d_2) obj2)).m(z_2.a);
    }

    @Override
    public final Object m(Object obj) {
        boolean isValid;
        jl.a_2 coroutineSingletons = jl.a_2.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        String expiresAt = this.$expiresAt;
        if (expiresAt.length() <= 0) {
            return Boolean.FALSE;
        }
        pq.a_2.a_3 logger = pq.a_2.a;
        logger.a(s_2.d("Token expires at: ", expiresAt));
        // Valid only if it expires more than 30 seconds from now.
        isValid = this.this$0.clock.parse(expiresAt).minusSeconds(30L).isAfter(this.this$0.clock.now());
        logger.a("isAccessTokenValid: " + isValid);
        return Boolean.valueOf(isValid);
    }
}
