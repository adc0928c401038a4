package androidx.fragment.app;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * An R8 lambda group of the app under this name (the lambda chosen by {@code id}). Id 4: the
 * response-body converter of {@code app.di5.ResponseBodyConverterFactory}, which answers an empty body
 * with null and hands every other body to the next converter.
 */
public final class z0_2 implements Converter<ResponseBody, Object> {
    public final Object delegate;
    public final int id;

    public z0_2(Object delegate, int id) {
        this.delegate = delegate;
        this.id = id;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        // Only id 4 is handled here; any other id fails at once instead of converting the body.
        if (id != 4) {
            throw new IllegalStateException("no lambda " + id + " in this group");
        }
        // contentLength is -1 when the length is unknown, so only a body declared empty gives
        // null. An empty chunked body still goes to the delegate.
        if (value.contentLength() == 0L) {
            return null;
        }
        // The delegate has to be a Converter; anything else fails here with a ClassCastException.
        return ((Converter<ResponseBody, ?>) delegate).convert(value);
    }
}
