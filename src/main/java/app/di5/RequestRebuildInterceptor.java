package app.di5;

import app.http.Interceptor;
import app.http.Request;
import app.http.Response;

import app.http.chain.Chain;

public final class RequestRebuildInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) {
        Request newReq = chain.request;
        Request.Builder builder = newReq.newBuilder();
        builder.method(newReq.method, newReq.body);
        return chain.proceed(builder.build());
    }
}
