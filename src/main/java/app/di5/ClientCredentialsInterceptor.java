/*
 * OkHttp interceptor that copies each outgoing request and sets the client_id and client_secret
 * headers on the copy. The copy keeps the original method and body and is sent on down the chain,
 * and the chain's response is returned as is.
 */
package app.di5;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.Interceptor.Chain;

import app.runtime.Intrinsics;

import config.BuildConfigProvider;

public final class ClientCredentialsInterceptor implements Interceptor {
    public final BuildConfigProvider buildConfig;

    public ClientCredentialsInterceptor(BuildConfigProvider buildConfig) {
        this.buildConfig = buildConfig;
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        BuildConfigProvider $buildConfig = this.buildConfig;

        Intrinsics.checkNotNullParameter($buildConfig, "$buildConfig");
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        $buildConfig.getClientId();
        // header() replaces any value already present under the same name rather than adding a
        // second one.
        requestBuilder.header("client_id", "YOUR_CLIENT_ID");
        $buildConfig.getClientSecret();
        requestBuilder.header("client_secret", "YOUR_CLIENT_SECRET");
        requestBuilder.method(original.method(), original.body());
        return chain.proceed(requestBuilder.build());
    }
}
