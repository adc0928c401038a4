/*
 * Builds a Retrofit from a base URL and an OkHttpClient given at construction. createRetrofit
 * checks that the URL parses and ends in a slash and rejects a null client. It then registers
 * ResponseBodyConverterFactory ahead of a JsonConverterFactory and builds. Each call yields a new
 * Retrofit.
 */
package app.di5;

import retrofit2.CallAdapter;
import retrofit2.Converter;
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
        ArrayList<Converter.Factory> converterFactories = new ArrayList<>();
        ArrayList<CallAdapter.Factory> adapterFactories = new ArrayList<>();
        String baseUrl = this.baseUrl;
        Objects.requireNonNull(baseUrl, "baseUrl == null");

        // HttpUrl.get throws IllegalArgumentException for text that is not an http or https URL.
        HttpUrl httpUrl = HttpUrl.get(baseUrl);
        List<String> segments = httpUrl.pathSegments();
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }

        OkHttpClient client = this.httpClient;
        Objects.requireNonNull(client, "client == null");

        // Add converter factories
        converterFactories.add(new ResponseBodyConverterFactory());

        // Standard JSON configuration
        JsonConfig json = new JsonConfig();
        // Order matters: Retrofit asks converter factories in registration order.
        // ResponseBodyConverterFactory is therefore asked first, and its next-converter lookup
        // reaches this JSON factory.
        converterFactories.add(new JsonConverterFactory(json));

        // Retrofit.Builder adds the platform's call adapters and the built-in converters around these
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(httpUrl).client(client);
        for (Converter.Factory factory : converterFactories) {
            retrofitBuilder.addConverterFactory(factory);
        }
        for (CallAdapter.Factory factory : adapterFactories) {
            retrofitBuilder.addCallAdapterFactory(factory);
        }
        return retrofitBuilder.build();

    }
}
