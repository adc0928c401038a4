/*
 * Creates an OkHttp logging interceptor that logs whole requests and responses while masking the
 * Authorization header value.
 */
package app.di5;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.scope.Scope;

public final class HttpLoggingInterceptorDefinition extends Lambda implements Function2 {
    public static final HttpLoggingInterceptorDefinition INSTANCE = new HttpLoggingInterceptorDefinition(2);

    public HttpLoggingInterceptorDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY is the most verbose level: request and response lines, headers and bodies are all
        // written to the log, including any payload data they carry.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Keep access tokens out of the logs.
        httpLoggingInterceptor.redactHeader("Authorization");
        // The scope is only null-checked; the interceptor needs no dependencies from it.
        return httpLoggingInterceptor;
    }
}
