/*
 * Builds an OkHttpClient from a configuration provider and three interceptors handed in through
 * the constructor. createHttpClient first calls validate and ensureLoaded on the configuration. It
 * then sets 25-second connect, read, write and whole-call timeouts and appends the interceptors in
 * a fixed order. Every call returns a new client; nothing is cached here.
 */
package app.di5;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;


import org.koin.core.module.Module;

import app.dashboard.network.AuthorizationInterceptor;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;

import app.runtime.Intrinsics;


import app.collections.ListsKt;

import config.BuildConfigProvider;

public final class HttpClientFactory {
    public final AuthorizationInterceptor signatureInterceptor;
    public final Interceptor headerInterceptor;
    public final Interceptor loggingInterceptor;
    public final BuildConfigProvider buildConfig;

    public HttpClientFactory(BuildConfigProvider buildConfig, AuthorizationInterceptor signatureInterceptor, Interceptor headerInterceptor, Interceptor loggingInterceptor) {
        this.buildConfig = buildConfig;
        this.signatureInterceptor = signatureInterceptor;
        this.headerInterceptor = headerInterceptor;
        this.loggingInterceptor = loggingInterceptor;
    }

    public final OkHttpClient createHttpClient() {
        BuildConfigProvider buildConfig = this.buildConfig;
        buildConfig.validate();
        buildConfig.ensureLoaded();

        Module module = AppModule.module;
        // The certificate-transparency check of CertificatePinningDefinitions (hosts *.backend.example,
        // *.cloud.example, *.gigya.com) is left out: its library is not available here.

        OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // The connect, read and write timeouts each limit one phase. callTimeout caps the whole
        // call, including any redirects and retries, at 25 seconds as well.
        builder2.connectTimeout(25L, unit);
        builder2.readTimeout(25L, unit);
        builder2.writeTimeout(25L, unit);
        builder2.callTimeout(25L, unit);

        AuthorizationInterceptor signature_interceptor = this.signatureInterceptor;
        Intrinsics.checkNotNullParameter(signature_interceptor, "interceptor");
        // interceptors() is the builder's live list, so adding to it registers application
        // interceptors. OkHttp runs them in list order on the request: signature first, then
        // headers, then logging, so the log sees what the first two added.
        java.util.List<Interceptor> interceptors = builder2.interceptors();
        interceptors.add(signature_interceptor);
        Interceptor header_interceptor = this.headerInterceptor;
        Intrinsics.checkNotNullParameter(header_interceptor, "interceptor");
        interceptors.add(header_interceptor);
        // the HTTP log (bodies, with the Authorization header redacted)
        interceptors.add(this.loggingInterceptor);

        return builder2.build();
    }

}
