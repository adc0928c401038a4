package app.di5;

import app.retrofit.BuiltInConverters;
import retrofit2.CallAdapter;
import app.retrofit.CompletableFutureCallAdapterFactory;
import retrofit2.Converter;
import app.retrofit.DefaultCallAdapterFactory;
import app.retrofit.OptionalConverterFactory;
import app.retrofit.Platform;
import retrofit2.Retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.json.JsonConfig;

import app.converter.JsonConverterFactory;

import app.runtime.Intrinsics;

public final class RetrofitFactory {
    public final String baseUrl;
    public final OkHttpClient httpClient;

    public RetrofitFactory(String baseUrl, OkHttpClient client) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.baseUrl = baseUrl;
        this.httpClient = client;
    }

    public final Retrofit createRetrofit() {
        Platform platform = Platform.INSTANCE;

        ArrayList<Converter.Factory> converterFactories = new ArrayList<>();
        ArrayList<CallAdapter.Factory> adapterFactories = new ArrayList<>();
        String baseUrl = this.baseUrl;
        Objects.requireNonNull(baseUrl, "baseUrl == null");

        HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
        httpUrlBuilder.parse(null, baseUrl);

        HttpUrl httpUrl = httpUrlBuilder.build();
        List<String> segments = httpUrl.pathSegments;
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }

        OkHttpClient client = this.httpClient;
        Objects.requireNonNull(client, "client == null");

        // Add converter factories
        converterFactories.add(new ResponseBodyConverterFactory());

        // Standard JSON configuration
        JsonConfig json = new JsonConfig();
        converterFactories.add(new JsonConverterFactory(json));

        // Call adapters: any added ones first, then the platform defaults
        Executor callbackExecutor = platform
            .defaultCallbackExecutor();
        List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>(adapterFactories);
        DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(
            callbackExecutor);
        boolean hasDefaultMethods = platform.hasDefaultMethods;
        callAdapterFactories.addAll(hasDefaultMethods ?
            Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory})
            : Collections.singletonList(defaultCallAdapterFactory));

        // Make a defensive copy of the converters.
        List<Converter.Factory> converterFactories2 = new ArrayList(
            1 + converterFactories.size()
                + (hasDefaultMethods ? 1 : 0));
        converterFactories2.add(new BuiltInConverters());
        converterFactories2.addAll(converterFactories);
        converterFactories2.addAll(
            hasDefaultMethods ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
                : Collections.emptyList());

        return new Retrofit(client, httpUrl, Collections.unmodifiableList(converterFactories2),
            Collections.unmodifiableList(callAdapterFactories));

    }
}
