/*
 * OkHttp interceptor that forwards each request as a copy: it rebuilds the request through
 * newBuilder with the same method and body, proceeds with it, and returns the chain's response.
 */
package app.di5;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.Interceptor.Chain;

public final class RequestRebuildInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        Request newReq = chain.request();
        Request.Builder builder = newReq.newBuilder();
        builder.method(newReq.method(), newReq.body());
        return chain.proceed(builder.build());
    }
}
