/*
 * Builds a Retrofit instance for the platform base URL with the same unqualified OkHttpClient as
 * ApiRetrofitDefinition; only the URL getter differs between the two.
 */
package app.di5;

import config.BuildConfigProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.module.Module;
import org.koin.core.scope.Scope;

public final class PlatformRetrofitDefinition extends Lambda implements Function2 {
    public static final PlatformRetrofitDefinition INSTANCE = new PlatformRetrofitDefinition(2);

    public PlatformRetrofitDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // BuildConfigProvider is resolved with no qualifier; Koin throws if none is registered.
        BuildConfigProvider buildConfig = (BuildConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null, null);
        Module module = NetworkModule.module;
        // The base URL is the setting of BuildConfigProvider.
        buildConfig.getPlatformBaseUrl();
        // getPlatformBaseUrl supplies the URL here. RetrofitFactory takes the URL first and the
        // client second, and createRetrofit returns the built instance.
        return new RetrofitFactory(buildConfig.getPlatformBaseUrl(), (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null)).createRetrofit();
    }
}
