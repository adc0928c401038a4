/*
 * Retrofit converter factory that, for any response type, takes the converter that would come
 * after it and returns a z0_2 built from that delegate and 4.
 */
package app.di5;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.runtime.Intrinsics;

public final class ResponseBodyConverterFactory extends Converter.Factory {
    @Override
    public final Converter<ResponseBody, Object> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // nextResponseBodyConverter skips this factory and throws if no later factory handles the
        // type.
        Converter delegate = retrofit.nextResponseBodyConverter(this, type, annotations);

        // Wraps the next response body converter
        return new androidx.fragment.app.z0_2(delegate, 4);
    }
}
